// Stand-in for scarlet's ServiceMethod.Factory: makes the method adapter of one service method over a connection.
package unnamed;

import java.lang.reflect.Method;

public interface MethodAdapterFactory {
    MethodAdapter adapt(ApiClient connection, Method method);
}
