// Stand-in: a state whose value is a SeekProgress.
package unnamed;

public interface ProgressState extends State {
}
