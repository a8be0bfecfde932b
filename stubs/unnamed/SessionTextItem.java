// Stand-in for the UI text library's TextLayoutInput: what a text was laid out from, plain data.
package unnamed;

import java.util.List;

/**
 * Unlike the library's TextLayoutInput, which compares all its fields in equals, this stub keeps
 * identity equality.
 */
public class SessionTextItem {
    public final StyledText text;
    public final TextStyleInfo style;
    public final List placeholders;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final DensityInfo density;
    public final LayoutDirection layoutDirection;
    public final FontResolver fontResolver;
    public final long constraints;

    public SessionTextItem(StyledText text, TextStyleInfo style, List placeholders, int overflow, boolean softWrap, int maxLines,
            DensityInfo density, LayoutDirection layoutDirection, FontResolver fontResolver, long constraints) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontResolver = fontResolver;
        this.constraints = constraints;
    }
}
