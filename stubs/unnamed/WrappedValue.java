// Stand-in: the runtime's wrapper of a value kept in a slot (a local's default, a remembered holder): the value and its kind.
package unnamed;

public final class WrappedValue {
    public final Object value;
    public final byte kind;

    public WrappedValue(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }
}
