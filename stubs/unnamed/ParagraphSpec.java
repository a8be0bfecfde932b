// Stand-in for the UI library's paragraph intrinsics input: text, style, span and placeholder lists, font resolver, density and whether it measures more than one line.
package unnamed;

import java.util.List;

public final class ParagraphSpec {
    public final String text;
    public final TextStyleSpec style;
    public final List spanStyles;
    public final List placeholders;
    public final StyleResolver fontFamilyResolver;
    public final FontWeightSpec density;
    public final boolean multiLine;

    public ParagraphSpec(String text, TextStyleSpec style, List spanStyles, List placeholders, StyleResolver fontFamilyResolver, FontWeightSpec density, boolean multiLine) {
        this.text = text;
        this.style = style;
        this.spanStyles = spanStyles;
        this.placeholders = placeholders;
        this.fontFamilyResolver = fontFamilyResolver;
        this.density = density;
        this.multiLine = multiLine;
    }
}
