/*
 * Builds WelcomeRoute's serializer when invoked. The kind byte is stored but plays no part in what
 * invoke returns.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

/** Makes a route object's serializer on first use (kind 4: WelcomeRoute). */
public final class LazySerializerFactory implements Function0 {
    public final byte kind;

    public LazySerializerFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Each call makes a new ObjectSerializer over the WelcomeRoute singleton, with an empty
        // annotation array.
        return new ObjectSerializer("io.fenvetra.dvpn.feature.phone.navigation.WelcomeRoute", WelcomeRoute.INSTANCE, new Annotation[0]);
    }
}
