package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;

/** Stand-in for protobuf's wire reader, handing on to the protobuf runtime inside kotlin-reflect; its parse failures come out as the runtime's InvalidProtocolBufferException. */
public final class CodedInput {
    private final CodedInputStream input;

    public CodedInput(byte[] data) {
        this.input = CodedInputStream.newInstance(new ByteArrayInputStream(data));
    }

    /** The next tag (field number << 3 | wire type), or 0 at the end. */
    public int readTag() throws IOException {
        try {
            return this.input.readTag();
        } catch (kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException e) {
            throw new InvalidProtocolBufferException(e.getMessage());
        }
    }

    public int readInt32() throws IOException {
        try {
            return this.input.readInt32();
        } catch (kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException e) {
            throw new InvalidProtocolBufferException(e.getMessage());
        }
    }

    /** Reads past the field of this tag and copies it to unknown; false for an end-group tag. */
    public boolean skipField(int tag, CodedOutput unknown) throws IOException {
        try {
            return this.input.skipField(tag, unknown.output);
        } catch (kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException e) {
            throw new InvalidProtocolBufferException(e.getMessage());
        }
    }
}
