// Stand-in for the UI library's modifier element that keeps a callback the platform's input handling calls (it is added only
// where the platform flag allows); the stand-in has no such input, so only the element is kept.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CallbackElement implements Modifier2.Element {
    public final Function0 callback;

    public CallbackElement(Function0 callback) {
        this.callback = callback;
    }
}
