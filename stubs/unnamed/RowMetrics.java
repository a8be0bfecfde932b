// Stand-in: a notification's text rows: the title's and timer's vertical offsets, the title row's height and the text block's height.
package unnamed;

public final class RowMetrics {
    public final int titleOffset;
    public final int timerOffset;
    public final int rowHeight;
    public final int totalHeight;

    public RowMetrics(int titleOffset, int timerOffset, int rowHeight, int totalHeight) {
        this.titleOffset = titleOffset;
        this.timerOffset = timerOffset;
        this.rowHeight = rowHeight;
        this.totalHeight = totalHeight;
    }
}
