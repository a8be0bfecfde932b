// Stand-in for okio's Buffer as a text is written into it: append text, read it back with toString.
package unnamed;

public class StringBuilderLike {
    private final StringBuilder text = new StringBuilder();

    public StringBuilderLike append(String s) {
        this.text.append(s);
        return this;
    }

    @Override
    public String toString() {
        return this.text.toString();
    }
}
