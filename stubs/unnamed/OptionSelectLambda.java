// Stand-in for the option row's click (kind 1): hands the row's option to the result callback.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OptionSelectLambda implements Function0 {
    public final Function1 onResult;
    public final Object option;
    public final byte kind;

    public OptionSelectLambda(Function1 onResult, Object option, byte kind) {
        this.onResult = onResult;
        this.option = option;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onResult.invoke(option);
        return kotlin.Unit.INSTANCE;
    }
}
