// Stand-in for a list row's colours: its container and its content (packed colours).
package unnamed;

public final class ItemColors {
    public final long container;
    public final long content;

    public ItemColors(long container, long content) {
        this.container = container;
        this.content = content;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemColors && ((ItemColors) other).container == this.container && ((ItemColors) other).content == this.content;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.container) * 31 + Long.hashCode(this.content);
    }
}
