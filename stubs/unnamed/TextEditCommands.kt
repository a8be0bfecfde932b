// Stand-ins for the UI library's edit commands from the input method: delete all the text, finish composing (the composing
// region ends, its text stays), and delete text around the selection (counted in chars, or in code points).
package unnamed

class DeleteAllCommand : EditCommand {
    override fun applyTo(buffer: EditingBuffer) {
        buffer.replace("", 0, buffer.content.length)
    }

    override fun toString(): String = "DeleteAllCommand()"
}

class FinishComposingTextCommand : EditCommand {
    override fun applyTo(buffer: EditingBuffer) {
        buffer.compositionStart = -1
        buffer.compositionEnd = -1
    }

    override fun toString(): String = "FinishComposingTextCommand()"
}

/** Deletes up to lengthBeforeCursor chars before the selection and lengthAfterCursor chars after it; the selection stays on the same text. */
class DeleteSurroundingTextCommand(@JvmField val lengthBeforeCursor: Int, @JvmField val lengthAfterCursor: Int) : EditCommand {
    override fun applyTo(buffer: EditingBuffer) {
        deleteAround(buffer, lengthAfterCursor.coerceAtLeast(0).let { minOf(buffer.content.length, buffer.selectionEnd + it) },
            maxOf(0, buffer.selectionStart - lengthBeforeCursor.coerceAtLeast(0)))
    }

    override fun toString(): String =
        "DeleteSurroundingTextCommand(lengthBeforeCursor=$lengthBeforeCursor, lengthAfterCursor=$lengthAfterCursor)"
}

/** As DeleteSurroundingTextCommand, with the lengths counted in code points (a surrogate pair is one). */
class DeleteSurroundingTextInCodePointsCommand(@JvmField val lengthBeforeCursor: Int, @JvmField val lengthAfterCursor: Int) : EditCommand {
    override fun applyTo(buffer: EditingBuffer) {
        val text = buffer.content
        var end = buffer.selectionEnd
        var after = lengthAfterCursor
        while (after > 0 && end < text.length) {
            end += Character.charCount(Character.codePointAt(text, end))
            after--
        }
        var start = buffer.selectionStart
        var before = lengthBeforeCursor
        while (before > 0 && start > 0) {
            start -= Character.charCount(Character.codePointBefore(text, start))
            before--
        }
        deleteAround(buffer, minOf(end, text.length), maxOf(start, 0))
    }

    override fun toString(): String =
        "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=$lengthBeforeCursor, lengthAfterCursor=$lengthAfterCursor)"
}

/** Deletes selectionEnd..afterEnd and beforeStart..selectionStart, moving the selection with its text; a composing region is ended. */
private fun deleteAround(buffer: EditingBuffer, afterEnd: Int, beforeStart: Int) {
    buffer.content.delete(buffer.selectionEnd, afterEnd)
    val removed = buffer.selectionStart - beforeStart
    buffer.content.delete(beforeStart, buffer.selectionStart)
    buffer.selectionStart -= removed
    buffer.selectionEnd -= removed
    buffer.compositionStart = -1
    buffer.compositionEnd = -1
}
