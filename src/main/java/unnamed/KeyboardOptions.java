/*
 * Holds a single IME action code and turns it into an ImeConfig. All other keyboard settings are
 * fixed values.
 */
package unnamed;

public final class KeyboardOptions {
    public final int imeAction;

    public KeyboardOptions(int action) {
        // If bit 8 of the argument is set, the action is -1 (no action), otherwise it is 3. For
        // example, 8 gives -1 and 0 gives 3.
        int imeAction = (action & 8) != 0 ? -1 : 3;
        this.imeAction = imeAction;
    }

    public final ImeConfig toImeOptions(boolean allowLines) {
        Object capitalize = ImeConfig.DEFAULT;
        int imeAction = this.imeAction;
        ImeActionValue action = new ImeActionValue(imeAction);
        // -1 is treated as no action, so the fifth ImeConfig argument falls back to 1. Otherwise
        // the action's own value is passed in that slot.
        if (imeAction == -1) action = null;
        int keyboardType = action != null ? action.value : 1;

        return new ImeConfig(allowLines, 0, true, 1, keyboardType, HintLocales.EMPTY);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KeyboardOptions)) return false;

        Object obj = (KeyboardOptions) other;
        return this.imeAction == ((KeyboardOptions) obj).imeAction;
    }

    @Override
    public final int hashCode() {
        // The hash depends only on imeAction, which matches equals.
        return HashUtil.combineInt(this.imeAction, -31 * 31 * 31, 29791);
    }

    @Override
    public final String toString() {
        // Only imeAction varies in the output; the remaining fields are printed as fixed text.
        return StringUtil.concat("KeyboardOptions(capitalization=Unspecified, autoCorrectEnabled=null, keyboardType=", KeyboardTypeValue.describe(0),
                ", imeAction=", ImeActionValue.describe(this.imeAction), ", platformImeOptions=nullshowKeyboardOnFocus=null, hintLocales=null)");
    }
}
