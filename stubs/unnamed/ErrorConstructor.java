// Stand-in: kotlin-reflect's ErrorTypeConstructor: the constructor of an error type, with its kind and the text that names it.
package unnamed;

import java.util.Arrays;

public class ErrorConstructor implements ErrorScope {
    public final ClassKind kind;
    public final String[] formatParams;

    public ErrorConstructor(ClassKind kind, String[] formatParams) {
        this.kind = kind;
        this.formatParams = formatParams;
    }

    @Override
    public String toString() {
        return this.kind + Arrays.toString(this.formatParams);
    }
}
