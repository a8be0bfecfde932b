// Stand-in for the size animation a size-seeking handler looks its animated size up in (given the target's and the end's callbacks).
package unnamed;

public interface SeekCache {
    ProgressState lookup(SeekCallback target, Object spec, Object label, SeekCallback onEnd);
}
