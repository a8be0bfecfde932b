/*
 * Checks that the key classes produce standard encodings. A public key built from a parameter set
 * and raw key bytes serializes as X.509 SubjectPublicKeyInfo. A private EC key serializes as
 * PKCS#8, which the JDK's own KeyFactory parses back to the same scalar. The second test also pins
 * down equality and hashing on the private key class.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.interfaces.ECPrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import org.junit.Test;

/** The X.509 and PKCS#8 encodings of the key classes. */
public class KeyEncodingTest {

    @Test
    public void publicKeyEncodesAsSubjectPublicKeyInfo() {
        X509PublicKey key = new X509PublicKey();
        // The raw key bytes go into the BIT STRING unchanged, and the parameter set adds only its
        // object identifier to the algorithm sequence. Its lower-case name comes back upper-cased
        // from getAlgorithm.
        key.keyInfo = new PublicKeyParams(new ParameterSet("ml-kem-768", new ObjectId("2.16.840.1.101.3.4.4.2")), new byte[]{1, 2, 3});
        // SEQUENCE { SEQUENCE { OID 2.16.840.1.101.3.4.4.2 }, BIT STRING (0 unused bits) 01 02 03 }
        byte[] expected = {0x30, 0x13, 0x30, 0x0b, 0x06, 0x09, 0x60, (byte) 0x86, 0x48, 0x01, 0x65, 0x03, 0x04, 0x04, 0x02,
                0x03, 0x04, 0x00, 0x01, 0x02, 0x03};
        assertArrayEquals(expected, key.getEncoded());
        assertEquals("ML-KEM-768", key.getAlgorithm());
        assertEquals("X.509", key.getFormat());
    }

    @Test
    public void privateKeyRoundTripsThroughPkcs8() throws Exception {
        BigInteger d = new BigInteger("C9AFA9D845BA75166B5C215767B1D6934E50C3DB36E89B127B8A622B120F6721", 16);
        PkcsPrivateKey key = new PkcsPrivateKey();
        key.keyInfo = new KeyInfo(d);
        key.parameters = new CurveParams("secp256r1");
        key.algorithmName = "EC";
        // Parsing through the platform's provider checks the encoding independently of the class's
        // own code.
        ECPrivateKey decoded = (ECPrivateKey) KeyFactory.getInstance("EC").generatePrivate(new PKCS8EncodedKeySpec(key.getEncoded()));
        assertEquals(d, decoded.getS());
        // same never gets an algorithmName, so the equality expected below rests on keyInfo and
        // parameters alone. Changing d afterwards must break it.
        PkcsPrivateKey same = new PkcsPrivateKey();
        same.keyInfo = new KeyInfo(d);
        same.parameters = new CurveParams("secp256r1");
        assertEquals(key, same);
        assertEquals(key.hashCode(), same.hashCode());
        same.keyInfo = new KeyInfo(d.add(BigInteger.ONE));
        assertNotEquals(key, same);
    }
}
