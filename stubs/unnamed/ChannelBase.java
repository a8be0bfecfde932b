package unnamed;

/** Marker supertype of a merged channel marker (ChannelHandle); it declares nothing of its own. */
public interface ChannelBase {
}
