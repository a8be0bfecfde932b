/*
 * Feeds XChaCha20KeyParser serialized keys built from a fixed 32-byte key and checks the resulting
 * XChaChaKey: its variant for each output prefix type, its key bytes, its id and its output
 * prefix. A wrong version, another key type, an unknown prefix type and a truncated payload must
 * each end in GeneralSecurityException, mostly with exact messages.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.security.GeneralSecurityException;

import org.junit.Test;

/** Parsing a serialized XChaCha20-Poly1305 key: the type, the version, the prefix kinds and a bad payload. */
public class XChaCha20KeyParserTest {
    static final String TYPE_URL = "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key";
    static final String KEY = "000102030405060708090a0b0c0d0e0f101112131415161718191a1b1c1d1e1f";

    /**
     * The version field bytes go in front of the key field. An empty field is parsed as version 0,
     * since that case is accepted while version 1 is refused.
     */
    static ByteStrings payload(String versionField) {
        return ByteStrings.copyFrom(HexCodec.decode(versionField + "1a20" + KEY));
    }

    static XChaChaKey parse(ByteStrings payload, OutputPrefixType prefix, Integer id) throws GeneralSecurityException {
        return (XChaChaKey) new XChaCha20KeyParser((byte) 0).parseKey(
                SerializedKey.of(TYPE_URL, payload, KeyMaterialKind.SYMMETRIC, prefix, id));
    }

    @Test
    public void parsesTheKeyWithEachPrefixKind() throws GeneralSecurityException {
        XChaChaKey tink = parse(payload(""), OutputPrefixType.TINK, 7);
        assertSame(KeyVariant.PREFIXED, tink.variant);
        assertArrayEquals(HexCodec.decode(KEY), ((BytesValue) tink.keyBytes.value).bytes);
        // A TINK prefix is five bytes: 01 and then the id 7 in four big-endian bytes.
        assertArrayEquals(HexCodec.decode("0100000007"), tink.outputPrefix.bytes);
        assertSame(KeyVariant.LEGACY_PREFIXED, parse(payload(""), OutputPrefixType.CRUNCHY, 7).variant);
        assertSame(KeyVariant.LEGACY_PREFIXED, parse(payload(""), OutputPrefixType.LEGACY, 7).variant);
        // RAW keys take a null id, and the explicit 0800 version field is treated like the empty
        // one.
        XChaChaKey raw = parse(payload("0800"), OutputPrefixType.RAW, null);
        assertSame(KeyVariant.UNPREFIXED, raw.variant);
        assertNull(raw.idRequirement);
        assertEquals(0, raw.outputPrefix.bytes.length);
    }

    @Test
    public void refusesOtherVersionsTypesAndPrefixes() {
        try {
            parse(payload("0801"), OutputPrefixType.TINK, 7);
            fail("version 1");
        } catch (GeneralSecurityException expected) {
            assertEquals("Only version 0 keys are accepted", expected.getMessage());
        }
        try {
            // Only the type URL differs from a valid key, and the exception's message is not
            // checked.
            new XChaCha20KeyParser((byte) 0).parseKey(SerializedKey.of("type.googleapis.com/google.crypto.tink.HmacKey",
                    payload(""), KeyMaterialKind.SYMMETRIC, OutputPrefixType.TINK, 7));
            fail("another key type");
        } catch (GeneralSecurityException expected) {
        }
        try {
            parse(payload(""), OutputPrefixType.UNKNOWN_PREFIX, 7);
            fail("no prefix kind");
        } catch (GeneralSecurityException expected) {
            // The message reports the prefix type by its number.
            assertEquals("Unable to parse OutputPrefixType: 0", expected.getMessage());
        }
    }

    @Test
    public void aBrokenPayloadIsASecurityError() {
        try {
            // The key field claims 32 bytes, 2 follow.
            parse(ByteStrings.copyFrom(HexCodec.decode("1a200001")), OutputPrefixType.TINK, 7);
            fail("truncated payload");
        } catch (GeneralSecurityException expected) {
            assertEquals("Parsing XChaCha20Poly1305Key failed", expected.getMessage());
        }
    }

    @Test
    public void aRawKeyMustNotCarryAnId() {
        try {
            // The RAW-with-id check fires in SerializedKey.of, before any parser sees the key, and
            // the exception must be exactly GeneralSecurityException, not a subclass.
            SerializedKey.of(TYPE_URL, payload(""), KeyMaterialKind.SYMMETRIC, OutputPrefixType.RAW, 7);
            fail("raw key with an id");
        } catch (Exception expected) {
            assertEquals(GeneralSecurityException.class, expected.getClass());
        }
    }
}
