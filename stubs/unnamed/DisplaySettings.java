// Stand-in for the display settings a token row reads: whether the hint line is shown (hidden).
package unnamed;

public class DisplaySettings {
    public final boolean hidden;

    public DisplaySettings(boolean hidden) {
        this.hidden = hidden;
    }
}
