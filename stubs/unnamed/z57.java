// Stand-in for the UI library's top search bar under an obfuscated name (f): a bar node with a back button (it calls onBack with the bar's mode), the hint text and the trailing content; the query holder and focus requester are handed on unread.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class z57 {
    static final MeasurePolicy BAR = new MeasurePolicy("TopBar");

    private z57() {
    }

    public static void f(Object query, BarMode mode, String hint, Function1 onBack, Object focusRequester, Modifier modifier, Object trailing, Composer composer, int changed, int defaults) {
        NodeEmitter.open(composer, BAR, modifier);
        Graphics.iconButton("Back", (Function0) () -> onBack.invoke(mode), null, true, composer);
        NodeEmitter.text(composer, hint, null);
        NodeEmitter.invoke(trailing, null, composer, 0);
        composer.end(true);
    }
}
