package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

/** Stand-in for an XChaCha20-Poly1305 key: 32 secret bytes, the prefix variant and the id that the prefix carries. */
public final class XChaChaKey extends Nat {
    public final KeyVariant variant;
    public final ModuleDescriptor keyBytes;
    public final Integer idRequirement;
    public final BytesValue outputPrefix;

    private XChaChaKey(KeyVariant variant, ModuleDescriptor keyBytes, Integer idRequirement, BytesValue outputPrefix) {
        this.variant = variant;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
        this.outputPrefix = outputPrefix;
    }

    /** The prefix is 0x01 and the id for PREFIXED, 0x00 and the id for LEGACY_PREFIXED, empty for UNPREFIXED. */
    public static XChaChaKey create(KeyVariant variant, ModuleDescriptor keyBytes, Integer idRequirement) throws GeneralSecurityException {
        if (variant != KeyVariant.UNPREFIXED && idRequirement == null) {
            throw new GeneralSecurityException("For given Variant " + variant + " the value of idRequirement must be non-null");
        }
        if (variant == KeyVariant.UNPREFIXED && idRequirement != null) {
            throw new GeneralSecurityException("For given Variant UNPREFIXED the value of idRequirement must be null");
        }
        if (((BytesValue) keyBytes.value).bytes.length != 32) {
            throw new GeneralSecurityException("XChaCha20Poly1305 key must be constructed with key of length 32 bytes");
        }
        BytesValue prefix;
        if (variant == KeyVariant.UNPREFIXED) {
            prefix = BytesValue.of(new byte[0]);
        } else {
            byte marker = variant == KeyVariant.PREFIXED ? (byte) 1 : (byte) 0;
            prefix = BytesValue.of(ByteBuffer.allocate(5).put(marker).putInt(idRequirement).array());
        }
        return new XChaChaKey(variant, keyBytes, idRequirement, prefix);
    }

    /** The key's parameters: its variant. */
    @Override
    public Object getValue() {
        return this.variant;
    }

    /** A key serves no state key. */
    @Override
    public boolean matchesState(StateKey state) {
        return false;
    }
}
