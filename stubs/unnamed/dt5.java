// Stand-in for coil's Precision enum under its obfuscated name: whether the loaded size must match the request exactly.
package unnamed;

public enum dt5 {
    EXACT,
    INEXACT,
    AUTOMATIC
}
