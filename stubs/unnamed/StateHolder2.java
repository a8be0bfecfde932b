// Stand-in for several merged classes under one name: a pair holder (primary, secondary; a layout's frame and rectangles, a registry's two maps), and a parser's holder of its items list; the members of its other roles (message adapters, protobuf extension writer, wallet navigator) are added by their areas.
package unnamed;

public class StateHolder2 {
    public final int kind;
    public Object primary;
    public Object secondary;
    /** Parser role: the list of items parsed (reused between parses). */
    public Object items;

    public StateHolder2(Object primary, Object secondary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /** A holder of one owner (kept in primary). */
    public StateHolder2(Object owner) {
        this(owner, null, (byte) -1);
    }

    public StateHolder2(int kind) {
        this.kind = kind;
    }

    public StateHolder2(byte kind) {
        this.kind = kind;
    }
}
