/*
 * Wraps the protobuf writer bundled in kotlin-reflect; writeInt32 and writeUnknownFields rethrow
 * its IOException unchecked, unlike protobuf's CodedOutputStream, whose writers declare it.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;

/** Stand-in for protobuf's wire writer, handing on to the protobuf runtime inside kotlin-reflect. */
public final class CodedOutput {
    public final CodedOutputStream output;

    private CodedOutput(CodedOutputStream output) {
        this.output = output;
    }

    public static CodedOutput newInstance(OutputStream out, int bufferSize) {
        return new CodedOutput(CodedOutputStream.newInstance(out, bufferSize));
    }

    public static int computeInt32Size(int fieldNumber, int value) {
        return CodedOutputStream.computeInt32Size(fieldNumber, value);
    }

    public void writeInt32(int fieldNumber, int value) {
        try {
            this.output.writeInt32(fieldNumber, value);
        } catch (IOException e) {
            throw CodedOutput.<RuntimeException>sneakyThrow(e);
        }
    }

    /** The unknown fields as they were read: raw bytes, already tagged. */
    public void writeUnknownFields(UnknownFieldSet fields) {
        try {
            this.output.writeRawBytes(fields.bytes);
        } catch (IOException e) {
            throw CodedOutput.<RuntimeException>sneakyThrow(e);
        }
    }

    public void flush() throws IOException {
        this.output.flush();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
