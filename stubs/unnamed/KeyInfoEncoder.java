// Stand-in for BouncyCastle's SubjectPublicKeyInfo factory: DER SEQUENCE { SEQUENCE { algorithm OID }, BIT STRING key }.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;

public abstract class KeyInfoEncoder {
    public static Encodable createInfo(PublicKeyParams key) {
        return () -> {
            byte[] oid = oidContents(((ParameterSet) key.parameters).oid.id);
            byte[] algorithm = tlv(0x30, tlv(0x06, oid));
            byte[] bits = new byte[key.keyData.length + 1];
            System.arraycopy(key.keyData, 0, bits, 1, key.keyData.length);
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            body.write(algorithm);
            body.write(tlv(0x03, bits));
            return tlv(0x30, body.toByteArray());
        };
    }

    static byte[] tlv(int tag, byte[] contents) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        AsnOutput asn = new AsnOutput(out);
        asn.writeTag(tag);
        asn.writeLength(contents.length);
        out.write(contents);
        return out.toByteArray();
    }

    /** Contents octets of an OBJECT IDENTIFIER: 40 * first + second, then each arc in base 128. */
    static byte[] oidContents(String dotted) {
        String[] arcs = dotted.split("\\.");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A dotted string with one arc yields no bytes here and arcs go unchecked, while
        // BouncyCastle's ASN1ObjectIdentifier rejects such identifiers with an
        // IllegalArgumentException.
        for (int i = 1; i < arcs.length; i++) {
            BigInteger arc = new BigInteger(arcs[i]);
            if (i == 1) {
                arc = arc.add(BigInteger.valueOf(40L * Integer.parseInt(arcs[0])));
            }
            int groups = Math.max(1, (arc.bitLength() + 6) / 7);
            for (int g = groups - 1; g >= 0; g--) {
                int b = arc.shiftRight(7 * g).intValue() & 0x7f;
                out.write(g == 0 ? b : b | 0x80);
            }
        }
        return out.toByteArray();
    }
}
