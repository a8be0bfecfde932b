// Stand-in for the UI library's Path as a draw cache keeps one for reuse (an Android path: see SharedEngine).
package unnamed;

public class DrawPath extends SharedEngine {
}
