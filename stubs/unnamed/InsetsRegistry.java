// Stand-in: the window insets holders of each view under this holder's name (see InsetsHolder).
package unnamed;

import java.util.WeakHashMap;

public final class InsetsRegistry {
    public static final WeakHashMap viewInsets = InsetsHolder.instances;

    private InsetsRegistry() {
    }
}
