// Stand-in: the animated size a size-seeking handler reads (a packed size).
package unnamed;

public final class SeekProgress {
    public final long position;

    public SeekProgress(long position) {
        this.position = position;
    }
}
