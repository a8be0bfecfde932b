// Stand-in for kotlin-reflect's CallerImpl.Method: calls a java.lang.reflect.Method with a receiver and the remaining arguments.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ServiceMethod {
    public final Method member;
    public final boolean requiresInstance;
    public final int flags;

    public ServiceMethod(Method member, boolean requiresInstance, int flags) {
        this.member = member;
        this.requiresInstance = requiresInstance;
        this.flags = flags;
    }

    /** The arguments a call takes: the method's parameters, and first the instance when it requires one. */
    public final int arity() {
        return member.getParameterCount() + (requiresInstance ? 1 : 0);
    }

    public abstract Object call(Object[] args) throws IllegalAccessException, InvocationTargetException;

    public final Object callMethod(Object[] args, Object receiver) throws IllegalAccessException, InvocationTargetException {
        return member.invoke(receiver, args);
    }

    /** An instance member needs an instance of its class as the receiver. */
    public final void checkInstance(Object receiver) {
        if (receiver == null || !member.getDeclaringClass().isInstance(receiver)) {
            throw new IllegalArgumentException("An object member requires the object instance passed as the first argument.");
        }
    }
}
