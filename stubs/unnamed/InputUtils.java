// Stand-in: a merged holder: Modifier.onKeyEvent (the element keeps its handler; there are no key events in the stand-in) and checkRadix.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class InputUtils {
    private InputUtils() {
    }

    public static Modifier2 onKeyEvent(Modifier modifier, Function1 onKeyEvent) {
        return modifier.then(new KeyEventElement(onKeyEvent));
    }

    /** The radix, when Character accepts it. */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }

    /** The key handler of a node. */
    public static final class KeyEventElement implements Modifier2.Element {
        public final Function1 onKeyEvent;

        KeyEventElement(Function1 onKeyEvent) {
            this.onKeyEvent = onKeyEvent;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof KeyEventElement && ((KeyEventElement) other).onKeyEvent == this.onKeyEvent;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(this.onKeyEvent);
        }
    }
}
