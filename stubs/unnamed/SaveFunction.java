// Stand-in for the UI text library's save side of a Saver (one merged class, kind chosen by a byte): keeps the value as it is.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SaveFunction implements Function2<Object, Object, Object> {
    public final byte kind;

    public SaveFunction(byte kind) { this.kind = kind; }

    @Override
    public Object invoke(Object scope, Object value) { return value; }
}
