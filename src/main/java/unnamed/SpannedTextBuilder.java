/*
 * Builds text together with span marks. Finished spans can be appended with their offsets shifted
 * to the current end. Open spans are pushed at the current length and closed by popSpansTo.
 * toSpannedText snapshots the text and converts every mark, open or closed, into a range.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SpannedTextBuilder implements Appendable {
    public final StringBuilder text;
    /**
     * A stack of spans whose end is still unset. pushSpan returns indexes into it.
     */
    public final ArrayList openSpans;
    /**
     * Every mark in creation order, closed or not. This list is what toSpannedText emits.
     */
    public final ArrayList allSpans;

    public SpannedTextBuilder() {
        this.text = new StringBuilder(16);
        this.openSpans = new ArrayList();
        this.allSpans = new ArrayList();
    }

    public SpannedTextBuilder(StyledText spanned) {
        this();
        this.appendSpanned(spanned);
    }

    public final void appendSpanned(StyledText styledText) {
        final StringBuilder sb = this.text;
        final int length = sb.length();
        sb.append(styledText.text);
        final List spans = styledText.spans;
        if (spans != null) {
            for (int count = spans.size(), i = 0; i < count; ++i) {
                final SpanRange range = (SpanRange) spans.get(i);
                // Offsets each incoming span by the text length before the append. With 5
                // characters already present, a span at 0..3 becomes 5..8.
                final SpanMark mark = new SpanMark(range.item, range.start + length, range.end + length, range.tag);
                this.allSpans.add(mark);
            }
        }
    }

    @Override
    public final Appendable append(CharSequence charSequence) {
        if (charSequence instanceof StyledText) {
            this.appendSpanned((StyledText) charSequence);
        } else {
            this.text.append(charSequence);
        }
        return this;
    }

    @Override
    public final Appendable append(char c) {
        this.text.append(c);
        return this;
    }

    @Override
    public final Appendable append(CharSequence charSequence, int start, int end) {
        if (charSequence instanceof StyledText) {
            final StyledText styledText = (StyledText) charSequence;
            final StringBuilder sb = this.text;
            final int length = sb.length();
            sb.append(styledText.text, start, end);
            final List spans = AnnotatedStringEmpty.spansInRange(styledText, start, end, null);
            if (spans != null) {
                for (int count = spans.size(), i = 0; i < count; ++i) {
                    final SpanRange range = (SpanRange) spans.get(i);
                    final SpanMark mark = new SpanMark(range.item, range.start + length, range.end + length, range.tag);
                    this.allSpans.add(mark);
                }
            }
        } else {
            this.text.append(charSequence, start, end);
        }
        return this;
    }

    public final void appendText(String text) {
        this.text.append(text);
    }

    /**
     * Closes every open span from the top of the stack down to index, inclusive, and sets each end
     * to the current text length. With three open spans, popSpansTo(1) closes spans 2 and 1. An
     * index at or past the stack size fails.
     */
    public final void popSpansTo(final int index) {
        if (index < this.openSpans.size()) {
            while (this.openSpans.size() - 1 >= index) {
                if (this.openSpans.isEmpty()) {
                    ArgumentChecks.fail("Nothing to pop.");
                }
                ((SpanMark) this.openSpans.remove(this.openSpans.size() - 1)).end = this.text.length();
            }
            return;
        }
        ArgumentChecks.fail(index + " should be less than " + this.openSpans.size());
    }

    public final int pushSpan(final SpanKind spanKind) {
        // The span starts at the current length. Its end of 0 is a placeholder until popSpansTo
        // sets it.
        final SpanMark annotation = new SpanMark(spanKind, this.text.length(), 0, 12);
        this.openSpans.add(annotation);
        this.allSpans.add(annotation);
        return this.openSpans.size() - 1;
    }

    public final StyledText toSpannedText() {
        final StringBuilder sb = this.text;
        final String string = sb.toString();
        final List allSpans = this.allSpans;
        final int count = allSpans.size();
        final ArrayList spans = new ArrayList(count);
        for (int i = 0; i < count; ++i) {
            // Each mark is converted with the final text length, so the range can cover spans that
            // were never closed.
            spans.add(((SpanMark) allSpans.get(i)).toRange(sb.length()));
        }
        return new StyledText(string, spans);
    }
}
