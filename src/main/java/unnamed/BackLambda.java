package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Back on the expanded TV navigation drawer: focus leaves the drawer toward the content (left in
 * RTL, right otherwise), which collapses it.
 */
public final class BackLambda implements Function0 {
    public final FocusController focusManager;
    public final int exitDirection;
    public final FocusHandle contentFocusRequester;

    public BackLambda(FocusController focusManager, int exitDirection, FocusHandle contentFocusRequester) {
        this.focusManager = focusManager;
        this.exitDirection = exitDirection;
        this.contentFocusRequester = contentFocusRequester;
    }

    @Override
    public final Object invoke() {
        this.focusManager.moveFocus(this.exitDirection);
        return Unit.INSTANCE;
    }
}
