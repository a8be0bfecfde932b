// Stand-in: Material3's IconButtonColors under its obfuscated name; a(...) is copy(), where Color.Unspecified keeps the current colour.
package unnamed;

public final class tr2 {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public tr2(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }

    public final tr2 a(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        return new tr2(pick(containerColor, this.containerColor), pick(contentColor, this.contentColor),
                pick(disabledContainerColor, this.disabledContainerColor), pick(disabledContentColor, this.disabledContentColor));
    }

    private static long pick(long color, long current) {
        return color != ColorValue.UNSPECIFIED ? color : current;
    }
}
