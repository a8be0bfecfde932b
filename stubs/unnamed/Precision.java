// Stand-in for coil's Precision enum: whether the loaded size must match the request exactly.
package unnamed;

public enum Precision {
    EXACT,
    INEXACT,
    AUTOMATIC
}
