package unnamed;

/** Stand-in for small UI helpers of the app's list screens: a focus requester on a modifier, and a row label joined with its localized text. */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** Modifier.focusRequester(target). */
    public static Modifier2 attachFocus(Modifier modifier, FocusTarget target) {
        return FocusModifiers.focusRequester(modifier, target);
    }

    /** The localized text with the label put in its format argument, or the two joined when the text takes no argument. */
    public static String formatLabel(String label, String text, Composer composer) {
        if (text == null) {
            return label;
        }
        return text.contains("%") ? String.format(text, label) : label + " " + text;
    }
}
