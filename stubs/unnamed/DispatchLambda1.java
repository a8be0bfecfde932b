// Stand-in for the UI library's graphics layer element: the layer properties it copies into a LayerScope (ActionDispatcher kind 1).
package unnamed;

/**
 * Only holds the layer properties it is given; unlike the library's element, it creates and
 * updates no layer node, so nothing in this class applies them to a layer.
 */
public final class DispatchLambda1 {
    public final float scaleX;
    public final float scaleY;
    public final float alpha;
    public final float translationX;
    public final float translationY;
    public final float shadowElevation;
    public final float rotationX;
    public final float rotationY;
    public final float rotationZ;
    public final float cameraDistance;
    public final long transformOrigin;
    public final boolean clip;
    public final Object renderEffect;
    public final long ambientShadowColor;
    public final long spotShadowColor;
    public final int compositingStrategy;
    public final int blendMode;
    public final ColorFilterRef colorFilter;
    public final GraphicsBrush backgroundColor;

    public DispatchLambda1(float scaleX, float scaleY, float alpha, float translationX, float translationY, float shadowElevation,
            float rotationX, float rotationY, float rotationZ, float cameraDistance, long transformOrigin, boolean clip,
            Object renderEffect, long ambientShadowColor, long spotShadowColor, int compositingStrategy, int blendMode,
            ColorFilterRef colorFilter, GraphicsBrush backgroundColor) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.alpha = alpha;
        this.translationX = translationX;
        this.translationY = translationY;
        this.shadowElevation = shadowElevation;
        this.rotationX = rotationX;
        this.rotationY = rotationY;
        this.rotationZ = rotationZ;
        this.cameraDistance = cameraDistance;
        this.transformOrigin = transformOrigin;
        this.clip = clip;
        this.renderEffect = renderEffect;
        this.ambientShadowColor = ambientShadowColor;
        this.spotShadowColor = spotShadowColor;
        this.compositingStrategy = compositingStrategy;
        this.blendMode = blendMode;
        this.colorFilter = colorFilter;
        this.backgroundColor = backgroundColor;
    }
}
