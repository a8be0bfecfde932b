package unnamed;

import java.security.GeneralSecurityException;

/** Stand-in for a key-format parser: turns a key's serialized form into the key. */
public interface KeyParser {
    /** The global registry's parser: this build registers the XChaCha20-Poly1305 key format only. */
    KeyParser GLOBAL = new XChaCha20KeyParser((byte) 0);

    Object parseKey(SerializedKey serializedKey) throws GeneralSecurityException;
}
