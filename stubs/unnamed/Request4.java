// Stand-in: kotlin's Ref.FloatRef (a captured, mutable float) under a merged name.
package unnamed;

public final class Request4 {
    public float value;
}
