// Stand-in: the window insets holders of each view (WindowInsetsHolder's view map) under this holder's names.
package unnamed;

import java.util.WeakHashMap;

public final class InsetsHolder {
    public static final WeakHashMap instances = new WeakHashMap();
    public static final WeakHashMap cache = instances;

    private InsetsHolder() {
    }
}
