// Stand-in: modifier extensions under this holder's name: withDrawing is Modifier.drawBehind (the node keeps the draw block; nothing is drawn), clipped is Modifier.clipToBounds.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ModifierExtensions {
    private ModifierExtensions() {
    }

    public static Modifier2 withDrawing(Modifier modifier, Function1 onDraw) {
        return modifier.then(new DrawBehindElement(onDraw));
    }

    public static Modifier2 clipped(Modifier modifier) {
        return ClipModifiers.clip(modifier, BasicShapes.RECTANGLE);
    }

    /** The block a node draws behind its content. */
    public static final class DrawBehindElement implements Modifier2.Element {
        public final Function1 onDraw;

        DrawBehindElement(Function1 onDraw) {
            this.onDraw = onDraw;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof DrawBehindElement && ((DrawBehindElement) other).onDraw == this.onDraw;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(this.onDraw);
        }
    }

    /** A styled button's colours on its modifier: the element keeps them on the node; nothing is drawn. */
    public static Modifier2 p0(Modifier modifier, ShapeColors colors) {
        return modifier.then(new ColorsElement(colors));
    }

    /** The element of p0. */
    public static final class ColorsElement implements Modifier2.Element {
        public final ShapeColors colors;

        public ColorsElement(ShapeColors colors) {
            this.colors = colors;
        }
    }
}
