// Stand-in: kotlin-reflect's ErrorScope: the member scope of an error type; it holds no declarations.
package unnamed;

import java.util.Arrays;

public class ErrorMemberScope implements SimpleErrorType, LookupScope {
    public final int kind;
    public final String[] formatParams;

    public ErrorMemberScope(int kind, String[] formatParams) {
        this.kind = kind;
        this.formatParams = formatParams;
    }

    @Override
    public String toString() {
        return "ErrorScope{" + this.kind + " " + Arrays.toString(this.formatParams) + '}';
    }
}
