package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;

/** Stand-in for the HMAC key message of the keyset format: version (1), params (2: hash 1, tag size 2) and key bytes (3). */
public final class HmacKeyMessage {
    private int version;
    private Params params = new Params();
    private ByteStrings keyValue = ByteStrings.EMPTY;

    /** The parameters message: the hash number and the tag size. */
    public static final class Params {
        /**
         * The hash stays a raw number here, whereas Tink's generated HmacParams.getHash gives a
         * HashType enum.
         */
        private int hash;
        private int tagSize;

        public int getHash() {
            return this.hash;
        }

        public int getTagSize() {
            return this.tagSize;
        }
    }

    /**
     * The registry argument is never read, and unknown fields are skipped and dropped, while a
     * generated protobuf-lite message keeps them.
     */
    public static HmacKeyMessage parseFrom(ByteStrings data, ProtoExtensionRegistry registry) throws InvalidProtocolBufferException {
        HmacKeyMessage message = new HmacKeyMessage();
        try {
            CodedInputStream input = CodedInputStream.newInstance(new ByteArrayInputStream(data.bytes));
            CodedOutputStream skipped = CodedOutputStream.newInstance(new ByteArrayOutputStream(), 1);
            for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                if (tag == 8) {
                    message.version = input.readUInt32();
                } else if (tag == 18) {
                    CodedInputStream nested = CodedInputStream.newInstance(new ByteArrayInputStream(input.readBytes().toByteArray()));
                    for (int inner = nested.readTag(); inner != 0; inner = nested.readTag()) {
                        if (inner == 8) {
                            message.params.hash = nested.readEnum();
                        } else if (inner == 16) {
                            message.params.tagSize = nested.readUInt32();
                        } else if (!nested.skipField(inner, skipped)) {
                            break;
                        }
                    }
                } else if (tag == 26) {
                    message.keyValue = ByteStrings.copyFrom(input.readBytes().toByteArray());
                } else if (!input.skipField(tag, skipped)) {
                    break;
                }
            }
            return message;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage());
        }
    }

    public int getVersion() {
        return this.version;
    }

    public Params getParams() {
        return this.params;
    }

    public ByteStrings getKeyValue() {
        return this.keyValue;
    }
}
