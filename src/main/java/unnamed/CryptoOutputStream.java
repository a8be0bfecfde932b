package unnamed;

import kotlin.jvm.functions.Function0;

/** The default redactor's key supplier: it knows no secret values, so only the patterns apply. */
public final class CryptoOutputStream implements Function0 {
    public final byte kind;

    public CryptoOutputStream(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return EmptyList.INSTANCE;
    }
}
