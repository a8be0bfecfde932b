package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The section's action content: a button that runs the action (the second value is what the caller holds as its modifier, kept as is). */
public final class ContentAction implements Function3 {
    public final Function0 action;
    public final ServiceCleaner focus;

    public ContentAction(Function0 action, ServiceCleaner focus) {
        this.action = action;
        this.focus = focus;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Graphics.iconButton(null, this.action, null, true, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
