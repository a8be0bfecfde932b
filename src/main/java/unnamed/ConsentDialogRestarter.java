/*
 * Keeps the arguments of one ConsentDialogContent pass so the composer can run that pass again.
 * invoke replays the call with the stored content flow, modifier, theme, actions and changed
 * flags, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

/** Restart block of CoreUtils.ConsentDialogContent (kind 8), with the arguments of the pass that ended. */
public final class ConsentDialogRestarter implements Function2 {
    public final StateFlow content;
    public final ComposeModifier modifier;
    public final ConsentTheme theme;
    public final ConsentActions actions;
    public final int changed;
    public final byte kind;

    public ConsentDialogRestarter(StateFlow content, ComposeModifier modifier, ConsentTheme theme, ConsentActions actions, int changed, byte kind) {
        this.content = content;
        this.modifier = modifier;
        this.theme = theme;
        this.actions = actions;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Sets the low bit of the saved changed flags on every replay, the same way
        // ConsentScreens.Restart calls back into ConsentContent.
        CoreUtils.ConsentDialogContent(this.content, this.modifier, this.theme, this.actions, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
