/*
 * Protocol-buffer message with two optional int32 fields, numbers 1 and 2, whose presence is
 * tracked by bits 1 and 2 of bitField0. The CodedInput constructor reads tags until the end of
 * input and keeps unrecognised fields as raw bytes in unknownFields. getSerializedSize counts only
 * the present fields plus those bytes and caches the total in memoizedSize. writeTo fills that
 * cache first, then writes the present fields in number order, followed by the unknown bytes.
 */
package unnamed;

import java.io.IOException;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class IntPairMessage extends GeneratedMessage {
    public static final MessageParser PARSER;
    public static final IntPairMessage DEFAULT_INSTANCE;
    public final UnknownFieldSet unknownFields;

    static {
        PARSER = new MessageParser((byte) 0);
        // The default instance has no presence bits set, so it serialises to no field bytes.
        DEFAULT_INSTANCE = new IntPairMessage();
        DEFAULT_INSTANCE.first = 0;
        DEFAULT_INSTANCE.second = 0;
    }

    public IntPairMessage() {
        unknownFields = UnknownFieldSet.EMPTY;
    }

    public IntPairMessage(IntPairBuilder builder) {
        unknownFields = builder.unknownFields;
    }

    public IntPairMessage(CodedInput input) {
        try {
            first = 0;
            second = 0;
            ByteStringOutput bytesOutput = new ByteStringOutput();
            CodedOutput codedOutput = CodedOutput.newInstance(bytesOutput, 1);
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        // Tag 8 is field 1 with varint wire type, because (1 << 3) | 0 = 8. Tag 16
                        // is field 2 in the same way.
                        case 8: {
                            bitField0 |= 1;
                            first = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0 |= 2;
                            second = input.readInt32();
                            break;
                        }
                        default: {
                            // Unrecognised fields are copied into codedOutput. A false result ends
                            // the loop, just as tag 0 does at end of input.
                            if (!input.skipField(tag, codedOutput)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Before rethrowing, stores this partly parsed message in the exception's e field.
                e.e = this;
                throw e;
            } catch (IOException e) {
                InvalidProtocolBufferException invalidMessage = new InvalidProtocolBufferException(e.getMessage());
                invalidMessage.e = this;
                throw invalidMessage;
            } finally {
                try {
                    // Runs on success and on failure, so unknownFields is always assigned. A flush
                    // error is ignored here.
                    codedOutput.flush();
                } catch (IOException e) {
                } finally {
                    unknownFields = bytesOutput.toByteString();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isInitialized() {
        byte mini = memoizedIsInitialized;
        // 1 and 0 are cached answers and -1 means not yet checked. The message has no required
        // fields, so the first check caches 1.
        if (mini == 1) {
            return true;
        } else if (mini == 0) {
            return false;
        } else {
            memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public final int getSerializedSize() {
        int size1 = memoizedSize;
        if (size1 != -1) {
            return size1;
        }
        int size = 0;
        // Only fields with their presence bit count. For example, first = 150 adds 1 tag byte plus
        // 2 varint bytes, giving 3.
        if ((bitField0 & 1) == 1) {
            size += CodedOutput.computeInt32Size(1, first);
        }
        if ((bitField0 & 2) == 2) {
            size += CodedOutput.computeInt32Size(2, second);
        }
        int n = size + unknownFields.size();
        // Later calls return this cached total, since -1 is the only "not computed" marker.
        memoizedSize = n;
        return n;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return new IntPairBuilder((byte) 0);
    }

    @Override
    public final MessageBuilder toBuilder() {
        IntPairBuilder builder = new IntPairBuilder((byte) 0);
        // The builder starts as a copy of this message's fields.
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutput output) {
        // Called for its side effect of filling memoizedSize before anything is written.
        getSerializedSize();
        if ((bitField0 & 1) == 1) {
            output.writeInt32(1, first);
        }
        if ((bitField0 & 2) == 2) {
            output.writeInt32(2, second);
        }
        output.writeUnknownFields(unknownFields);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public byte memoizedIsInitialized = -1;
    public int bitField0;
    public int first;
    public int second;
    public int memoizedSize = -1;
}
