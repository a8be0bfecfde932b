// Stand-in for BouncyCastle's ASN1ParsingException: an unchecked parse failure, built (cause, message).
package org.bouncycastle.asn1;

public class ASN1ParsingException extends IllegalStateException {
    public ASN1ParsingException(Throwable cause, String message) {
        super(message, cause);
    }
}
