// Stand-in: the window insets holders of each view under an obfuscated holder (see InsetsHolder).
package unnamed;

import java.util.WeakHashMap;

public final class en7 {
    public static final WeakHashMap w = InsetsHolder.instances;

    private en7() {
    }
}
