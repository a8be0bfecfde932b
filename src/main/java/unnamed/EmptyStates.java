package unnamed;

import kotlin.jvm.functions.Function0;

/** The app's empty states: an icon, a title and a body; or a message and its detail with an action. */
public final class EmptyStates {
    static final MeasurePolicy COLUMN = new MeasurePolicy("Column");

    private EmptyStates() {
    }

    /** An empty state with its icon, body and title; the last argument is an optional action under them. */
    public static void emptyState(AppIcon icon, String body, String title, Modifier modifier, Object action, Composer composer, int changed, int defaults) {
        NodeEmitter.open(composer, COLUMN, modifier);
        Graphics.icon(icon.name(), null, composer);
        NodeEmitter.text(composer, title, null);
        NodeEmitter.text(composer, body, null);
        if (action != null) {
            NodeEmitter.invoke(action, null, composer, 0);
        }
        composer.end(true);
    }

    /** A message and its detail; the whole state is clicked to act. */
    public static void show(String message, String detail, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        NodeEmitter.open(composer, COLUMN, (modifier != null ? modifier : EmptyModifier.INSTANCE).then(new ClickableElement(onClick, onClick != null)));
        NodeEmitter.text(composer, message, null);
        NodeEmitter.text(composer, detail, null);
        composer.end(true);
    }
}
