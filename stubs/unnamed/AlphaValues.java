// Stand-in for the UI library's RippleAlpha: the state layer alpha while dragged, focused, hovered and pressed.
package unnamed;

public final class AlphaValues {
    public final float dragAlpha;
    public final float focusAlpha;
    public final float hoverAlpha;
    public final float pressAlpha;

    public AlphaValues(float dragAlpha, float focusAlpha, float hoverAlpha, float pressAlpha) {
        this.dragAlpha = dragAlpha;
        this.focusAlpha = focusAlpha;
        this.hoverAlpha = hoverAlpha;
        this.pressAlpha = pressAlpha;
    }
}
