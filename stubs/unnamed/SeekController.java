// Stand-in: what a size-seeking handler reports its size changes to.
package unnamed;

public interface SeekController {
}
