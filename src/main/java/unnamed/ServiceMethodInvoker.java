/*
 * Adapts an argument array to a reflective method call, with kind selecting the receiver. Kind 0
 * takes the first argument as the receiver, kind 1 checks the first argument with checkInstance
 * and drops it, and any other kind passes every argument with a null receiver.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ServiceMethodInvoker extends ServiceMethod {
    public final byte kind;

    public ServiceMethodInvoker(byte kind, int i, Method method, boolean z) {
        super(method, z, i);
        this.kind = kind;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        switch (this.kind) {
            case 0: {
                args.getClass();
                Curve25519Field.checkArguments(this, args);
                Object thisObj = args[0];
                // Arguments [r, a, b] become receiver r with [a, b]; a single argument leaves an
                // empty array.
                Object[] rest = args.length <= 1 ? new Object[0] : ListBuilder.copyOfRange(args, 1, args.length);
                return this.callMethod(rest, thisObj);
            }
            case 1: {
                args.getClass();
                Curve25519Field.checkArguments(this, args);
                this.checkInstance(ListBuilder.firstOrNull(args));
                final Object[] restArgs = args.length <= 1 ? new Object[0] : ListBuilder.copyOfRange(args, 1, args.length);
                return this.callMethod(restArgs, null);
            }
            default: {
                args.getClass();
                Curve25519Field.checkArguments(this, args);
                return this.callMethod(args, null);
            }
        }
    }
}
