// Stand-in for the summary screen's list content (a LazyColumn builder): one row per option; a click hands the option to onResult.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ListContentLambda implements Function1 {
    public final SummaryState state;
    public final ServiceCleaner focus;
    public final Function0 onAction;
    public final String text;
    public final Function0 onDismiss;
    public final List options;
    public final ScreenController controller;
    public final z64 holder;
    public final Function1 onResult;

    public ListContentLambda(SummaryState state, ServiceCleaner focus, Function0 onAction, String text, Function0 onDismiss, List options, ScreenController controller, z64 holder, Function1 onResult) {
        this.state = state;
        this.focus = focus;
        this.onAction = onAction;
        this.text = text;
        this.onDismiss = onDismiss;
        this.options = options;
        this.controller = controller;
        this.holder = holder;
        this.onResult = onResult;
    }

    @Override
    public Object invoke(Object scope) {
        ListScope list = (ListScope) scope;
        for (final Object option : options) {
            list.item(option, null, (Function3) (item, composer, changed) -> {
                NodeEmitter.leaf((Composer) composer, MeasurePolicy.TEXT,
                        EmptyModifier.INSTANCE.then(new TextElement(String.valueOf(option))).then(new ClickableElement(() -> onResult.invoke(option), true)));
                return kotlin.Unit.INSTANCE;
            });
        }
        return kotlin.Unit.INSTANCE;
    }
}
