// Stand-in for scarlet's (retrofit-like) Platform: kind 1 is a Java 8+ platform that can call an interface's default methods.
package unnamed;

import java.lang.reflect.Method;

public final class RuntimePlatform {
    public final int kind;

    public RuntimePlatform(int kind) {
        this.kind = kind;
    }

    public boolean isDefaultMethod(Method method) {
        return kind == 1 && method.isDefault();
    }
}
