// Stand-in: Compose's TextFieldValue under its obfuscated name (b = the selection, packed as in xu6); equal when text, selection and composition are.
package unnamed;

import java.util.Objects;

public class xt6 extends RetrySpec {
    public final long b;

    public xt6(String text, long selection, Object composition) {
        super(text, selection, composition);
        this.b = selection;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof xt6)) {
            return false;
        }
        xt6 that = (xt6) other;
        return this.b == that.b && Objects.equals(this.text, that.text) && Objects.equals(this.composition, that.composition);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.text, this.b, this.composition);
    }
}
