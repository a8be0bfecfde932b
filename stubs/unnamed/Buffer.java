package unnamed;

/** Stand-in for okio's Buffer as a consumer's suspend frame keeps it. */
public interface Buffer {
}
