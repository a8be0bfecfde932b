// Ed25519 signing and verifying for SignatureBuffer, handed on to the JDK's Ed25519 provider.
package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.EdECPrivateKeySpec;
import java.security.spec.NamedParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

public abstract class SignatureMath {
    /** DER prefix of an Ed25519 SubjectPublicKeyInfo; the 32 key bytes follow it. */
    static final byte[] SPKI_PREFIX = {0x30, 0x2a, 0x30, 0x05, 0x06, 0x03, 0x2b, 0x65, 0x70, 0x03, 0x21, 0x00};

    /** The public key of a 32-byte seed: the generator is fed the seed as its only random bytes. */
    public static byte[] publicKeyOf(byte[] seed) {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("Ed25519");
            generator.initialize(NamedParameterSpec.ED25519, new SecureRandom() {
                @Override
                public void nextBytes(byte[] out) {
                    System.arraycopy(seed, 0, out, 0, out.length);
                }
            });
            KeyPair pair = generator.generateKeyPair();
            byte[] encoded = pair.getPublic().getEncoded();
            return Arrays.copyOfRange(encoded, encoded.length - 32, encoded.length);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void encodePublicKey(byte[] publicKey, byte[] out) {
        System.arraycopy(publicKey, 0, out, 0, 32);
    }

    static PublicKey toPublicKey(byte[] publicKey) throws GeneralSecurityException {
        byte[] encoded = Arrays.copyOf(SPKI_PREFIX, SPKI_PREFIX.length + 32);
        System.arraycopy(publicKey, 0, encoded, SPKI_PREFIX.length, 32);
        return KeyFactory.getInstance("Ed25519").generatePublic(new X509EncodedKeySpec(encoded));
    }

    /** Signs the first length bytes of data into signature (64 bytes); the public key must be the seed's. */
    public static void sign(byte[] privateKey, byte[] publicKey, byte phflag, byte[] data, int length, byte[] signature) {
        try {
            if (!Arrays.equals(publicKeyOf(privateKey), Arrays.copyOf(publicKey, 32))) {
                throw new IllegalArgumentException("public key does not belong to the private key");
            }
            PrivateKey key = KeyFactory.getInstance("Ed25519")
                    .generatePrivate(new EdECPrivateKeySpec(NamedParameterSpec.ED25519, Arrays.copyOf(privateKey, 32)));
            Signature signer = Signature.getInstance("Ed25519");
            signer.initSign(key);
            signer.update(data, 0, length);
            System.arraycopy(signer.sign(), 0, signature, 0, 64);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean verify(byte[] signature, byte[] publicKey, byte phflag, byte[] data, int length) {
        try {
            Signature verifier = Signature.getInstance("Ed25519");
            verifier.initVerify(toPublicKey(publicKey));
            verifier.update(data, 0, length);
            return verifier.verify(signature);
        } catch (GeneralSecurityException e) {
            // A key that is no curve point or a malformed signature does not verify.
            return false;
        }
    }
}
