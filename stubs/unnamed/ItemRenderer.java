// Stand-in for the UI kit's default list item (UiRuntime.defaultItem): a clickable Row with the label and the trailing content of the item scope.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ItemRenderer {
    ItemRenderer() {
    }

    /** render(label, showTrailing, scope, trailing, onClick, composer, changed). */
    public void render(String label, Boolean showTrailing, ItemScope scope, Function3 trailing, Function0 onClick, Composer composer, int changed) {
        NodeEmitter.open(composer, MeasurePolicy.row(null, null), EmptyModifier.INSTANCE.then(new ClickableElement(onClick, true)));
        NodeEmitter.text(composer, label, null);
        if (Boolean.TRUE.equals(showTrailing) && trailing != null) {
            trailing.invoke(scope, composer, 0);
        }
        composer.end(true);
    }
}
