// Stand-in for a section's parameters provided to its content: its style and colour, plain data.
package unnamed;

public class SectionParams {
    public final Object style;
    public final long color;

    public SectionParams(Object style, long color) {
        this.style = style;
        this.color = color;
    }
}
