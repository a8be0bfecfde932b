/*
 * A serializable route with no fields. It is used through the shared INSTANCE, with value equality
 * and a lazily built serializer.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

@kotlinx.serialization.Serializable
public final class WelcomeRoute {
    public static final WelcomeRoute INSTANCE;
    public static final Lazy lazySerializer;

    static {
        WelcomeRoute welcomeRoute = new WelcomeRoute();
        INSTANCE = welcomeRoute;
        // PUBLICATION mode lets the LazySerializerFactory run more than once under concurrent
        // first access, but every caller gets the first value that is published.
        lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerFactory((byte) 4));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every WelcomeRoute equals every other one. The fixed hash code below keeps hashing
        // consistent with that.
        if (!(obj instanceof WelcomeRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 135496152;
    }

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    @Override
    public final String toString() {
        return "WelcomeRoute";
    }
}
