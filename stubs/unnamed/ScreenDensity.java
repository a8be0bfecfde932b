package unnamed;

/** Stand-in: Compose's Density under another name of the tree (see DensityImpl). */
public interface ScreenDensity {
    /** Dp.toSp(): the TextUnit (sp) of a length in dp. */
    long dpToSp(float dp);
}
