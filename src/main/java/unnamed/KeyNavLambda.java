package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

/**
 * The navigation drawer's key handler (kind 0). A direction key pressed toward the screen edge the
 * drawer sits on (left, or right in a right-to-left layout) has nowhere to go, so it brings focus
 * back to the current nav item (the drawer itself when that item takes none) and is consumed. Every
 * other key is left to the default focus search.
 */
public final class KeyNavLambda implements Function1 {
    public final LayoutDirection layoutDirection;
    public final FocusHandle drawerFocusRequester;
    public final FocusHandle navFocusRequester;
    public final byte kind;

    public KeyNavLambda(LayoutDirection layoutDirection, FocusHandle drawerFocusRequester, FocusHandle navFocusRequester, byte kind) {
        this.layoutDirection = layoutDirection;
        this.drawerFocusRequester = drawerFocusRequester;
        this.navFocusRequester = navFocusRequester;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        KeyEvent keyEvent = ((KeyEventWrapper) event).nativeEvent;
        int edgeKey = this.layoutDirection == LayoutDirection.Rtl ? KeyEvent.KEYCODE_DPAD_RIGHT : KeyEvent.KEYCODE_DPAD_LEFT;
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN || keyEvent.getKeyCode() != edgeKey) {
            return false;
        }
        if (!((ServiceCleaner) this.navFocusRequester).requestFocus()) {
            ((ServiceCleaner) this.drawerFocusRequester).requestFocus();
        }
        return true;
    }
}
