// Stand-in for the UI library's Saver: save(scope, value) gives what is kept, restore(saved) the value back; made of two functions (kind 7) or by a holder.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class StateSaver {
    public final Object first;
    public final Object second;
    public final int kind;

    public StateSaver() {
        this(null, null, -1);
    }

    public StateSaver(Object save, Object restore, byte kind) {
        this(save, restore, (int) kind);
    }

    /** A holder's saver (kind 2): the holder is kept in first. */
    public StateSaver(Object owner, int kind) {
        this(owner, null, kind);
    }

    private StateSaver(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public Object save(SaveScope scope, Object value) {
        return ((Function2) this.first).invoke(scope, value);
    }

    public Object restore(Object value) {
        return ((Function1) this.second).invoke(value);
    }
}
