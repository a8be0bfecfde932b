package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

/**
 * R8-merged default-value factories; kind selects the value. Kind 4 is DnsRoute's serializer. The
 * other kinds (10, 11, 17: defaults of composition locals nothing reads; 29: LastRequest's target
 * serializer) have no body in the tree.
 */
public final class ByteCodecFactory implements Function0 {
    public final byte kind;

    public ByteCodecFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 4:
                return new ModelSerializer("io.fenvetra.dvpn.feature.phone.navigation.DnsRoute", DnsRoute.INSTANCE, new Annotation[0]);
            default:
                throw new IllegalStateException("no default value for kind " + kind);
        }
    }
}
