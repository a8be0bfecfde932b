// Stand-in for coil's Scale enum: how an image is fitted into the requested size.
package unnamed;

public enum Scale {
    FILL,
    FIT;

    /** What a hash of image options reads from the scale (its field e): the constant's name, stable across runs. */
    public final String e = name();
}
