// Stand-ins for the UI library's hardware-key handling of a text field: the key event wrapper, keys (a key code packed
// in the high 32 bits), the modifier flags of an event (alt 1, ctrl 2, meta 4, shift 8), the event type (2: key down,
// 1: key up), the key mapping tables and the commands keys map to (editsText: whether the command changes the text).
package unnamed

import android.view.KeyEvent

/** A key event as the UI library wraps the platform one (nativeEvent: the platform event under its other name). */
open class KeyEventWrapper(@JvmField val nativeEvent: KeyEvent)

class ComposeKeyEvent(@JvmField val nativeKeyEvent: KeyEvent) : KeyEventWrapper(nativeKeyEvent)

object KeyCodes {
    @JvmStatic
    fun keyOf(keyCode: Int): Long = keyCode.toLong() shl 32
}

object Keys {
    @JvmField val A = KeyCodes.keyOf(KeyEvent.KEYCODE_A)
    @JvmField val C = KeyCodes.keyOf(KeyEvent.KEYCODE_C)
    @JvmField val H = KeyCodes.keyOf(KeyEvent.KEYCODE_H)
    @JvmField val V = KeyCodes.keyOf(KeyEvent.KEYCODE_V)
    @JvmField val X = KeyCodes.keyOf(KeyEvent.KEYCODE_X)
    @JvmField val Y = KeyCodes.keyOf(KeyEvent.KEYCODE_Y)
    @JvmField val Z = KeyCodes.keyOf(KeyEvent.KEYCODE_Z)
    @JvmField val BACKSLASH = KeyCodes.keyOf(KeyEvent.KEYCODE_BACKSLASH)
    @JvmField val BACKSPACE = KeyCodes.keyOf(KeyEvent.KEYCODE_DEL)
    @JvmField val DELETE = KeyCodes.keyOf(KeyEvent.KEYCODE_FORWARD_DEL)
    @JvmField val ENTER = KeyCodes.keyOf(KeyEvent.KEYCODE_ENTER)
    @JvmField val TAB = KeyCodes.keyOf(KeyEvent.KEYCODE_TAB)
    @JvmField val INSERT = KeyCodes.keyOf(KeyEvent.KEYCODE_INSERT)
    @JvmField val COPY = KeyCodes.keyOf(KeyEvent.KEYCODE_COPY)
    @JvmField val CUT = KeyCodes.keyOf(KeyEvent.KEYCODE_CUT)
    @JvmField val PASTE = KeyCodes.keyOf(KeyEvent.KEYCODE_PASTE)
    @JvmField val LEFT = KeyCodes.keyOf(KeyEvent.KEYCODE_DPAD_LEFT)
    @JvmField val RIGHT = KeyCodes.keyOf(KeyEvent.KEYCODE_DPAD_RIGHT)
    @JvmField val UP = KeyCodes.keyOf(KeyEvent.KEYCODE_DPAD_UP)
    @JvmField val DOWN = KeyCodes.keyOf(KeyEvent.KEYCODE_DPAD_DOWN)
    @JvmField val CENTER = KeyCodes.keyOf(KeyEvent.KEYCODE_DPAD_CENTER)
    @JvmField val PAGE_UP = KeyCodes.keyOf(KeyEvent.KEYCODE_PAGE_UP)
    @JvmField val PAGE_DOWN = KeyCodes.keyOf(KeyEvent.KEYCODE_PAGE_DOWN)
    @JvmField val MOVE_HOME = KeyCodes.keyOf(KeyEvent.KEYCODE_MOVE_HOME)
    @JvmField val MOVE_END = KeyCodes.keyOf(KeyEvent.KEYCODE_MOVE_END)
    @JvmField val NUMPAD_ENTER = KeyCodes.keyOf(KeyEvent.KEYCODE_NUMPAD_ENTER)
    @JvmField val NUMPAD_INSERT = KeyCodes.keyOf(KeyEvent.KEYCODE_NUMPAD_0)
    @JvmField val NUMPAD_END = KeyCodes.keyOf(KeyEvent.KEYCODE_NUMPAD_1)
    @JvmField val NUMPAD_DOWN = KeyCodes.keyOf(KeyEvent.KEYCODE_NUMPAD_2)
    @JvmField val NUMPAD_PAGE_DOWN = KeyCodes.keyOf(KeyEvent.KEYCODE_NUMPAD_3)
    @JvmField val NUMPAD_LEFT = KeyCodes.keyOf(KeyEvent.KEYCODE_NUMPAD_4)
    @JvmField val NUMPAD_RIGHT = KeyCodes.keyOf(KeyEvent.KEYCODE_NUMPAD_6)
    @JvmField val NUMPAD_HOME = KeyCodes.keyOf(KeyEvent.KEYCODE_NUMPAD_7)
    @JvmField val NUMPAD_UP = KeyCodes.keyOf(KeyEvent.KEYCODE_NUMPAD_8)
    @JvmField val NUMPAD_PAGE_UP = KeyCodes.keyOf(KeyEvent.KEYCODE_NUMPAD_9)

    @JvmStatic
    fun equal(a: Long, b: Long): Boolean = a == b
}

object KeyModifiers {
    @JvmStatic
    fun flagsOf(event: KeyEvent): Int =
        (if (event.isAltPressed) 1 else 0) or (if (event.isCtrlPressed) 2 else 0) or
            (if (event.isMetaPressed) 4 else 0) or (if (event.isShiftPressed) 8 else 0)
}

object KeyEventTypes {
    @JvmStatic
    fun typeOf(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}

object KeyMappings {
    /** The default mapping; base is the table it falls back to. */
    class Mapping(@JvmField val base: Mapping?)

    /**
     * Holds only a chain of two bases with no key tables and no map function, so it turns no key
     * event into a command, unlike the library's default key mapping, which maps shortcuts such as
     * ctrl+C to COPY.
     */
    @JvmField
    val defaultMapping = Mapping(Mapping(null))

    @JvmStatic
    fun <T> listOfSingle(item: T): List<T> = listOf(item)
}

enum class KeyCommand(@JvmField val editsText: Boolean) {
    LEFT_CHAR(false), RIGHT_CHAR(false), LEFT_WORD(false), RIGHT_WORD(false),
    PREV_PARAGRAPH(false), NEXT_PARAGRAPH(false), LINE_LEFT(false), LINE_RIGHT(false),
    LINE_START(false), LINE_END(false), UP(false), DOWN(false), CENTER(false), PAGE_UP(false), PAGE_DOWN(false),
    HOME(false), END(false), COPY(false), PASTE(true), CUT(true),
    DELETE_PREV_CHAR(true), DELETE_NEXT_CHAR(true), DELETE_PREV_WORD(true), DELETE_NEXT_WORD(true),
    DELETE_FROM_LINE_START(true), DELETE_TO_LINE_END(true), SELECT_ALL(false),
    SELECT_LEFT_CHAR(false), SELECT_RIGHT_CHAR(false), SELECT_UP(false), SELECT_DOWN(false),
    SELECT_PAGE_UP(false), SELECT_PAGE_DOWN(false), SELECT_HOME(false), SELECT_END(false),
    SELECT_LEFT_WORD(false), SELECT_RIGHT_WORD(false), SELECT_PREV_PARAGRAPH(false), SELECT_NEXT_PARAGRAPH(false),
    SELECT_LINE_START(false), SELECT_LINE_END(false), SELECT_LINE_LEFT(false), SELECT_LINE_RIGHT(false),
    DESELECT(false), NEW_LINE(true), TAB(true), UNDO(true), REDO(true),
}
