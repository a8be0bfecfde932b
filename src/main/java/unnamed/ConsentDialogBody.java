package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The consent dialog's body (kind 0, CoreUtils.ConsentDialogContent): the terms panel for the
 * consent the state holds now, with the dialog's actions and palette; nothing while it holds none.
 */
public final class ConsentDialogBody implements Function2 {
    public final ConsentTheme theme;
    public final ComposeModifier modifier;
    public final ConsentActions actions;
    public final ObservedState state;
    public final byte kind;

    public ConsentDialogBody(ConsentTheme theme, ComposeModifier modifier, ConsentActions actions, ObservedState state, byte kind) {
        this.theme = theme;
        this.modifier = modifier;
        this.actions = actions;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object info = this.state.getValue();
        if (info instanceof ConsentInfo) {
            ConsentScreens.ConsentContent((ConsentInfo) info, this.actions.onAccept, this.actions.onOpenLink, this.actions.onDecline,
                    this.modifier, null, this.theme.palette, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
