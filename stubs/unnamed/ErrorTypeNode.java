// Stand-in: kotlin-reflect's ErrorType: a type that stands in for one that could not be resolved, with its constructor and member scope.
package unnamed;

import java.util.List;

public class ErrorTypeNode {
    public final TypeConstructorNode constructor;
    public final SimpleErrorType memberScope;
    public final ClassKind kind;
    public final List arguments;
    public final boolean markedNullable;
    public final String[] formatParams;

    public ErrorTypeNode(TypeConstructorNode constructor, SimpleErrorType memberScope, ClassKind kind, List arguments, boolean markedNullable, String... formatParams) {
        this.constructor = constructor;
        this.memberScope = memberScope;
        this.kind = kind;
        this.arguments = arguments;
        this.markedNullable = markedNullable;
        this.formatParams = formatParams;
    }

    @Override
    public String toString() {
        return String.valueOf(this.constructor) + (this.markedNullable ? "?" : "");
    }
}
