// Stand-in: modifiers that draw their node in a layer (of) or through a graphics-layer block (graphicsLayer); the elements keep the layer or block (nothing is drawn).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Layers {
    private Layers() {
    }

    public static Modifier2 of(Layer layer) {
        return EmptyModifier.INSTANCE.then(new LayerElement(layer));
    }

    public static Modifier2 graphicsLayer(Modifier modifier, Function1 block) {
        return modifier.then(new LayerElement(block));
    }

    /** The layer (or graphics-layer block) a node draws in. */
    public static final class LayerElement implements Modifier2.Element {
        public final Object layer;

        LayerElement(Object layer) {
            this.layer = layer;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof LayerElement && ((LayerElement) other).layer == this.layer;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(this.layer);
        }
    }
}
