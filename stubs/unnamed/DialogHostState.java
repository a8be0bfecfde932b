// Stand-in for the graphics-layer values an exit transition falls back to when it has no fade or scale of its own.
package unnamed;

public final class DialogHostState {
    public float baseAlpha = 1.0f;
    public float baseScale = 1.0f;
}
