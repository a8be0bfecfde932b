package unnamed;

import java.security.GeneralSecurityException;

/** Stand-in: the keyset format's hash numbers and prefix kinds as HMAC parameters name them. */
public final class HmacProtoConverters {
    private HmacProtoConverters() {
    }

    /** The hash numbers of the keyset format: 1 SHA1, 2 SHA384, 3 SHA256, 4 SHA512, 5 SHA224. */
    public static HashType toHashType(int hash) throws GeneralSecurityException {
        switch (hash) {
            case 1:
                return HashType.SHA1;
            case 2:
                return HashType.SHA384;
            case 3:
                return HashType.SHA256;
            case 4:
                return HashType.SHA512;
            case 5:
                return HashType.SHA224;
            default:
                throw new GeneralSecurityException("Unable to parse HashType: " + hash);
        }
    }

    public static MacVariant toVariant(OutputPrefixType prefix) throws GeneralSecurityException {
        switch (prefix) {
            case TINK:
                return MacVariant.TINK;
            case CRUNCHY:
                return MacVariant.CRUNCHY;
            case LEGACY:
                return MacVariant.LEGACY;
            case RAW:
                return MacVariant.NO_PREFIX;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefix.getNumber());
        }
    }
}
