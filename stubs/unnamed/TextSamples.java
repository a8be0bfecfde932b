// Stand-in: the sample texts a min-lines constraint measures (one line, and two lines of it).
package unnamed;

public final class TextSamples {
    public static final String singleLine = "HHHHHHHHHH";
    public static final String twoLines = singleLine + "\n" + singleLine;

    private TextSamples() {
    }
}
