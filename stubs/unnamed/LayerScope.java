// Stand-in for the UI library's graphics layer scope: the layer properties a layer block sets (mutatedFields marks the changed ones). The stand-in draws nothing, so nothing reads them.
package unnamed;

public class LayerScope {
    public int mutatedFields;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float alpha = 1.0f;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float cameraDistance = 8.0f;
    /** Packed floats (pivot x high, y low); 0.5, 0.5 is the centre. */
    public long transformOrigin = TransformOrigin.CENTER;
    public boolean clip;
    public Object renderEffect;
    public long ambientShadowColor;
    public long spotShadowColor;
    public int compositingStrategy;
    public int blendMode = 3;
    public ColorFilterRef colorFilter;
    public GraphicsBrush backgroundColor;
    /** What a layer's outline is made from (shape, size as packed floats, layout direction, density) and the outline made. */
    public ShapeType shape = Shapes.rectangle;
    public long size;
    public Object layoutDirection;
    public Object density;
    public BaseValue outline;

    public void setScaleX(float value) {
        if (this.scaleX != value) {
            this.mutatedFields |= 1;
            this.scaleX = value;
        }
    }

    public void setScaleY(float value) {
        if (this.scaleY != value) {
            this.mutatedFields |= 2;
            this.scaleY = value;
        }
    }

    /** Both scales. */
    public void setScale(float value) {
        setScaleX(value);
        setScaleY(value);
    }

    public void setAlpha(float value) {
        if (this.alpha != value) {
            this.mutatedFields |= 4;
            this.alpha = value;
        }
    }

    public void setRotationZ(float value) {
        if (this.rotationZ != value) {
            this.mutatedFields |= 32;
            this.rotationZ = value;
        }
    }

    public void setTransformOrigin(long value) {
        if (this.transformOrigin != value) {
            this.mutatedFields |= 4096;
            this.transformOrigin = value;
        }
    }

    /** The transform origin under its other name. */
    public void setPivot(long value) {
        setTransformOrigin(value);
    }

    public void setClip(boolean value) {
        if (this.clip != value) {
            this.mutatedFields |= 16384;
            this.clip = value;
        }
    }

    public void setRenderEffect(Object value) {
        this.mutatedFields |= 131072;
        this.renderEffect = value;
    }

    public void setAmbientShadowColor(long value) {
        if (this.ambientShadowColor != value) {
            this.mutatedFields |= 64;
            this.ambientShadowColor = value;
        }
    }

    public void setSpotShadowColor(long value) {
        if (this.spotShadowColor != value) {
            this.mutatedFields |= 128;
            this.spotShadowColor = value;
        }
    }

    public void setCompositingStrategy(int value) {
        if (this.compositingStrategy != value) {
            this.mutatedFields |= 32768;
            this.compositingStrategy = value;
        }
    }

    /** TransformOrigin packing. */
    public static final class TransformOrigin {
        public static final long CENTER = pack(0.5f, 0.5f);

        private TransformOrigin() {
        }

        public static long pack(float pivotX, float pivotY) {
            return ((long) Float.floatToRawIntBits(pivotX) << 32) | (Float.floatToRawIntBits(pivotY) & 0xFFFFFFFFL);
        }
    }
}
