package unnamed

import android.content.Context
import android.content.Intent
import android.view.textclassifier.TextClassification

/** A classification item's click (kind 29): starts the classification's intent from the context. */
class ClassificationClickLambda(private val context: Context, private val classification: TextClassification, private val kind: Byte) : () -> Any? {
    @Suppress("DEPRECATION")
    override fun invoke(): Any? {
        val intent = classification.intent
        if (intent != null) {
            context.startActivity(Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        return Unit
    }
}
