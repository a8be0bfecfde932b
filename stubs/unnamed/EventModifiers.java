// Stand-in: onFocusChanged and BackHandler under this holder's names (a back handler is registered with the host activity while it is composed and enabled).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventModifiers {
    private EventModifiers() {
    }

    public static Modifier2 onFocusChanged(Modifier modifier, Function1 onChanged) {
        return FocusChangedElement.onFocusChanged(modifier, onChanged);
    }

    /** BackHandler(enabled, onBack) with defaults (bit 0: enabled not given, so true). */
    public static void backHandler(int changed, int defaults, Object onBack, Composer composer, boolean enabled) {
        boolean on = (defaults & 1) != 0 || enabled;
        Object host = composer.consume(AndroidLocals.CONTEXT);
        Function0 handler = (Function0) onBack;
        Effects.disposableEffect(handler, on, new Register(host, handler, on), composer);
    }

    /** Registers the handler with the host activity; the result unregisters it. */
    static final class Register implements Function1 {
        final Object host;
        final Function0 handler;
        final boolean enabled;

        Register(Object host, Function0 handler, boolean enabled) {
            this.host = host;
            this.handler = handler;
            this.enabled = enabled;
        }

        @Override
        public Object invoke(Object scope) {
            if (!this.enabled || !(this.host instanceof ComposeActivity)) {
                return (DisposableEffectResult) () -> {
                };
            }
            ComposeActivity activity = (ComposeActivity) this.host;
            activity.backHandlers.add(this.handler);
            return (DisposableEffectResult) () -> activity.backHandlers.remove(this.handler);
        }
    }
}
