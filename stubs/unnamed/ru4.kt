// Stand-in for the UI library's text classification state of a text field, under its obfuscated name: the locales a
// request is made with, the classification of a selection (with its actions' icons), and the shown result (g, written
// under the lock e).
package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ru4(private val context: Context) {
    @JvmField
    val e = Mutex()

    @JvmField
    val g: MutableStateImpl<Any?> = MutableStateImpl(null, null)

    /** The locales of the context's configuration. */
    fun c(): LocaleList = context.resources.configuration.locales

    /** Classifies the selected text apart (when the selection came without a classification) and shows it. */
    suspend fun a(text: CharSequence, range: xu6, classifier: TextClassifier) {
        val request = TextClassification.Request.Builder(text, xu6.f(range), xu6.e(range)).setDefaultLocales(c()).build()
        val result = b(text, range, classifier.classifyText(request))
        e.withLock { g.value = result }
    }

    /** The result to show: the classification with its actions' icons. */
    fun b(text: CharSequence, range: xu6, classification: TextClassification): TextClassificationResult =
        TextClassificationResult(text, range.packed, classification, classification.actions.mapTo(ArrayList()) { it.icon.loadDrawable(context) })
}
