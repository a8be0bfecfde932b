// Stand-in for the UI library's AccessibilityAction: an action's label (null: the default one) and what it runs.
package unnamed;

import kotlin.jvm.functions.Function0;

public class AccessibilityAction {
    public final String label;
    public final Function0 action;

    public AccessibilityAction(String label, Function0 action) {
        this.label = label;
        this.action = action;
    }
}
