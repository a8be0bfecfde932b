// Stand-in for the app theme's palette under its obfuscated name (the value of un0.a): i the text colour, h the field text colour, j the cursor colour.
package unnamed;

public class rn0 {
    private final long text;
    private final long fieldText;
    private final long cursor;

    public rn0(long text, long fieldText, long cursor) {
        this.text = text;
        this.fieldText = fieldText;
        this.cursor = cursor;
    }

    public long i() {
        return this.text;
    }

    public long h() {
        return this.fieldText;
    }

    public long j() {
        return this.cursor;
    }
}
