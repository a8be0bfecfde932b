package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for UI-library text widgets: a title Text (same shape as ScreenKit.header) and a link Text
 * that opens its URL in the browser through the app's openLink when clicked; called members only.
 */
public final class ScreenWidgets {
    private ScreenWidgets() {
    }

    /** titleText(changed, defaults, style, color, composer, modifier, title, subtitle). */
    public static void titleText(int changed, int defaults, Object style, Object color, Composer composer, Modifier modifier, String title, String subtitle) {
        ScreenKit.header(changed, defaults, style, color, composer, modifier, title, subtitle);
    }

    /** linkText(changed, composer, modifier, text, url): a clickable Text opening the url (nothing on a device with no browser). */
    public static void linkText(int changed, Composer composer, Modifier modifier, String text, String url) {
        Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
        Function0 open = () -> {
            LinkOpenerKt.openLink(context, url);
            return kotlin.Unit.INSTANCE;
        };
        Modifier base = modifier != null ? modifier : EmptyModifier.INSTANCE;
        NodeEmitter.text(composer, text, base.then(new ClickableElement(open, true)));
    }
}
