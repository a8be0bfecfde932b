// Stand-in for the text library's SegmentFinder: the boundaries of segments (graphemes, words) around an offset; -1 when none.
package unnamed;

public interface SegmentFinder {
    int nextStartBoundary(int offset);

    int nextEndBoundary(int offset);

    int previousStartBoundary(int offset);

    int previousEndBoundary(int offset);
}
