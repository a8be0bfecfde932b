/*
 * Extendable protocol-buffer message with three optional nested messages in fields 1 to 3, whose
 * presence is tracked by bits 1, 2 and 4 of bitField0. It also has a repeated field 4 holding
 * NameResolver messages. The parsing constructor merges repeated occurrences of a singular nested
 * field into the earlier value, collects field 4 into a list that is frozen at the end, and passes
 * all other tags to parseUnknownField with extReg. isInitialized and getSerializedSize memoize
 * their results, and writeTo fills the size cache before writing regular fields, extensions and
 * unknown bytes in that order.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class NestedListMessage extends ExtendableMessage {
    public static final NestedListMessage DEFAULT_INSTANCE;
    public final UnknownFieldSet unknownFields;
    public byte memoizedIsInitialized = -1;
    public int bitField0;
    public int memoizedSerializedSize = -1;
    public PrimaryMessage primary;
    public SecondaryMessage secondary;
    public TertiaryMessage tertiary;
    public List items;
    public static final MessageParser PARSER;

    static {
        // The default instance holds the default nested messages and an empty list, with no
        // presence bits set.
        PARSER = new MessageParser((byte) 16);
        final NestedListMessage d = new NestedListMessage();
        DEFAULT_INSTANCE = d;
        d.primary = PrimaryMessage.DEFAULT_INSTANCE;
        d.secondary = SecondaryMessage.DEFAULT_INSTANCE;
        d.tertiary = TertiaryMessage.DEFAULT_INSTANCE;
        d.items = Collections.emptyList();
    }

    public NestedListMessage() {
        unknownFields = UnknownFieldSet.EMPTY;
    }

    public NestedListMessage(NestedListBuilder builder) {
        super(builder);
        unknownFields = builder.unknownFields;
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return NestedListMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        // Only nested fields that are present are checked, and primary is not checked here. A
        // false result is cached as 0, so later calls return false without checking again.
        if ((bitField0 & 2) == 2 && !this.secondary.isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if ((bitField0 & 4) == 4 && !this.tertiary.isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        // Every list element must be initialized, and so must the extensions.
        for (int i = 0; i < items.size(); i++) {
            if (!((NameResolver) items.get(i)).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (!isExtensionsInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int cached = memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        int size;
        if ((bitField0 & 1) == 1) {
            // computeMessageSize counts the tag, the length prefix and the nested message's own
            // size.
            size = CodedOutput.computeMessageSize(1, this.primary);
        } else {
            size = 0;
        }
        if ((bitField0 & 2) == 2) {
            size += CodedOutput.computeMessageSize(2, this.secondary);
        }
        if ((bitField0 & 4) == 4) {
            size += CodedOutput.computeMessageSize(3, this.tertiary);
        }
        // Each element is its own tagged entry with field number 4; message lists are not packed.
        for (int i = 0; i < items.size(); i++) {
            size += CodedOutput.computeMessageSize(4, (MessageLite) this.items.get(i));
        }
        int withExtensions = extensionsSerializedSize() + size;
        // The cached total is regular fields plus extensions plus preserved unknown bytes.
        return memoizedSerializedSize = unknownFields.size() + withExtensions;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return NestedListBuilder.newBuilder();
    }

    @Override
    public final MessageBuilder toBuilder() {
        NestedListBuilder builder = NestedListBuilder.newBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    public NestedListMessage(CodedInput in, ModuleRegistry extReg) {
        try {
            // Starting from the defaults means fields absent from the input read as default
            // instances rather than null.
            this.primary = PrimaryMessage.DEFAULT_INSTANCE;
            this.secondary = SecondaryMessage.DEFAULT_INSTANCE;
            this.tertiary = TertiaryMessage.DEFAULT_INSTANCE;
            this.items = Collections.emptyList();
            ByteStringOutput bout = new ByteStringOutput();
            CodedOutput cout = CodedOutput.newInstance(bout, 1);
            int mutableBits = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = in.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        // Tag 10 is field 1 with length-delimited wire type, because (1 << 3) | 2
                        // = 10. Tags 18, 26 and 34 are fields 2, 3 and 4.
                        case 10: {
                            SharedMessageBuilder builder = null;
                            // When field 1 has already appeared, a builder is seeded with the
                            // current value. The new occurrence is then merged into it instead of
                            // replacing it.
                            if ((bitField0 & 1) == 1) {
                                PrimaryMessage current = this.primary;
                                current.getClass();
                                builder = new SharedMessageBuilder((byte) 3);
                                builder.values = StringLists.EMPTY;
                                builder.mergePrimary(current);
                            }
                            // The new value is assigned first and is replaced by the merged build
                            // only when an earlier value existed.
                            PrimaryMessage parsed = this.primary = (PrimaryMessage) in.readMessage(PrimaryMessage.PARSER, extReg);
                            if (builder != null) {
                                builder.mergePrimary(parsed);
                                this.primary = builder.buildPrimary();
                            }
                            bitField0 |= 1;
                            break;
                        }
                        case 18: {
                            SharedMessageBuilder builder = null;
                            if ((bitField0 & 2) == 2) {
                                SecondaryMessage current = this.secondary;
                                current.getClass();
                                builder = new SharedMessageBuilder((byte) 1);
                                builder.values = Collections.emptyList();
                                builder.mergeSecondary(current);
                            }
                            SecondaryMessage parsed = this.secondary = (SecondaryMessage) in.readMessage(SecondaryMessage.PARSER, extReg);
                            if (builder != null) {
                                builder.mergeSecondary(parsed);
                                this.secondary = builder.buildSecondary();
                            }
                            bitField0 |= 2;
                            break;
                        }
                        case 26: {
                            TertiaryBuilder builder = null;
                            if ((bitField0 & 4) == 4) {
                                TertiaryMessage current = this.tertiary;
                                current.getClass();
                                builder = TertiaryBuilder.newBuilder();
                                builder.mergeFrom(current);
                            }
                            TertiaryMessage parsed = this.tertiary = (TertiaryMessage) in.readMessage(TertiaryMessage.PARSER, extReg);
                            if (builder != null) {
                                builder.mergeFrom(parsed);
                                // buildPartial does not enforce initialization, so an incomplete
                                // merged value does not fail parsing here.
                                this.tertiary = builder.buildPartial();
                            }
                            bitField0 |= 4;
                            break;
                        }
                        case 34: {
                            // mutableBits records that items has been swapped from the shared
                            // empty list to a private ArrayList. Only the first field-4 tag
                            // allocates it; later ones append to it.
                            if ((mutableBits & 8) != 8) {
                                items = new ArrayList();
                                mutableBits = 8;
                            }
                            items.add(in.readMessage(NameResolver.PARSER, extReg));
                            break;
                        }
                        default: {
                            // Extensions known to extReg and other unknown fields are handled
                            // here, with unknown bytes going to cout. A false result ends the
                            // loop.
                            if (!parseUnknownField(in, cout, extReg, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException iee) {
                iee.e = this;
                throw iee;
            } catch (IOException ioe) {
                final InvalidProtocolBufferException iee2 = new InvalidProtocolBufferException(ioe.getMessage());
                iee2.e = this;
                throw iee2;
            } finally {
                // Runs even when parsing fails, so the list is frozen and unknownFields is
                // assigned before any exception leaves the constructor.
                if ((mutableBits & 8) == 8) {
                    items = Collections.unmodifiableList(items);
                }
                try {
                    cout.flush();
                } catch (IOException ex) {
                } finally {
                    unknownFields = bout.toByteString();
                }
                // Called last, after every field, the list and unknownFields have been set.
                makeImmutable();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void writeTo(CodedOutput cout) {
        getSerializedSize();
        // The extension writer is created before any field is written and is used only after field
        // 4, so extension output follows the regular fields.
        final StateHolder2 extensionWriter = new StateHolder2(this);
        if ((bitField0 & 1) == 1) {
            cout.writeMessage(1, this.primary);
        }
        if ((bitField0 & 2) == 2) {
            cout.writeMessage(2, this.secondary);
        }
        if ((bitField0 & 4) == 4) {
            cout.writeMessage(3, this.tertiary);
        }
        // Elements are written in list order, each as a separate field-4 entry.
        for (int i = 0; i < items.size(); i++) {
            cout.writeMessage(4, (MessageLite) items.get(i));
        }
        extensionWriter.writeFieldsFrom(200, cout);
        cout.writeUnknownFields(unknownFields);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
