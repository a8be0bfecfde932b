package unnamed;

/** Stand-in: Compose's Density under another name of the tree (see DensityImpl). */
public interface ScreenDensity {
}
