/*
 * Appends a pointer-input element, keyed by one object, to a modifier chain, and holds an empty
 * pointer-state result.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public abstract class PointerInputUtils {

    public static final ItemsResult emptyPointerState = new ItemsResult(EmptyValues.LIST, null);

    public static final Modifier2 pointerInput(Modifier2 modifier, Object key, PointerInputEventHandler handler) {
        return modifier.then(new PointerInputElement(key, null, handler));
    }
}
