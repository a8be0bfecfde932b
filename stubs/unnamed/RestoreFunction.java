// Stand-in for the UI text library's restore side of a Saver (one merged class, kind by a byte): gives the kept value back.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RestoreFunction implements Function1<Object, Object> {
    public final byte kind;

    public RestoreFunction(byte kind) { this.kind = kind; }

    @Override
    public Object invoke(Object saved) { return saved; }
}
