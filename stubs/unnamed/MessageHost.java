// Stand-in for Material's SnackbarHostState: show() puts the message up as the current one (the stand-in does not wait for a dismissal).
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MessageHost {
    /** The message on show, or null. */
    public final MutableStateImpl<String> current = new MutableStateImpl<>(null, null);

    public static Object show(MessageHost host, String message, Continuation continuation) {
        host.current.setValue(message);
        return Unit.INSTANCE;
    }

    public static Object show(MessageHost host, String message) {
        return show(host, message, null);
    }
}
