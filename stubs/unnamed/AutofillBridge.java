// Stand-in for Compose's platform autofill: gives the Android AutofillManager of the view's context.
package unnamed;

import android.view.autofill.AutofillManager;

public final class AutofillBridge {
    private final AutofillManager manager;

    public AutofillBridge(AutofillManager manager) {
        this.manager = manager;
    }

    public AutofillManager manager() {
        return this.manager;
    }
}
