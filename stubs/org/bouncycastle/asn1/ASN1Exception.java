// Stand-in for BouncyCastle's ASN1Exception: an IOException with a cause, built (cause, message).
package org.bouncycastle.asn1;

import java.io.IOException;

public class ASN1Exception extends IOException {
    public ASN1Exception(Throwable cause, String message) {
        super(message, cause);
    }
}
