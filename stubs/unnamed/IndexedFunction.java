// Stand-in for the restore side of the UI text library's Savers paired with SwitchFunction (one merged class, kind by a byte): the save side keeps the value as it is, so the kept value is given back.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IndexedFunction implements Function1<Object, Object> {
    public final byte kind;

    public IndexedFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        return saved;
    }
}
