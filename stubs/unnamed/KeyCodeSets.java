// Stand-in for the UI library's Key values a key event is turned into a focus move by (AndroidComposeView.getFocusDirection), and the
// key and type of an android KeyEvent. A Key packs the platform key code in the high 32 bits. The field names are the tree's; each
// comment gives the key it holds, in the order the focus handler tests them.
package unnamed;

import android.view.KeyEvent;

public final class KeyCodeSets {
    /** NavigatePrevious (a move to the previous item). */
    public static final long NEXT_KEYS = key(KeyEvent.KEYCODE_NAVIGATE_PREVIOUS);
    /** NavigateNext. */
    public static final long UP_KEYS = key(KeyEvent.KEYCODE_NAVIGATE_NEXT);
    public static final long TAB_KEYS = key(KeyEvent.KEYCODE_TAB);
    public static final long RIGHT_KEYS = key(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long LEFT_KEYS = key(KeyEvent.KEYCODE_DPAD_LEFT);
    /** DirectionUp and PageUp (a move up). */
    public static final long PAGE_DOWN_KEYS = key(KeyEvent.KEYCODE_DPAD_UP);
    public static final long END_KEYS = key(KeyEvent.KEYCODE_PAGE_UP);
    /** DirectionDown and PageDown (a move down). */
    public static final long PAGE_UP_KEYS = key(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long HOME_KEYS = key(KeyEvent.KEYCODE_PAGE_DOWN);
    /** DirectionCenter, Enter and NumPadEnter (a move into the item). */
    public static final long ENTER_KEYS = key(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long SPACE_KEYS = key(KeyEvent.KEYCODE_ENTER);
    public static final long ESCAPE_KEYS = key(KeyEvent.KEYCODE_NUMPAD_ENTER);
    /** Back and Escape (a move out of the item). */
    public static final long PREV_KEYS = key(KeyEvent.KEYCODE_BACK);
    public static final long DOWN_KEYS = key(KeyEvent.KEYCODE_ESCAPE);

    private KeyCodeSets() {
    }

    private static long key(int keyCode) {
        return (long) keyCode << 32;
    }

    public static boolean contains(long key, long expected) {
        return key == expected;
    }

    /** KeyEvent.key: the Key of the event's key code. */
    public static long keyEventCode(KeyEvent event) {
        return key(event.getKeyCode());
    }

    /** KeyEvent.type: KeyDown 2, KeyUp 1, else Unknown 0. */
    public static int keyActionType(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN: return 2;
            case KeyEvent.ACTION_UP: return 1;
            default: return 0;
        }
    }
}
