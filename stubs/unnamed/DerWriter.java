// DER output stream: strings are written in their primitive definite form, sequences with their elements in DER.
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class DerWriter extends WalletConnectDelegate {

    public DerWriter(OutputStream stream, byte kind) {
        super(stream, kind);
    }

    @Override
    public final void writeMessage(Asn1Primitive primitive) throws IOException {
        toDer(primitive).encode(this, true);
    }

    static Asn1Primitive toDer(Asn1Primitive primitive) {
        if (primitive instanceof EncodedBytes && primitive.isConstructed()) {
            return new OctetValue(((EncodedBytes) primitive).bytes);
        }
        if (primitive instanceof BitStringBase && primitive.isConstructed()) {
            return new BitStringBase(((BitStringBase) primitive).contents) {
            };
        }
        if (primitive instanceof SequenceValue) {
            ValueVector elements = new ValueVector();
            for (Asn1Encodable element : ((SequenceValue) primitive).elements) {
                elements.add(toDer(element.toPrimitive()));
            }
            return new SequenceValue(elements, false);
        }
        return primitive;
    }
}
