// Stand-in for the UI library's TextLinkStyles: the span styles of a link (plain, focused, hovered, pressed).
package unnamed;

public final class SpanFormat {
    public final Object style;
    public final Object focusedStyle;
    public final Object hoveredStyle;
    public final Object pressedStyle;

    public SpanFormat(Object style, Object focusedStyle, Object hoveredStyle, Object pressedStyle) {
        this.style = style;
        this.focusedStyle = focusedStyle;
        this.hoveredStyle = hoveredStyle;
        this.pressedStyle = pressedStyle;
    }
}
