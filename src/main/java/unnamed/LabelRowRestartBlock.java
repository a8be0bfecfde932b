/*
 * Two-argument function that re-invokes LabelViews.labelRow with the label, checked flag and width
 * fixed at construction, taking the ComposeContext from its first argument.
 */
package unnamed;


import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LabelRowRestartBlock implements Function2 {
    public final String label;
    public final boolean checked;
    public final float width;

    public LabelRowRestartBlock(String str, boolean z, float f, int i) {
        this.label = str;
        this.checked = z;
        this.width = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composeContext = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked; the trailing int passed on is always
        // AppUtils.spreadBits(1).
        int spread = AppUtils.spreadBits(1);
        LabelViews.labelRow(this.label, this.checked, this.width, composeContext, spread);
        return Unit.INSTANCE;
    }
}
