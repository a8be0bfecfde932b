/*
 * Single shared callable for a declaration that returns void and takes no parameters; it has no
 * reflected member and refuses every call.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public final class VoidReturnCallable implements ReflectedCallable {

    public static final VoidReturnCallable instance = new VoidReturnCallable();

    @Override
    public final Type getReturnType() {
        return void.class;
    }

    @Override
    public final List getParameters() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Object call(Object[] args) {
        // Throws UnsupportedOperationException for any arguments.
        throw new UnsupportedOperationException("call/callBy are not supported for this declaration.");
    }

    @Override
    public final Member getMember() {
        return null;
    }
}
