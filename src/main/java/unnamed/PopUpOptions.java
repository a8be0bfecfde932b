package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Options for navigate(options, route): the back stack entries that the navigation takes off.
 * Kind 2 takes the welcome screens off, WelcomeRoute included.
 */
public final class PopUpOptions implements Function1 {
    public final byte kind;

    public PopUpOptions(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        TransitionOptions options = (TransitionOptions) obj;
        options.destination = ClassLoaderRegistry.INSTANCE.get(WelcomeRoute.class);
        options.setPopUpTo(-1);
        options.inclusive = true;
        options.restoreState = false;
        return Unit.INSTANCE;
    }
}
