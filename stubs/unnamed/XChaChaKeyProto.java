/*
 * Only parses and reads the two fields; unlike Tink's generated message it has no builder or
 * serializer, and the extension registry is ignored.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;

/** Stand-in for the XChaCha20-Poly1305 key message of the keyset format: version (field 1) and key bytes (field 3). */
public final class XChaChaKeyProto {
    private int version;
    private ByteStrings keyValue = ByteStrings.EMPTY;

    public static XChaChaKeyProto parseFrom(ByteStrings data, ProtoExtensionRegistry registry) throws InvalidProtocolBufferException {
        XChaChaKeyProto message = new XChaChaKeyProto();
        CodedInputStream input = CodedInputStream.newInstance(new ByteArrayInputStream(data.bytes));
        // Unknown fields are read past and dropped.
        CodedOutputStream skipped = CodedOutputStream.newInstance(new ByteArrayOutputStream(), 1);
        try {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return message;
                } else if (tag == 8) {
                    message.version = input.readUInt32();
                } else if (tag == 26) {
                    message.keyValue = ByteStrings.copyFrom(input.readBytes().toByteArray());
                } else if (!input.skipField(tag, skipped)) {
                    return message;
                }
            }
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage());
        }
    }

    public int getVersion() {
        return this.version;
    }

    public ByteStrings getKeyValue() {
        return this.keyValue;
    }
}
