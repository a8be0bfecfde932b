// Stand-in for Compose's AndroidAutofillManager: the owner view, the node rectangles it reads, a scratch Rect and the platform autofill it calls.
package unnamed;

import android.graphics.Rect;

public final class AutofillController {
    public final Rect tempRect = new Rect();
    public final RectManager rectManager;
    public final AutofillBridge platform;
    public final OwnerView view;

    public AutofillController(RectManager rectManager, AutofillBridge platform, OwnerView view) {
        this.rectManager = rectManager;
        this.platform = platform;
        this.view = view;
    }
}
