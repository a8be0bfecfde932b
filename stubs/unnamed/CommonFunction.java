// Stand-in for the UI library's shared restore function of a Saver (RESTORE_VALUE, the autoSaver's restore): gives the kept value back.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CommonFunction implements Function1<Object, Object> {
    public static final CommonFunction RESTORE_VALUE = new CommonFunction();

    private CommonFunction() {
    }

    @Override
    public Object invoke(Object saved) {
        return saved;
    }
}
