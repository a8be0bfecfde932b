// Stand-in for the UI library's KeyInputModifierNode: told of a key event before and after its children; true consumes it.
package unnamed;

import android.view.KeyEvent;

public interface KeyInputHandler {
    boolean onPreKeyEvent(KeyEvent event);

    boolean onKeyEvent(KeyEvent event);
}
