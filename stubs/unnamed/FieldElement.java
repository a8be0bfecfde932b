// Element of a finite field as the 160-bit prime field and GF(2^409) give it, with the limb helpers the fields share.
package unnamed;

import java.math.BigInteger;

public abstract class FieldElement {
    public final byte tag;

    public FieldElement(byte tag) {
        this.tag = tag;
    }

    public abstract FieldElement add(FieldElement other);

    public abstract FieldElement multiply(FieldElement other);

    public abstract FieldElement divide(FieldElement other);

    public abstract FieldElement square();

    public abstract FieldElement invert();

    public abstract FieldElement toCanonical();

    public abstract FieldElement getZeroElement();

    public abstract FieldElement getOneElement();

    public FieldElement fusedAddMul(FieldElement x, FieldElement y) {
        throw new UnsupportedOperationException();
    }

    public FieldElement fusedMulAdd(FieldElement b, FieldElement x, FieldElement y) {
        throw new UnsupportedOperationException();
    }

    public abstract boolean isZero();

    public abstract boolean isOne();

    public abstract boolean isNormalized();

    public abstract int getBitLength();

    public abstract BigInteger toBigInteger();

    /** Copies the nine limbs of x into z from offset. */
    public static void copyLimbs(int offset, long[] x, long[] z) {
        System.arraycopy(x, 0, z, offset, 9);
    }

    /** z = x^-1 mod p for five-word numbers; x must be invertible. */
    public static void modInverse(int[] p, int[] x, int[] z) {
        BigInteger inverse = FieldArithmetic.wordsToBigInteger(x).modInverse(FieldArithmetic.wordsToBigInteger(p));
        Nat163.toWords(inverse, z);
    }

    /** The country's name in the device's language from its ISO code, or fallback when the code names no country. */
    public static String countryName(String code, String fallback) {
        if (code == null || code.trim().isEmpty()) {
            return fallback;
        }
        String name = new java.util.Locale("", code).getDisplayCountry();
        return name.isEmpty() || name.equalsIgnoreCase(code) ? fallback : name;
    }

    /** The number written in the device's language (AppUtils.formatMinutes). */
    /** The string resource naming the protocol. */
    public static int labelRes(ConnectionProtocol protocol) {
        switch (protocol) {
            case V2RAY: return R.string.protocol_v2ray;
            case XRAY: return R.string.protocol_xray;
            case AMNEZIAWG: return R.string.protocol_amneziawg;
            case HYSTERIA2: return R.string.protocol_hysteria2;
            default: return R.string.protocol_wireguard;
        }
    }

    public static String formatNumber(int number) {
        return java.text.NumberFormat.getIntegerInstance().format(number);
    }
}
