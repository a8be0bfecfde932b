// Stand-in for the chip library's icon scale type.
package unnamed;

public enum ScaleType {
    FIT, FILL, CROP
}
