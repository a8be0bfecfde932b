package unnamed

import android.app.RemoteAction
import android.view.textclassifier.TextClassification

/** A classification item's label: kind 13 the classification's own label, kind 14 the remote action's title. */
class ClassificationLabelLambda(private val source: Any, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = when (kind.toInt()) {
        13 -> (source as TextClassification).label?.toString() ?: ""
        else -> (source as RemoteAction).title.toString()
    }
}
