// Stand-in: the UI text library's TextFieldValue is EditorValue under the name the input session code uses; the
// packed TextRange (a Long, start high 32 bits, end low) read by its start and end; the value as the IME's ExtractedText.
package unnamed

import android.view.inputmethod.ExtractedText

typealias TextFieldValue = EditorValue

val Long.start: Int get() = (this shr 32).toInt()

val Long.end: Int get() = this.toInt()

val SelectionRange.start: Int get() = packed.start

val SelectionRange.end: Int get() = packed.end

fun EditorValue.toExtractedText(): ExtractedText {
    val res = ExtractedText()
    res.text = annotatedString.text
    res.startOffset = 0
    res.partialEndOffset = annotatedString.text.length
    res.partialStartOffset = -1
    res.selectionStart = minOf(selection.start, selection.end)
    res.selectionEnd = maxOf(selection.start, selection.end)
    res.flags = if ('\n' in annotatedString.text) 0 else ExtractedText.FLAG_SINGLE_LINE
    return res
}
