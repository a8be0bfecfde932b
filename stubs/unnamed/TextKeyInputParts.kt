// Stand-ins for the UI library's hardware-key input of a text field (FunctionReferenceDispatcher kind 20): the field's key input
// (its value, editability, dead-key state, selection state and undo history), the value prepared for a key command,
// and the command run on it. The stand-in runs the cursor, selection and delete commands; others report unhandled.
package unnamed

import kotlin.jvm.internal.Ref

/** The platform's key mapping table (the stand-in has the default one only). */
object PlatformKeyMappings {
    @JvmField
    val active = KeyMappings.defaultMapping
}

class TextKeyInput(
    @JvmField var value: EditorValue,
    @JvmField val editable: Boolean,
    @JvmField val onValueChange: (Any?) -> Any?,
) {
    /** The accent of a dead key, kept until the next key. */
    class DeadKeyCombiner {
        @JvmField var deadKeyCode: Int? = null
    }

    /** The horizontal position that vertical moves keep to. */
    class SelectionState {
        @JvmField var cachedX: Float? = null
    }

    class History {
        @JvmField var forceNextSnapshot: Boolean = false
    }

    class LayoutState {
        @JvmField var layout: Any? = null

        fun layoutResult(): Any? = layout
    }

    @JvmField val deadKeyCombiner = DeadKeyCombiner()
    @JvmField val selectionState = SelectionState()
    @JvmField val history = History()
    @JvmField val state = LayoutState()
    @JvmField val offsetMapping: Any? = null

    /** Runs the edit commands on the value and reports the new one. */
    fun applyCommands(commands: List<EditCommand>) {
        val sel = value.selection
        val buffer = EditingBuffer(value.annotatedString.text, (sel shr 32).toInt(), sel.toInt())
        for (command in commands) command.applyTo(buffer)
        val next = EditorValue(StyledText(buffer.content.toString(), null),
            (buffer.selectionStart.toLong() shl 32) or (buffer.selectionEnd.toLong() and 0xffffffffL), value.composition)
        value = next
        onValueChange.invoke(next)
    }
}

/** The field's value as a key command changes it: its text and selection (start high 32 bits, end low). */
class PreparedSelection(value: EditorValue, offsetMapping: Any?, layoutResult: Any?, selectionState: TextKeyInput.SelectionState) {
    @JvmField var annotatedString: StyledText = value.annotatedString
    @JvmField var selection: Long = value.selection

    val start: Int get() = (selection shr 32).toInt()
    val end: Int get() = selection.toInt()

    fun select(start: Int, end: Int) {
        selection = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
    }

    fun replace(from: Int, to: Int, text: String) {
        val old = annotatedString.text
        annotatedString = StyledText(old.substring(0, from) + text + old.substring(to), null)
        select(from + text.length, from + text.length)
    }
}

/** A key command run on the prepared value; a command it doesn't run clears [consumed]. */
class TextInputLambda(
    private val command: KeyCommand,
    private val input: TextKeyInput,
    private val consumed: Ref.BooleanRef,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val s = p1 as PreparedSelection
        val length = s.annotatedString.text.length
        val lo = minOf(s.start, s.end)
        val hi = maxOf(s.start, s.end)
        when (command) {
            KeyCommand.LEFT_CHAR -> if (lo != hi) s.select(lo, lo) else s.select(maxOf(0, lo - 1), maxOf(0, lo - 1))
            KeyCommand.RIGHT_CHAR -> if (lo != hi) s.select(hi, hi) else s.select(minOf(length, hi + 1), minOf(length, hi + 1))
            KeyCommand.LINE_START, KeyCommand.HOME, KeyCommand.LINE_LEFT -> s.select(0, 0)
            KeyCommand.LINE_END, KeyCommand.END, KeyCommand.LINE_RIGHT -> s.select(length, length)
            KeyCommand.SELECT_LEFT_CHAR -> s.select(s.start, maxOf(0, s.end - 1))
            KeyCommand.SELECT_RIGHT_CHAR -> s.select(s.start, minOf(length, s.end + 1))
            KeyCommand.SELECT_LINE_START, KeyCommand.SELECT_HOME, KeyCommand.SELECT_LINE_LEFT -> s.select(s.start, 0)
            KeyCommand.SELECT_LINE_END, KeyCommand.SELECT_END, KeyCommand.SELECT_LINE_RIGHT -> s.select(s.start, length)
            KeyCommand.SELECT_ALL -> s.select(0, length)
            KeyCommand.DESELECT -> s.select(s.end, s.end)
            KeyCommand.DELETE_PREV_CHAR -> if (lo != hi) s.replace(lo, hi, "") else if (lo > 0) s.replace(lo - 1, lo, "")
            KeyCommand.DELETE_NEXT_CHAR -> if (lo != hi) s.replace(lo, hi, "") else if (hi < length) s.replace(hi, hi + 1, "")
            KeyCommand.DELETE_FROM_LINE_START -> s.replace(0, hi, "")
            KeyCommand.DELETE_TO_LINE_END -> s.replace(lo, length, "")
            KeyCommand.NEW_LINE -> s.replace(lo, hi, "\n")
            KeyCommand.TAB -> s.replace(lo, hi, "\t")
            else -> consumed.element = false
        }
        return Unit
    }
}
