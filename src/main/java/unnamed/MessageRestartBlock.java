/*
 * Stores the arguments of a ComposeUtilsKt.messageScreen call, plus its changed and defaults
 * values. When invoked with a composer, it calls messageScreen again with them and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of ComposeUtilsKt.messageScreen, with the values of the pass that ended (defaults applied). */
public final class MessageRestartBlock implements Function2 {
    public final String title;
    public final String message;
    public final WindowInsetsRef insets;
    public final String detail;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final int changed;
    public final int defaults;

    public MessageRestartBlock(String title, String message, WindowInsetsRef insets, String detail, Function0 onPrimary, Function0 onSecondary, int changed, int defaults) {
        this.title = title;
        this.message = message;
        this.insets = insets;
        this.detail = detail;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The composer is cast to UiComposer, so an object of any other type throws
        // ClassCastException. The changed value gets its low bit set (2 becomes 3), while defaults
        // is passed unchanged.
        ComposeUtilsKt.messageScreen(this.title, this.message, this.insets, this.detail, this.onPrimary, this.onSecondary, (UiComposer) composer, this.changed | 1, this.defaults);
        return Unit.INSTANCE;
    }
}
