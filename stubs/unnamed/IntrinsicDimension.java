// Stand-in for the UI library's intrinsic dimension: which side an intrinsic measurement asks for.
package unnamed;

public enum IntrinsicDimension {
    Width,
    Height
}
