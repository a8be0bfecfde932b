// Stand-in for the UI library's shared save function of a Saver (SAVE_VALUE): keeps the value as it is.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SharedFunction implements Function2<Object, Object, Object> {
    public static final SharedFunction SAVE_VALUE = new SharedFunction();

    private SharedFunction() {
    }

    @Override
    public Object invoke(Object scope, Object value) {
        return value;
    }
}
