// Stand-in for the UI library's paragraph style: alignment, direction, line height, indent and the other paragraph settings; merge lets a set value of the other style win.
package unnamed;

public final class ParagraphStyle {
    public final int alignment;
    public final int direction;
    public final long lineHeight;
    public final Object indent;
    public final Object platformOptions;
    public final Object lineHeightOptions;
    public final Object lineBreak;
    public final Object hyphenation;
    public final Object motion;

    public ParagraphStyle(int alignment, int direction, long lineHeight, Object indent, Object platformOptions, Object lineHeightOptions,
            Object lineBreak, Object hyphenation, Object motion) {
        this.alignment = alignment;
        this.direction = direction;
        this.lineHeight = lineHeight;
        this.indent = indent;
        this.platformOptions = platformOptions;
        this.lineHeightOptions = lineHeightOptions;
        this.lineBreak = lineBreak;
        this.hyphenation = hyphenation;
        this.motion = motion;
    }

    /** This style with each value that {@code other} sets (non-zero, non-null) taken from it. */
    public ParagraphStyle merge(ParagraphStyle other) {
        if (other == null) {
            return this;
        }
        return new ParagraphStyle(other.alignment != 0 ? other.alignment : alignment, other.direction != 0 ? other.direction : direction,
                other.lineHeight != 0L ? other.lineHeight : lineHeight, other.indent != null ? other.indent : indent,
                other.platformOptions != null ? other.platformOptions : platformOptions,
                other.lineHeightOptions != null ? other.lineHeightOptions : lineHeightOptions,
                other.lineBreak != null ? other.lineBreak : lineBreak, other.hyphenation != null ? other.hyphenation : hyphenation,
                other.motion != null ? other.motion : motion);
    }
}
