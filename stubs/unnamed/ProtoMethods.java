// Stand-in for Tink's shaded protobuf MethodToInvoke lookup: the stand-in runtime passes the case numbers themselves
// (0 is-initialized, 1 set-initialized, 2 schema, 3 new instance, 4 new builder, 5 default instance, 6 parser).
package unnamed;

public abstract class ProtoMethods {
    public static int getMethodToInvoke(int method) {
        if (method < 0 || method > 6) {
            throw new IllegalArgumentException("no method " + method);
        }
        return method;
    }
}
