// Stand-in for the UI library's intrinsic min/max: whether an intrinsic measurement asks for the smallest or the largest size.
package unnamed;

public enum IntrinsicBound {
    Min,
    Max
}
