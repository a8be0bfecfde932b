// Stand-in for the UI library's outline path a draw block clips to (for example a circle of a given radius around the centre).
package unnamed;

public class ClipShape extends SharedEngine {
}
