/*
 * Asks the platform TextClassifier to suggest a selection around the given one and returns the
 * suggested range. On API 31 and up, the request also asks for a classification, and a returned
 * one is stored in settings.g under the settings.e mutex.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import kotlinx.coroutines.sync.withLock

class SuggestSelectionAction(
    val sequence: CharSequence,
    val selection: xu6,
    val settings: ru4,
) {
    suspend operator fun invoke(classifier: TextClassifier): xu6 {
        val request = TextSelection.Request.Builder(
            sequence,
            xu6.f(selection),
            xu6.e(selection),
        )
            .setDefaultLocales(settings.c())
            .apply {
                if (Build.VERSION.SDK_INT >= 31) {
                    setIncludeTextClassification(true)
                }
            }
            .build()

        val selection = classifier.suggestSelection(request)

        val range = xu6(jy5.a(
            selection.selectionStartIndex,
            selection.selectionEndIndex,
        ))

        // TextSelection.getTextClassification exists only from API 31, so the version check must
        // come first. Otherwise, settings.a is used.
        if (Build.VERSION.SDK_INT < 31 || selection.textClassification == null) {
            settings.a(sequence, range, classifier)
            return range
        }

        val state = settings.b(
            sequence,
            range,
            selection.textClassification!!,
        )

        settings.e.withLock {
            settings.g.value = state
        }

        return range
    }
}
