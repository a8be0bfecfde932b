// Stand-in for a holder of the dispatcher that a text action, a repository's work and a service bundle run on: the dispatcher, the services the bundle is made of, and the bundle once made.
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

open class CoroutineDispatcherHolder(@JvmField val dispatcher: CoroutineDispatcher, @JvmField val services: Any?) {
    @JvmField var bundle: Any? = null

    /** The dispatcher under the name a repository's work reads it by. */
    val ioContext: CoroutineDispatcher
        get() = dispatcher

    /** The last classification made of a selected text. */
    @JvmField var classification: android.view.textclassifier.TextClassification? = null

    /** Classifies the text's selected range (packed start/end) with the platform classifier and keeps the result. */
    fun classify(text: String, range: Long, classifier: android.view.textclassifier.TextClassifier) {
        val request = android.view.textclassifier.TextClassification.Request
            .Builder(text, TextRangeValue.min(range), TextRangeValue.max(range)).build()
        classification = classifier.classifyText(request)
    }
}

/** The text classifier's runner: the same holder. */
typealias TextClassifierRunner = CoroutineDispatcherHolder

/** The text classifier's repository: the same holder (its dispatcher, services and bundle). */
typealias DefaultGuessingGameRepository = CoroutineDispatcherHolder
