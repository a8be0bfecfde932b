// Stand-in: a notification's placement block: the summary behind everything, the glyph at the start, the text block beside it (title row, timer inline or under the title, detail under the rows).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Places a notification's measured children: summary and glyph at the origin, title, timer and
 * detail shifted right by glyph width plus gap, and an inline timer right-aligned within the text
 * width.
 */
public final class NotificationPlacement implements Function1 {
    public final MeasuredChild glyph;
    public final int glyphGap;
    public final AlignmentSpec footerAlignment;
    public final int contentHeight;
    public final int height;
    public final int spacing;
    public final MeasuredChild title;
    public final RowMetrics rows;
    public final MeasuredChild detail;
    public final MeasuredChild summary;
    public final MeasuredChild timer;
    public final boolean timerInline;
    public final int textWidth;

    public NotificationPlacement(MeasuredChild glyph, int glyphGap, AlignmentSpec footerAlignment, int contentHeight, int height, int spacing, MeasuredChild title,
            RowMetrics rows, MeasuredChild detail, MeasuredChild summary, MeasuredChild timer, boolean timerInline, int textWidth) {
        this.glyph = glyph;
        this.glyphGap = glyphGap;
        this.footerAlignment = footerAlignment;
        this.contentHeight = contentHeight;
        this.height = height;
        this.spacing = spacing;
        this.title = title;
        this.rows = rows;
        this.detail = detail;
        this.summary = summary;
        this.timer = timer;
        this.timerInline = timerInline;
        this.textWidth = textWidth;
    }

    @Override
    public Object invoke(Object scope) {
        Placer placer = (Placer) scope;
        int textStart = this.glyph.width + this.glyphGap;
        Placer.placeDefault(placer, this.summary, 0, 0, 0.0f, 8);
        Placer.placeDefault(placer, this.glyph, 0, 0, 0.0f, 8);
        Placer.placeDefault(placer, this.title, textStart, this.rows.titleOffset, 0.0f, 8);
        if (this.timer != null) {
            int timerX = this.timerInline ? textStart + this.textWidth - this.timer.width : textStart;
            Placer.placeDefault(placer, this.timer, timerX, this.rows.timerOffset, 0.0f, 8);
        }
        Placer.placeDefault(placer, this.detail, textStart, this.rows.rowHeight, 0.0f, 8);
        return Unit.INSTANCE;
    }
}
