/*
 * Parses, validates, sizes and serializes a protocol-buffer message with three int fields, a
 * three-valued enum, a nested message and two repeated lists whose elements are read with this
 * class's own parser. The parsing constructor reads tags until the input ends, records in
 * presenceBits which optional fields arrived, and keeps any unrecognized field bytes in
 * unknownFields. isInitialized and getSerializedSize cache their results in the memoized fields.
 * writeTo tests the same presence bits as getSerializedSize, so the fields it writes are the
 * fields that were counted. DEFAULT_INSTANCE holds every field at its default value.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class SettingMessage extends GeneratedMessage {
    /**
     * Shared parser, used both for whole messages and for each element of items and extras while
     * they are read.
     */
    public static final MessageParser PARSER = new MessageParser((byte) 13);
    public static final SettingMessage DEFAULT_INSTANCE = new SettingMessage();
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true.
     */
    public byte memoizedIsInitialized;
    /**
     * Cache for getSerializedSize, where -1 means not yet computed; nothing in this class resets
     * it, so a field changed after the first call leaves a stale size.
     */
    public int memoizedSerializedSize;
    /**
     * Bytes of fields the parser did not recognize; writeTo writes them back unchanged after all
     * known fields.
     */
    public final ByteBlock unknownFields;

    public int rangeStart;
    public int rangeEnd;
    public TriStateValue flag;
    public NestedMessage nested;
    public int count;
    public List items;
    public List extras;
    /**
     * One bit per optional field seen: 1 rangeStart, 2 rangeEnd, 4 flag, 8 nested, 16 count; the
     * two lists have no bit and are judged by their size.
     */
    public int presenceBits;

    static {
        DEFAULT_INSTANCE.rangeStart = 0;
        DEFAULT_INSTANCE.rangeEnd = 0;
        DEFAULT_INSTANCE.flag = TriStateValue.TRUE;
        DEFAULT_INSTANCE.nested = NestedMessage.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.count = 0;
        // Both lists start as the shared immutable empty list, so the parser must swap in an
        // ArrayList before it can add anything.
        List emptyList = Collections.EMPTY_LIST;
        DEFAULT_INSTANCE.items = emptyList;
        DEFAULT_INSTANCE.extras = emptyList;
    }

    public SettingMessage() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteBlock.EMPTY;
    }

    public SettingMessage(SettingMessageBuilder builder) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    /**
     * Reads one message, looping until tag 0 (end of input) or until skipField returns false. A
     * tag is the field number shifted left three bits plus the wire type, so 8 is field 1 as a
     * varint and 34 is field 4 as a length-delimited message. Any failure is rethrown through
     * sneakyThrow after the partly read message has been attached to it.
     */
    public SettingMessage(CodedReader input, ModuleRegistry extensionRegistry) {
        try {
            NestedMessageBuilder nestedBuilder;
            TriStateValue flagValue;
            int enumValue;
            // Local bits 32 and 64 record whether items or extras already hold a fresh ArrayList;
            // they are separate from presenceBits.
            int bitField0_ = 0;
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.rangeStart = 0;
            this.rangeEnd = 0;
            TriStateValue trueValue = TriStateValue.TRUE;
            this.flag = trueValue;
            this.nested = NestedMessage.DEFAULT_INSTANCE;
            this.count = 0;
            List emptyList = Collections.EMPTY_LIST;
            this.items = emptyList;
            this.extras = emptyList;
            ByteBlockOutput unknownFieldSet = new ByteBlockOutput();
            // Unrecognized fields are re-encoded into unknownFieldSet as they are skipped, and
            // that buffer becomes unknownFields only after the loop ends or fails.
            CodedWriter unknownFieldSetCodedOutput = CodedWriter.newInstance(unknownFieldSet, 1);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int readTag = input.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 8) {
                            this.presenceBits |= 1;
                            this.rangeStart = input.readInt();
                        } else if (readTag == 16) {
                            this.presenceBits |= 2;
                            this.rangeEnd = input.readInt();
                        } else if (readTag != 24) {
                            nestedBuilder = null;
                            if (readTag != 34) {
                                if (readTag != 40) {
                                    MessageParser customElementParser = PARSER;
                                    if (readTag != 50) {
                                        if (readTag != 58) {
                                            if (!input.skipField(readTag, unknownFieldSetCodedOutput)) {
                                                done = true;
                                            }
                                        } else {
                                            // The first occurrence of field 7 replaces the shared
                                            // empty list with a mutable one; later occurrences
                                            // append to it.
                                            if ((bitField0_ & 64) != 64) {
                                                this.extras = new ArrayList();
                                                bitField0_ |= 64;
                                            }
                                            this.extras.add(input.readMessage(customElementParser, extensionRegistry));
                                        }
                                    } else {
                                        if ((bitField0_ & 32) != 32) {
                                            this.items = new ArrayList();
                                            bitField0_ |= 32;
                                        }
                                        this.items.add(input.readMessage(customElementParser, extensionRegistry));
                                    }
                                } else {
                                    this.presenceBits |= 0x10;
                                    this.count = input.readInt();
                                }
                            } else {
                                // A second field 4 is merged into the earlier value instead of
                                // replacing it: the old message becomes a builder and the newly
                                // read message is merged on top.
                                if ((this.presenceBits & 8) == 8) {
                                    NestedMessage current = this.nested;
                                    current.getClass();
                                    nestedBuilder = NestedMessage.newBuilder(current);
                                }
                                NestedMessage parsedNested = (NestedMessage) input.readMessage(NestedMessage.PARSER, extensionRegistry);
                                this.nested = parsedNested;
                                if (nestedBuilder != null) {
                                    nestedBuilder.mergeFrom(parsedNested);
                                    this.nested = nestedBuilder.build();
                                }
                                this.presenceBits |= 8;
                            }
                        } else {
                            flagValue = null;
                            enumValue = input.readInt();
                            // Enum numbers 0, 1 and 2 map to TRUE, FALSE and NULL; any other
                            // number leaves flagValue null.
                            if (enumValue != 0) {
                                if (enumValue != 1) {
                                    if (enumValue == 2) {
                                        flagValue = TriStateValue.NULL;
                                    }
                                } else {
                                    flagValue = TriStateValue.FALSE;
                                }
                            } else {
                                flagValue = trueValue;
                            }
                            // An unknown enum number is kept rather than dropped: tag and value go
                            // into the unknown-field buffer as varints. For example, value 7 under
                            // tag 24 writes 24 and then 7, and both flag and its presence bit stay
                            // unchanged.
                            if (flagValue == null) {
                                unknownFieldSetCodedOutput.writeRawVarint(readTag);
                                unknownFieldSetCodedOutput.writeRawVarint(enumValue);
                            } else {
                                this.presenceBits |= 4;
                                this.flag = flagValue;
                            }
                        }
                    } catch (InvalidProtocolBufferException ex) {
                        // Attaches this partly parsed message to the exception so a caller can see
                        // what was read before the failure.
                        ex.e = this;
                        throw ex;
                    } catch (IOException e) {
                        // Plain I/O errors are wrapped so the loop only ever raises
                        // InvalidProtocolBufferException.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.e = this;
                        throw wrapped;
                    }
                } catch (Throwable thrown) {
                    // On failure the lists are still frozen and the unknown bytes saved, so the
                    // message attached to the exception has the same shape as a completed one.
                    if ((bitField0_ & 32) == 32) {
                        this.items = Collections.unmodifiableList(this.items);
                    }
                    if ((bitField0_ & 64) == 64) {
                        this.extras = Collections.unmodifiableList(this.extras);
                    }
                    try {
                        unknownFieldSetCodedOutput.flush();
                    } catch (IOException e) {
                    } catch (Throwable flushError) {
                        this.unknownFields = unknownFieldSet.toByteBlock();
                        throw flushError;
                    }
                    this.unknownFields = unknownFieldSet.toByteBlock();
                    throw thrown;
                }
            }
            // Only lists that were actually replaced are frozen; untouched lists are already the
            // immutable empty list.
            if ((bitField0_ & 32) == 32) {
                this.items = Collections.unmodifiableList(this.items);
            }
            if ((bitField0_ & 64) == 64) {
                this.extras = Collections.unmodifiableList(this.extras);
            }
            try {
                unknownFieldSetCodedOutput.flush();
            } catch (IOException e) {
            } catch (Throwable flushError) {
                this.unknownFields = unknownFieldSet.toByteBlock();
                throw flushError;
            }
            this.unknownFields = unknownFieldSet.toByteBlock();
        } catch (Throwable undeclared) {
            // Rethrows any throwable unwrapped, checked or not, even though the constructor
            // declares none.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final boolean isInitialized() {
        // A cached answer is returned at once; -1 falls through to the full check.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // The nested message is checked only when bit 8 is set.
        if ((this.presenceBits & 8) == 8 && !this.nested.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        // Every element of both lists must also be initialized; the first one that is not caches 0
        // and returns false.
        for (int i = 0; i < this.items.size(); i++) {
            if (!((SettingMessage) this.items.get(i)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        for (int i2 = 0; i2 < this.extras.size(); i2++) {
            if (!((SettingMessage) this.extras.get(i2)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        // A cached size is returned immediately; an empty message caches 0, which differs from -1,
        // so it is not recomputed either.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // Each present field adds its tag plus its encoded value. Under protobuf encoding, a
        // message holding only rangeStart 5 takes one tag byte and one value byte, giving 2.
        int i2 = 0;
        if ((this.presenceBits & 1) == 1) {
            i = 0 + CodedWriter.computeIntSize(1, this.rangeStart);
        } else {
            i = 0;
        }
        if ((this.presenceBits & 2) == 2) {
            i += CodedWriter.computeIntSize(2, this.rangeEnd);
        }
        if ((this.presenceBits & 4) == 4) {
            i += CodedWriter.computeEnumSize(3, this.flag.number);
        }
        if ((this.presenceBits & 8) == 8) {
            i += CodedWriter.computeMessageSize(4, this.nested);
        }
        if ((this.presenceBits & 16) == 16) {
            i += CodedWriter.computeIntSize(5, this.count);
        }
        // List elements have no presence bit; each element adds a tag, a length prefix and its own
        // size.
        for (int i3 = 0; i3 < this.items.size(); i3++) {
            i += CodedWriter.computeMessageSize(6, (SerializableMessage) this.items.get(i3));
        }
        while (i2 < this.extras.size()) {
            i += CodedWriter.computeMessageSize(7, (SerializableMessage) this.extras.get(i2));
            i2++;
        }
        // Unknown bytes count at their raw length because writeTo emits them unchanged.
        i += this.unknownFields.size();
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return SettingMessageBuilder.create();
    }

    @Override
    public final MessageBuilder toBuilder() {
        // Starts from an empty builder and merges this message's values into it.
        SettingMessageBuilder builder = SettingMessageBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedWriter output) {
        // Fills the size cache before any bytes are written.
        getSerializedSize();
        // Fields are written in ascending field number, then the raw unknown bytes.
        if ((this.presenceBits & 1) == 1) {
            output.writeInt(1, this.rangeStart);
        }
        if ((this.presenceBits & 2) == 2) {
            output.writeInt(2, this.rangeEnd);
        }
        if ((this.presenceBits & 4) == 4) {
            output.writeEnum(3, this.flag.number);
        }
        if ((this.presenceBits & 8) == 8) {
            output.writeMessage(4, this.nested);
        }
        if ((this.presenceBits & 16) == 16) {
            output.writeInt(5, this.count);
        }
        for (int i = 0; i < this.items.size(); i++) {
            output.writeMessage(6, (SerializableMessage) this.items.get(i));
        }
        for (int i2 = 0; i2 < this.extras.size(); i2++) {
            output.writeMessage(7, (SerializableMessage) this.extras.get(i2));
        }
        output.writeRawBytes(this.unknownFields);
    }

    /**
     * The unchecked cast to the inferred type T lets a checked exception escape without a throws
     * clause; the RuntimeException return type exists only so callers can write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
