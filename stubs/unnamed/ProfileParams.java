// Stand-in for a profile section's parameters provided to its content: its style and colour, plain data.
package unnamed;

public class ProfileParams {
    public final Object style;
    public final long color;

    public ProfileParams(Object style, long color) {
        this.style = style;
        this.color = color;
    }
}
