// Stand-in for a text context menu's classification item: the text classification, which of its actions it stands for (negative for the classification's own) and its icon.
package unnamed

import android.graphics.drawable.Drawable
import android.view.textclassifier.TextClassification

class ClassificationComponent(
    @JvmField val classification: TextClassification,
    @JvmField val actionIndex: Int,
    @JvmField val icon: Drawable?,
)
