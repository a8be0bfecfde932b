// Stand-in for the emoji library's span lookup callback: the end of the emoji span found at an offset, -1 while none is.
package unnamed;

public final class SearchResult {
    public final int offset;
    public int index = -1;

    public SearchResult(int offset) {
        this.offset = offset;
    }
}
