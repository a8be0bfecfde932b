// Stand-in for the UI text library's save side of a Saver for plain values (one merged class, kind by a byte): keeps the value as it is.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SwitchFunction implements Function2<Object, Object, Object> {
    public final byte kind;

    public SwitchFunction(byte kind) { this.kind = kind; }

    @Override
    public Object invoke(Object scope, Object value) { return value; }
}
