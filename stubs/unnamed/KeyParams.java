// Stand-in for Tink's AES-CMAC parameters message (AesCmacParams): the tag size, field 1.
package unnamed;

import com.google.crypto.tink.shaded.protobuf.f;

public final class KeyParams extends f {
    public static final int TAG_SIZE_FIELD_NUMBER = 1;
    private static final KeyParams DEFAULT_INSTANCE = new KeyParams();
    private int tagSize_;

    static {
        f.u(KeyParams.class, DEFAULT_INSTANCE);
    }

    public static KeyParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getTagSize() {
        return this.tagSize_;
    }

    @Override
    public final Object j(int method) {
        switch (ProtoMethods.getMethodToInvoke(method)) {
            case 0:
                return (byte) 1;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"tagSize_"});
            case 3:
                return new KeyParams();
            case 5:
                return DEFAULT_INSTANCE;
            // Builder and parser requests land here and get null, where generated protobuf-lite
            // messages return real ones.
            default:
                return null;
        }
    }
}
