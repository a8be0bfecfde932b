// Stand-in: the window size class breakpoints (compact below 600 wide, expanded from 840 wide and 480 high).
package unnamed;

public final class SizeBreakpoints {
    public final float compactWidth;
    public final float expandedWidth;
    public final float expandedHeight;

    public SizeBreakpoints(float compactWidth, float expandedWidth, float expandedHeight) {
        this.compactWidth = compactWidth;
        this.expandedWidth = expandedWidth;
        this.expandedHeight = expandedHeight;
    }
}
