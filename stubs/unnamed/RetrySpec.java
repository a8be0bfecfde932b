// Stand-in for Compose's TextFieldValue in the merged form WireGuardTask's text-field branch builds: a text, its selection and its composition range.
package unnamed;

public class RetrySpec {
    public final String text;
    public final long selection;
    public final Object composition;

    /** The defaults form: a set bit of mask (1 text, 2 selection, 4 composition) takes that field's default. */
    public RetrySpec(int mask, long selection, Object composition) {
        this("", (mask & 2) != 0 ? 0L : selection, (mask & 4) != 0 ? null : composition);
    }

    public RetrySpec(String text, long selection, Object composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }
}
