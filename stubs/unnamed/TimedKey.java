package unnamed;

/** Marker supertype of a merged time-mark key (TimestampedKey); it declares nothing of its own. */
public interface TimedKey {
}
