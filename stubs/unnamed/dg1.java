package unnamed;

/** Stand-in: Compose's Density under its obfuscated name; q(dp) gives the TextUnit in sp (see DensityImpl). */
public interface dg1 {
    long q(float dp);
}
