package unnamed;

import java.security.GeneralSecurityException;

/** Stand-in for a key-format parser: turns a key's serialized form into the key. */
public interface KeyParser {
    Object parseKey(SerializedKey serializedKey) throws GeneralSecurityException;
}
