// Stand-in: kotlin-reflect's ErrorType under the name the error class descriptor gives its constructor's return type.
package unnamed;

import java.util.List;

public final class ErrorClassConstructor extends ErrorTypeNode {
    public ErrorClassConstructor(TypeConstructorNode constructor, SimpleErrorType memberScope, ClassKind kind, List arguments, boolean markedNullable, String... formatParams) {
        super(constructor, memberScope, kind, arguments, markedNullable, formatParams);
    }
}
