package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Matrix;
import android.os.Build;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.valtatix.android.internal.common.modal.data.model.Wallet;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeUtilsKt {
    public static final float DEFAULT_WIDTH;
    public static final float DEFAULT_HEIGHT;
    public static final ComposableBlock CONTENT_BLOCK;
    public static final ComposableBlock SECONDARY_CONTENT_BLOCK;
    public static final float DEFAULT_SCALE;
    public static final PresetAction PRESET_ACTION;
    public static final PresetOption PRESET_OPTION;
    // Little-endian 32-bit limbs of the 256-bit field prime and its extensions.
    public static final int[] FIELD256_P;
    public static final int[] FIELD256_P_EXT;
    // Little-endian 32-bit limbs of the 160-bit field prime and its extensions.
    public static final int[] FIELD160_P;
    public static final int[] FIELD160_P_EXT;
    public static final int[] FIELD160_P_EXT_INV;
    // Little-endian 32-bit limbs of the 384-bit field prime and its extensions.
    public static final int[] FIELD384_P;
    public static final int[] FIELD384_P_EXT;
    public static final int[] FIELD384_P_EXT_INV;
    public static final SemanticsKey TEST_TAGS_AS_RESOURCE_ID;
    public static final SemanticsKey ACCESSIBILITY_CLASS_NAME;
    public static final SemanticsKey CREDENTIAL_REQUEST;
    public static final BoundsState BOUNDS_STATE;
    public static final PresetValue PRESET_VALUE;
    public final byte kind;
    public final Object value;

    static {
        // Builds every shared constant once, at class load. Within this class only FIELD256_P,
        // FIELD160_P and FIELD384_P are read, by the Reduce32 and Add routines, to test whether a
        // result has reached the prime.
        DEFAULT_WIDTH = 24.0F;
        DEFAULT_HEIGHT = 24.0F;
        SingletonContent content = new SingletonContent((byte) 12);
        CONTENT_BLOCK = new ComposableBlock(false, -797668163, content);
        SingletonContent secondaryContent = new SingletonContent((byte) 21);
        SECONDARY_CONTENT_BLOCK = new ComposableBlock(false, 187410913, secondaryContent);
        SingletonContent unusedContent = new SingletonContent((byte) 22);
        new ComposableBlock(false, 1833398831, unusedContent);
        DEFAULT_SCALE = 1.0F;
        PRESET_ACTION = new PresetAction((byte) 2);
        PRESET_OPTION = new PresetOption((byte) 1);
        // As unsigned words the top limb is 0xFFFFFFFE, so any value whose top limb is below that
        // is already smaller than the prime; field256Reduce32 and field256Add use this to skip the
        // full comparison. Adding 2^256 minus this prime amounts to +1 at limb 0, -1 at limb 2 and
        // +1 at limbs 3 and 7, the pattern field256AddPInv applies.
        FIELD256_P = new int[]{-1, -1, 0, -1, -1, -1, -1, -2};
        FIELD256_P_EXT = new int[]{1, 0, -2, 1, 1, -2, 0, 2, -2, -3, 3, -2, -1, -1, 0, -2};
        // Limb 0 is 0x7FFFFFFF and the other four are all ones, so 2^160 minus this prime is 2^31
        // + 1 = 2147483649; field160Reduce multiplies high words by exactly that, and
        // field160Reduce32 and field160Subtract add or remove it.
        FIELD160_P = new int[]{Integer.MAX_VALUE, -1, -1, -1, -1};
        FIELD160_P_EXT = new int[]{1, 1073741825, 0, 0, 0, -2, -2, -1, -1, -1};
        FIELD160_P_EXT_INV = new int[]{-1, -1073741826, -1, -1, -1, 1, 1};
        // Limbs 5 to 11 are all ones, so only an all-ones top limb can leave a value at or above
        // the prime. Adding 2^384 minus this prime amounts to +1 at limb 0, -1 at limb 1 and +1 at
        // limbs 3 and 4, the pattern field384AddPInv applies.
        FIELD384_P = new int[]{-1, 0, 0, -1, -2, -1, -1, -1, -1, -1, -1, -1};
        FIELD384_P_EXT = new int[]{1, -2, 0, 2, 0, -2, 0, 2, 1, 0, 0, 0, -2, 1, 0, -2, -3, -1, -1, -1, -1, -1, -1, -1};
        FIELD384_P_EXT_INV = new int[]{-1, 1, -1, -3, -1, 1, -1, -3, -2, -1, -1, -1, 1, -2, -1, 1, 2};
        TEST_TAGS_AS_RESOURCE_ID = new SemanticsKey("TestTagsAsResourceId", false, new SemanticsMergePolicy((byte) 14));
        SemanticsMergePolicy classNamePolicy = new SemanticsMergePolicy((byte) 6);
        ACCESSIBILITY_CLASS_NAME = new SemanticsKey("AccessibilityClassName", true, classNamePolicy);
        CREDENTIAL_REQUEST = new SemanticsKey("CredentialRequest", false, new SemanticsMergePolicy((byte) 15));
        BOUNDS_STATE = new BoundsState();
        PRESET_VALUE = new PresetValue((byte) 8);
    }

    /**
     * Pairs a value with a one-byte kind; both fields are final and set only here.
     */
    public ComposeUtilsKt(Object value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Reads a varint length prefix, then that many bytes into registers.objectValue, and returns
     * the position just past them. A negative length (a varint above Integer.MAX_VALUE) throws
     * before any copy, and so does a length that runs past the end of the array. A zero length
     * yields the shared ByteStrings.EMPTY with no allocation.
     */
    public static int decodeBytes(byte[] data, int position, ParseResult registers) throws InvalidProtocolBufferException {
        // The varint read leaves the length in registers.intValue and returns the index of the
        // first payload byte, which the bounds checks below measure against data.length.
        int offset = decodeVarint32(data, position, registers);
        int length = registers.intValue;
        if (length < 0) {
            throw InvalidProtocolBufferException.e();
        }
        if (length > data.length - offset) {
            throw InvalidProtocolBufferException.g();
        }
        if (length == 0) {
            registers.objectValue = ByteStrings.EMPTY;
            return offset;
        }
        // Example: bytes 03 61 62 63 read at position 0 give length 3, copy indices 1 to 3 into
        // the byte string, and return 4.
        registers.objectValue = ByteStrings.copyFrom(data, offset, length);
        return offset + length;
    }

    /**
     * Assembles four bytes little-endian, masking each with 0xff so the sign of Java's signed byte
     * cannot smear ones into higher bits; bytes 01 02 00 00 give 0x0201 = 513. There is no bounds
     * check, so position + 3 must lie inside data or the array access throws.
     */
    public static int decodeFixed32(int position, byte[] data) {
        return data[position] & 0xff | (data[position + 1] & 0xff) << 8 | (data[position + 2] & 0xff) << 16
                | (data[position + 3] & 0xff) << 24;
    }

    /**
     * Same little-endian assembly over eight bytes; each mask uses 0xffL so the byte is widened to
     * long before shifting, because an int shift only uses the low five bits of its count and a
     * shift by 32 or more would wrap.
     */
    public static long decodeFixed64(int position, byte[] data) {
        return data[position] & 0xffL | (data[position + 1] & 0xffL) << 8 | (data[position + 2] & 0xffL) << 16
                | (data[position + 3] & 0xffL) << 24 | (data[position + 4] & 0xffL) << 32
                | (data[position + 5] & 0xffL) << 40 | (data[position + 6] & 0xffL) << 48
                | (data[position + 7] & 0xffL) << 56;
    }

    /**
     * Reads a run of consecutive entries of one repeated embedded-message field. The caller has
     * already consumed the first tag, so position points at the first entry's length. Each message
     * is created by the schema, filled from its length-prefixed bytes by mergeMessageField, frozen
     * with makeImmutable and then appended; registers.objectValue ends up holding the last one.
     */
    public static int decodeMessageList(ProtoSchema schema, int tag, byte[] data, int position, int limit,
            ListCollection list, ParseResult registers) throws InvalidProtocolBufferException {
        Object message = schema.newInstance();
        int pos = mergeMessageField(message, schema, data, position, limit, registers);
        schema.makeImmutable(message);
        registers.objectValue = message;
        list.add(message);
        while (pos < limit) {
            // The next tag is only peeked: on a match, parsing continues from next; on a mismatch
            // pos still points before that tag, so the caller reads it again, and
            // registers.intValue is left holding the other tag.
            int next = decodeVarint32(data, pos, registers);
            if (tag != registers.intValue) {
                break;
            }
            Object nextMessage = schema.newInstance();
            pos = mergeMessageField(nextMessage, schema, data, next, limit, registers);
            schema.makeImmutable(nextMessage);
            registers.objectValue = nextMessage;
            list.add(nextMessage);
        }
        return pos;
    }

    /**
     * Same framing as decodeBytes but builds a String with Utf8Charset.charset; a zero length
     * yields the literal empty string without touching the charset.
     */
    public static int decodeString(byte[] data, int position, ParseResult registers) throws InvalidProtocolBufferException {
        int offset = decodeVarint32(data, position, registers);
        int length = registers.intValue;
        if (length < 0) {
            throw InvalidProtocolBufferException.e();
        }
        if (length == 0) {
            registers.objectValue = "";
            return offset;
        }
        registers.objectValue = new String(data, offset, length, Utf8Charset.charset);
        return offset + length;
    }

    /**
     * Same framing as decodeString, but a non-empty payload goes to
     * com.google.crypto.tink.shaded.protobuf.o.a.g instead of the String constructor.
     */
    public static int decodeStringRequireUtf8(byte[] data, int position, ParseResult registers)
            throws InvalidProtocolBufferException {
        int offset = decodeVarint32(data, position, registers);
        int length = registers.intValue;
        if (length < 0) {
            throw InvalidProtocolBufferException.e();
        }
        if (length == 0) {
            registers.objectValue = "";
            return offset;
        }
        registers.objectValue = com.google.crypto.tink.shaded.protobuf.o.a.g(data, offset, length);
        return offset + length;
    }

    /**
     * Skips one field the schema does not know, handing its value with the full tag to
     * unknownFields.d. The low three bits of the tag pick the wire type: 0 is a varint kept as a
     * long, 1 is eight little-endian bytes, 2 a length-prefixed byte string, 3 a group read
     * recursively up to its end tag, 5 four little-endian bytes. A field number of 0, and wire
     * types 4, 6 and 7, throw.
     */
    public static int decodeUnknownField(int tag, byte[] data, int position, int limit,
            com.google.crypto.tink.shaded.protobuf.l unknownFields, ParseResult registers)
            throws InvalidProtocolBufferException {
        if (tag >>> 3 == 0) {
            throw InvalidProtocolBufferException.a();
        }
        int wireType = tag & 7;
        if (wireType != 0) {
            if (wireType != 1) {
                if (wireType != 2) {
                    if (wireType != 3) {
                        if (wireType != 5) {
                            throw InvalidProtocolBufferException.a();
                        }
                        unknownFields.d(tag, decodeFixed32(position, data));
                        position += 4;
                        return position;
                    }
                    // A group collects its nested fields into a fresh container, recursing once
                    // per child field, so groups may nest inside groups.
                    com.google.crypto.tink.shaded.protobuf.l group = com.google.crypto.tink.shaded.protobuf.l.c();
                    // The end tag keeps the field number and swaps the wire type to 4: start tag
                    // 0x0B (field 1, type 3) expects end tag 0x0C.
                    int endGroupTag = tag & ~7 | 4;
                    int childTag = 0;
                    // The loop update runs only after the tag check, so the end tag is consumed
                    // here but never passed to decodeUnknownField itself.
                    for (; position < limit; position = decodeUnknownField(childTag, data, position, limit, group, registers)) {
                        position = decodeVarint32(data, position, registers);
                        childTag = registers.intValue;
                        if (childTag == endGroupTag) {
                            break;
                        }
                    }
                    // Reaching limit without meeting the end tag, or overrunning limit, means the
                    // group was cut short.
                    if (position > limit || childTag != endGroupTag) {
                        throw InvalidProtocolBufferException.f();
                    }
                    unknownFields.d(tag, group);
                    return position;
                }
                // Length-delimited payloads are read exactly as in decodeBytes, with the same
                // checks against data.length and the shared empty value for a zero length.
                int offset = decodeVarint32(data, position, registers);
                int length = registers.intValue;
                if (length < 0) {
                    throw InvalidProtocolBufferException.e();
                }
                if (length > data.length - offset) {
                    throw InvalidProtocolBufferException.g();
                }
                if (length == 0) {
                    unknownFields.d(tag, ByteStrings.EMPTY);
                } else {
                    unknownFields.d(tag, ByteStrings.copyFrom(data, offset, length));
                }
                return offset + length;
            }
            // Eight bytes hold a fixed 64-bit value; the position moves past them without any
            // bounds check of its own.
            unknownFields.d(tag, decodeFixed64(position, data));
            position += 8;
            return position;
        }
        // Decoded with the 64-bit reader so varints wider than 32 bits keep all their bits.
        int next = decodeVarint64(data, position, registers);
        unknownFields.d(tag, registers.longValue);
        return next;
    }

    // Continues a varint whose first (negative) byte has already been read.
    public static int decodeVarint32(int firstByte, byte[] data, int position, ParseResult registers) {
        // position is the index just past firstByte. Each further byte adds seven bits at shifts
        // 7, 14, 21 and 28, and a byte with its top bit clear ends the number. Example: bytes AC
        // 02 give firstByte 0xAC, result 0x2C = 44, then 2 << 7 = 256 is added for 300, and
        // position + 1 is returned.
        int result = firstByte & 0x7f;
        int pos1 = position + 1;
        byte b1 = data[position];
        if (b1 >= 0) {
            registers.intValue = result | b1 << 7;
            return pos1;
        }
        int result2 = result | (b1 & 0x7f) << 7;
        int pos2 = position + 2;
        byte b2 = data[pos1];
        if (b2 >= 0) {
            registers.intValue = result2 | b2 << 14;
            return pos2;
        }
        int result3 = result2 | (b2 & 0x7f) << 14;
        int pos3 = position + 3;
        byte b3 = data[pos2];
        if (b3 >= 0) {
            registers.intValue = result3 | b3 << 21;
            return pos3;
        }
        int result4 = result3 | (b3 & 0x7f) << 21;
        int pos4 = position + 4;
        byte b4 = data[pos3];
        if (b4 >= 0) {
            registers.intValue = result4 | b4 << 28;
            return pos4;
        }
        // Only 32 bits fit, so bits of b4 above bit 3 fall off when shifted by 28, and the loop
        // merely skips further continuation bytes until one has its top bit clear; a ten-byte
        // encoding of a negative int still yields its low 32 bits.
        int result5 = result4 | (b4 & 0x7f) << 28;
        int end;
        while (true) {
            end = pos4 + 1;
            if (data[pos4] >= 0) {
                break;
            }
            pos4 = end;
        }
        registers.intValue = result5;
        return end;
    }

    /**
     * Fast path for one-byte varints, values 0 to 127; a first byte with its top bit set goes to
     * the continuation overload together with the index after it.
     */
    public static int decodeVarint32(byte[] data, int position, ParseResult registers) {
        int next = position + 1;
        byte first = data[position];
        if (first >= 0) {
            registers.intValue = first;
            return next;
        }
        return decodeVarint32(first, data, next, registers);
    }

    /**
     * Reads the unpacked form of a repeated 32-bit varint field: a value, then, while the
     * following tag equals tag, another value. As in decodeMessageList the returned offset stops
     * before the first differing tag. The list must be a PrimitiveIntList or the cast throws
     * ClassCastException.
     */
    public static int decodeVarint32List(int tag, byte[] data, int position, int limit, ListCollection list,
            ParseResult registers) {
        PrimitiveIntList ints = (PrimitiveIntList) list;
        int pos = decodeVarint32(data, position, registers);
        ints.addInt(registers.intValue);
        while (pos < limit) {
            int next = decodeVarint32(data, pos, registers);
            if (tag != registers.intValue) {
                break;
            }
            pos = decodeVarint32(data, next, registers);
            ints.addInt(registers.intValue);
        }
        return pos;
    }

    /**
     * Reads a varint into registers.longValue, accumulating seven bits per byte from shift 0
     * upward until a byte with its top bit clear; the two-byte case is unrolled before the loop.
     * Example: bytes FF 01 give 0x7F | 1 << 7 = 255 and return position + 2.
     */
    public static int decodeVarint64(byte[] data, int position, ParseResult registers) {
        int next = position + 1;
        long first = data[position];
        if (first >= 0L) {
            registers.longValue = first;
            return next;
        }
        int pos = position + 2;
        byte b = data[next];
        long result = first & 0x7fL | (long) (b & 0x7f) << 7;
        int shift = 7;
        while (b < 0) {
            b = data[pos];
            shift += 7;
            result |= (long) (b & 0x7f) << shift;
            pos++;
        }
        registers.longValue = result;
        return pos;
    }

    // Binary search by location; returns -(insertionPoint + 1) when absent.
    public static final int findOffsetIndex(int location, ArrayList list) {
        // Expects list sorted by location ascending. Example with locations 2, 5, 9: searching 5
        // returns 1; searching 6 ends with low = 2 and returns -3, which removeRange turns back
        // into insertion point 2. An empty list returns -1.
        int high = list.size() - 1;
        int low = 0;
        while (low <= high) {
            // Parses as (low + high) >>> 1, an unsigned halving that stays correct even if the sum
            // overflowed int.
            int mid = low + high >>> 1;
            int cmp = Equality.compare(((OffsetEntry) list.get(mid)).location, location);
            if (cmp < 0) {
                low = mid + 1;
                continue;
            }
            if (cmp <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        low++;
        return -low;
    }

    /**
     * Searches the view tree depth-first, parent before children, for the view whose accessibility
     * view id equals id, reading that id through reflection. The search only runs below API level
     * 29; on 29 and later the method returns null at once. The reflective Method is looked up on
     * first use, stored in ReflectionCache and then made accessible.
     */
    public static View findViewByAccessibilityId(View view, int id) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (Build.VERSION.SDK_INT < 29) {
            Method method = ReflectionCache.accessibilityIdMethod;
            if (method == null) {
                method = Class.forName("android.view.View").getDeclaredMethod("getAccessibilityViewId", null);
                ReflectionCache.accessibilityIdMethod = method;
                method.setAccessible(true);
            }
            // id is boxed to an Integer for the comparison with the object the reflective call
            // returns.
            if (Equality.areEqual(method.invoke(view, null), id)) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                int childCount = group.getChildCount();
                for (int index = 0; index < childCount; index++) {
                    View found = findViewByAccessibilityId(group.getChildAt(index), id);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Reads the boolean system property debug.layout through
     * android.os.SystemProperties.getBoolean via reflection, with false as the property default,
     * caching both the class and the method in ReflectionCache after the first lookup. Any
     * exception along the way, such as a missing class or method or a failing call, yields false.
     */
    public static boolean isDebugLayoutEnabled() {
        try {
            if (ReflectionCache.systemPropertiesClass == null) {
                ReflectionCache.systemPropertiesClass = Class.forName("android.os.SystemProperties");
            }
            Method method = ReflectionCache.getBooleanMethod;
            Boolean fallback = null;
            if (method == null) {
                Class propertiesClass = ReflectionCache.systemPropertiesClass;
                if (propertiesClass != null) {
                    method = propertiesClass.getDeclaredMethod("getBoolean", String.class, boolean.class);
                } else {
                    method = null;
                }
                ReflectionCache.getBooleanMethod = method;
            }
            Object result;
            if (method != null) {
                result = method.invoke(null, "debug.layout", Boolean.FALSE);
            } else {
                result = null;
            }
            // fallback is always null here, so a result that is not a Boolean never equals TRUE
            // and the method returns false.
            return Equality.areEqual(result instanceof Boolean ? (Boolean) result : fallback, Boolean.TRUE);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Builds a MemberSignature for a Kotlin metadata property only when it carries the JVM
     * property-signature extension. With resolveFull it delegates to
     * JvmFieldSignatures.fieldSignature, passing flag through, and returns null if that yields
     * nothing. Otherwise, when useDescriptor is set and a synthetic method is recorded, it joins
     * that method's name and descriptor from the string table: name foo with descriptor ()V gives
     * foo()V. Every other case returns null.
     */
    public static final MemberSignature methodSignature(PropertyProto method, NameResolver strings, TypeTable context,
            boolean resolveFull, boolean useDescriptor, boolean flag) {
        // The getClass calls act as null checks, throwing NullPointerException at once on a null
        // argument.
        strings.getClass();
        JvmExtensions.Key extension = JvmExtensions.propertySignature;
        extension.getClass();
        JvmPropertySignature signature = (JvmPropertySignature) ProtoExtensions.getExtensionOrNull(method, extension);
        if (signature != null) {
            if (resolveFull) {
                kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature.Field resolved = JvmFieldSignatures.fieldSignature(method, strings, context, flag);
                if (resolved != null) {
                    return AppUtils.createKeyFromSpec(resolved);
                }
            } else if (useDescriptor && signature.syntheticMethod != null) {
                JvmPropertySignature.Method descriptor = signature.syntheticMethod;
                descriptor.getClass();
                String name = strings.getString(descriptor.nameIndex);
                String desc = strings.getString(descriptor.descIndex);
                return new MemberSignature(name.concat(desc));
            }
        }
        return null;
    }

    /**
     * Turns bit flags into the two booleans, inverted: bit 8 clear selects full field resolution,
     * bit 0x10 clear allows the synthetic-method descriptor. Mask 0 resolves fully; mask 8 goes to
     * the descriptor path; mask 0x18 disables both and always gets null. The last argument is
     * always true from here.
     */
    public static MemberSignature methodSignatureWithFlags(PropertyProto method, NameResolver strings, TypeTable context,
            int mask) {
        return methodSignature(method, strings, context, (mask & 8) == 0, (mask & 0x10) == 0, true);
    }

    /**
     * Reads a length prefix and merges exactly that many bytes into an existing message through
     * the schema, returning the offset just past them. A first byte that is non-negative is the
     * whole length; a negative one starts a longer varint that the continuation overload finishes.
     * The length must fit between pos and limit, so a nested message never reads beyond its
     * enclosing one; otherwise the method throws before merging.
     */
    public static int mergeMessageField(Object message, ProtoSchema schema, byte[] data, int position, int limit,
            ParseResult registers) throws InvalidProtocolBufferException {
        int pos = position + 1;
        int length = data[position];
        if (length < 0) {
            pos = decodeVarint32(length, data, pos, registers);
            length = registers.intValue;
        }
        if (length < 0 || length > limit - pos) {
            throw InvalidProtocolBufferException.g();
        }
        int end = pos + length;
        schema.mergeFrom(message, data, pos, end, registers);
        registers.objectValue = message;
        return end;
    }

    /**
     * Multiplies two eight-limb values into a 16-limb product and reduces it into z; because the
     * product is complete in its own buffer before z is written, z may be the same array as x or
     * y.
     */
    public static void field256Multiply(int[] x, int[] y, int[] z) {
        int[] product = new int[16];
        CoreUtils.multiply(x, y, product);
        field256Reduce(product, z);
    }

    /**
     * Five-limb inputs give a ten-limb product, which field160Reduce folds back into five limbs of
     * z.
     */
    public static void field160Multiply(int[] x, int[] y, int[] z) {
        int[] product = new int[10];
        FieldArithmetic.multiplyWords(x, y, product);
        field160Reduce(product, z);
    }

    /**
     * Twelve-limb inputs give a 24-limb product, which field384Reduce folds back into twelve limbs
     * of z.
     */
    public static void field384Multiply(int[] x, int[] y, int[] z) {
        int[] product = new int[24];
        TypeFactory.multiply(x, y, product);
        field384Reduce(product, z);
    }

    /**
     * Appends an offset element to the end of the chain, so it applies after the modifiers already
     * in modifier.
     */
    public static final Modifier2 offset(ComposeModifier modifier, float x, float y) {
        return modifier.then(new OffsetElement(x, y));
    }

    /**
     * GestureHandler receives the handler in its first slot and null in its second;
     * withPostHandler does the reverse.
     */
    public static final ComposeModifier withPreHandler(ComposeModifier modifier, Function1 handler) {
        return modifier.then(new GestureHandler(handler, null));
    }

    public static final ComposeModifier withPostHandler(ComposeModifier modifier, Function1 handler) {
        return modifier.then(new GestureHandler(null, handler));
    }

    // Reads a count followed by that many big-endian ints.
    public static kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsBinaryVersion readIntArray(InputStream stream) throws IOException {
        // The count is read first as a big-endian int; a count of 0 or less makes IntRange(1,
        // count) empty, so the result wraps an empty array. Each value is then read with readInt,
        // so the stream must hold four bytes per value after the count or EOFException is thrown.
        DataInputStream input = new DataInputStream(stream);
        kotlin.ranges.IntProgression range = new kotlin.ranges.IntRange(1, input.readInt());
        ArrayList values = new ArrayList<>(CollectionsSizer.sizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            ((kotlin.collections.IntIterator) iterator).nextInt();
            values.add(Integer.valueOf(input.readInt()));
        }
        int[] array = CollectionUtils.toIntArray(values);
        int[] copy = Arrays.copyOf(array, array.length);
        return new kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsBinaryVersion(Arrays.copyOf(copy, copy.length));
    }

    // Reduces a 512-bit product modulo the 256-bit field prime.
    public static void field256Reduce(int[] xx, int[] z) {
        // Only the high limbs 8 to 15 are unpacked; t0 to t4 are shared sums reused by several
        // output limbs. Each output limb adds its own low limb, the high-limb combination for that
        // position and the carry from the limb below. Some terms are subtracted, so a running sum
        // can go negative and the carry is taken with the signed shift >> 32, which passes a
        // borrow on as -1.
        long x8 = xx[8] & 0xffffffffL;
        long x9 = xx[9] & 0xffffffffL;
        long x10 = xx[10] & 0xffffffffL;
        long x11 = xx[11] & 0xffffffffL;
        long x12 = xx[12] & 0xffffffffL;
        long x13 = xx[13] & 0xffffffffL;
        long x14 = xx[14] & 0xffffffffL;
        long x15 = xx[15] & 0xffffffffL;
        long t0 = x10 + x11;
        long t1 = x13 + x14;
        long t2 = t1 + (x15 << 1);
        long t3 = x8 + x9 + t1;
        long t4 = t0 + (x12 + x15) + t3;
        long c0 = (xx[0] & 0xffffffffL) + t4 + x13 + x14 + x15;
        z[0] = (int) c0;
        long c1 = (xx[1] & 0xffffffffL) + t4 - x8 + x14 + x15 + (c0 >> 32);
        z[1] = (int) c1;
        long c2 = (xx[2] & 0xffffffffL) - t3 + (c1 >> 32);
        z[2] = (int) c2;
        long c3 = (xx[3] & 0xffffffffL) + t4 - x9 - x10 + x13 + (c2 >> 32);
        z[3] = (int) c3;
        long c4 = (xx[4] & 0xffffffffL) + t4 - t0 - x8 + x14 + (c3 >> 32);
        z[4] = (int) c4;
        long c5 = (xx[5] & 0xffffffffL) + t2 + x10 + (c4 >> 32);
        z[5] = (int) c5;
        long c6 = (xx[6] & 0xffffffffL) + x11 + x14 + x15 + (c5 >> 32);
        z[6] = (int) c6;
        long c7 = (xx[7] & 0xffffffffL) + t4 + t2 + x12 + (c6 >> 32);
        z[7] = (int) c7;
        // The carry out of limb 7 is handed to field256Reduce32 to be folded back into the eight
        // limbs.
        field256Reduce32((int) (c7 >> 32), z);
    }

    // Reduces a 320-bit product modulo the 160-bit field prime.
    public static void field160Reduce(int[] xx, int[] z) {
        // Since 2^160 is congruent to 2^31 + 1 modulo the prime, each high limb x5 to x9 is
        // multiplied by 2^31 + 1, written as x + (x << 31), and added to the limb five places
        // lower. A sum can pass Long.MAX_VALUE but stays below 2^64, which is why the carry is
        // read with the unsigned >>> 32.
        long x5 = xx[5] & 0xffffffffL;
        long x6 = xx[6] & 0xffffffffL;
        long x7 = xx[7] & 0xffffffffL;
        long x8 = xx[8] & 0xffffffffL;
        long x9 = xx[9] & 0xffffffffL;
        long c0 = (xx[0] & 0xffffffffL) + x5 + (x5 << 31);
        z[0] = (int) c0;
        long c1 = (xx[1] & 0xffffffffL) + x6 + (x6 << 31) + (c0 >>> 32);
        z[1] = (int) c1;
        long c2 = (xx[2] & 0xffffffffL) + x7 + (x7 << 31) + (c1 >>> 32);
        z[2] = (int) c2;
        long c3 = (xx[3] & 0xffffffffL) + x8 + (x8 << 31) + (c2 >>> 32);
        z[3] = (int) c3;
        long c4 = (xx[4] & 0xffffffffL) + x9 + (x9 << 31) + (c3 >>> 32);
        z[4] = (int) c4;
        // The carry above limb 4 is folded back by field160Reduce32.
        field160Reduce32((int) (c4 >>> 32), z);
    }

    /**
     * Account route: obtains AccountModel from the current ViewModelStoreOwner with that owner's
     * default extras, renders ImageHelpers.accountContent, and hands TelephonyModules.AntiScam a
     * remembered SwitchLambda callback under the route name account.
     */
    public static final void accountRoute(NavState navState, Function0 onBack, UiComposer composer, int changed) {
        navState.getClass();
        onBack.getClass();
        composer.startRestartGroup(2090669666);
        // Each parameter takes a three-bit slot from bit 1 up, with 2 meaning unchanged and 4
        // meaning changed: navState at bits 1 to 3, onBack at 4 to 6, the constant false at 7 to
        // 9. The shouldExecute test is false only when 0x93, which keeps bit 0 and bits 1, 4 and
        // 7, leaves 146 = 2 + 16 + 128: every slot unchanged and bit 0 clear.
        int dirty = (composer.changedInstance(navState) ? 4 : 2) | changed | (composer.changedInstance(onBack) ? 32 : 16)
                | (composer.changedBool(false) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            StoreOwner owner = StoreOwners.current(composer);
            if (owner == null) {
                Errors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            // Owners that provide default extras pass them on; any other owner gets EmptyExtras.
            ExtrasBundle extras = owner instanceof ExtrasProvider ? ((ExtrasProvider) owner).defaultExtras()
                    : EmptyExtras.INSTANCE;
            AccountModel model = (AccountModel) ViewModels.obtain(KClassLookup.INSTANCE.classOf(AccountModel.class),
                    owner, null, extras, composer);
            // navState keeps the first position in the callees, so its slot passes as is; onBack
            // moves from the second slot to the third with dirty << 3 & 0x380, matching its third
            // position in accountContent, and 0x40 sets a fixed bit in the model's slot.
            int navFlags = dirty & 0xe;
            ImageHelpers.accountContent(navState, model, onBack, composer, navFlags | 0x40 | dirty << 3 & 0x380);
            // The callback is rebuilt when navState or model is a different instance than last
            // time, or on first composition while the slot still holds the EMPTY sentinel;
            // otherwise the remembered instance is reused, so AntiScam keeps receiving the same
            // callback object.
            boolean invalid = composer.changedInstance(navState) | composer.changedInstance(model);
            Object actions = composer.rememberedValue();
            if (invalid || actions == ComposerSentinels.EMPTY) {
                actions = new SwitchLambda(model, navState, (byte) 1);
                composer.updateRememberedValue(actions);
            }
            TelephonyModules.AntiScam(navState, "account", (Function1) actions, composer, navFlags);
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope comes back, its block re-calls this function with the same arguments and
        // the caller's original changed value, not the computed dirty mask.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AccountRestartBlock(navState, onBack, changed, (byte) 0);
        }
    }

    // Reduces a 768-bit product modulo the 384-bit field prime.
    public static void field384Reduce(int[] xx, int[] z) {
        // Unpacks high limbs 16 to 23 and precomputes shared sums t0 to t7; as in field256Reduce
        // some terms are subtracted, so carries move with the signed >> 32. The -1 inside t0
        // reaches limbs 0, 3 and 4 through t6 and limb 1 through -t0, giving -1, +1, -1, -1 there,
        // which is minus (2^384 less the prime). The +1 added to the final carry adds one more
        // unit of 2^384, which field384Reduce32 folds in as +(2^384 less the prime), so the two
        // cancel modulo the prime.
        long x16 = xx[16] & 0xffffffffL;
        long x17 = xx[17] & 0xffffffffL;
        long x18 = xx[18] & 0xffffffffL;
        long x19 = xx[19] & 0xffffffffL;
        long x20 = xx[20] & 0xffffffffL;
        long x21 = xx[21] & 0xffffffffL;
        long x22 = xx[22] & 0xffffffffL;
        int w23 = xx[23];
        int w12 = xx[12];
        long x23 = w23 & 0xffffffffL;
        int w13 = xx[13];
        long t0 = (w12 & 0xffffffffL) + x20 - 1L;
        int w14 = xx[14];
        long t1 = (w13 & 0xffffffffL) + x22;
        int w15 = xx[15];
        long t2 = (w14 & 0xffffffffL) + x22 + x23;
        long t3 = x17 + x21;
        long t4 = x21 - x23;
        long t5 = x22 - x23;
        long t6 = t0 + t4;
        int w0 = xx[0];
        long t7 = (w15 & 0xffffffffL) + x23;
        long c0 = (w0 & 0xffffffffL) + t6;
        z[0] = (int) c0;
        long c1 = (xx[1] & 0xffffffffL) + x23 - t0 + t1 + (c0 >> 32);
        z[1] = (int) c1;
        long c2 = (xx[2] & 0xffffffffL) - x21 - t1 + t2 + (c1 >> 32);
        z[2] = (int) c2;
        long c3 = (xx[3] & 0xffffffffL) - t2 + t7 + t6 + (c2 >> 32);
        z[3] = (int) c3;
        long c4 = (xx[4] & 0xffffffffL) + x16 + x21 + t1 - t7 + t6 + (c3 >> 32);
        z[4] = (int) c4;
        long c5 = (xx[5] & 0xffffffffL) - x16 + t1 + t2 + t3 + (c4 >> 32);
        z[5] = (int) c5;
        long c6 = (xx[6] & 0xffffffffL) + x18 - x17 + t2 + t7 + (c5 >> 32);
        z[6] = (int) c6;
        long c7 = (xx[7] & 0xffffffffL) + x16 + x19 - x18 + t7 + (c6 >> 32);
        z[7] = (int) c7;
        long c8 = (xx[8] & 0xffffffffL) + x16 + x17 + x20 - x19 + (c7 >> 32);
        z[8] = (int) c8;
        long c9 = (xx[9] & 0xffffffffL) + x18 - x20 + t3 + (c8 >> 32);
        z[9] = (int) c9;
        long c10 = (xx[10] & 0xffffffffL) + x18 + x19 - t4 + t5 + (c9 >> 32);
        z[10] = (int) c10;
        long c11 = (xx[11] & 0xffffffffL) + x19 + x20 - t5 + (c10 >> 32);
        z[11] = (int) c11;
        field384Reduce32((int) ((c11 >> 32) + 1L), z);
    }

    /**
     * Title bar: a 64 dp tall, full-width row with 20 dp horizontal padding, vertically centred,
     * holding a 40 dp box with the icon content, the title text taking the remaining width through
     * a weight of 1, and a close button that calls onClose. Each layout node is created on first
     * composition (composer.inserting) or reused on later ones, then its measure policy, locals,
     * compound key hash and modifier are written through the node setters in that order.
     */
    public static final void titleBar(String title, ComposableBlock icon, Function0 onClose, UiComposer composer,
            int changed) {
        title.getClass();
        onClose.getClass();
        composer.startRestartGroup(-175850692);
        // Only title (bits 1 to 3) and onClose (bits 7 to 9) are compared here; icon's slot keeps
        // whatever the caller put in changed.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changedInstance(onClose) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ModifierRoot root = ModifierRoot.INSTANCE;
            ComposeModifier rowModifier = Layouts.paddingSymmetric(SizeModifiers.height(root, 64.0F).then(Sizes.FILL_WIDTH),
                    20.0F, 0.0F, 2);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowMeasure.policy(Layouts.START, centerVertically, composer, 48);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            ComposeModifier materialized = ComposeNodes.materialize(composer, rowModifier);
            NodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeConstructors.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_POLICY;
            CommonUtils.update(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            CommonUtils.update(setLocals, composer, locals);
            Integer hashValue = hash;
            NodeSetter setHash = NodeSetters.SET_HASH;
            CommonUtils.update(setHash, composer, hashValue);
            CommonUtils.markReused(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            CommonUtils.update(setModifier, composer, materialized);
            ComposeModifier iconModifier = SizeModifiers.size(root, 40.0F);
            LayoutPolicy boxPolicy = BoxMeasure.policy(Alignments.TOP_START, false);
            int iconHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap iconLocals = composer.currentLocals();
            ComposeModifier iconMaterialized = ComposeNodes.materialize(composer, iconModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CommonUtils.update(setPolicy, composer, boxPolicy);
            CommonUtils.update(setLocals, composer, iconLocals);
            NodeHelpers.setHash(iconHash, composer, setHash, composer);
            CommonUtils.update(setModifier, composer, iconMaterialized);
            NodeHelpers.invokeContent(6, icon, composer, true);
            TextStyleSpec style = TextStyleSpec.copy(((TypeTokens) composer.consume(MaterialLocals.TYPOGRAPHY)).headline,
                    ((ColorTokens) composer.consume(MaterialLocals.COLORS)).scheme.color, 0L, null, null, null, 0L, 0L,
                    null, null, 0, 16744446);
            // title is also the first argument of MaterialText.text, so its slot passes through as
            // dirty & 0xe; the Title test tag lets UI tests find the text node.
            MaterialText.text(title, TestTags.tag(new WeightModifier(1.0F, true), "Title"), 0L, 0L, 0L, null, 0L, 0,
                    false, 0, 0, style, composer, dirty & 0xe, 0, 65532);
            // onClose is the third argument here as in titleBar, so its slot passes unshifted as
            // dirty & 0x380.
            CloseButtons.closeButton(null, 0L, onClose, composer, dirty & 0x380, 3);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TitleBarRestartBlock(title, icon, onClose, changed, (byte) 4);
        }
    }

    // Folds a carry word back into the 256-bit result.
    public static void field256Reduce32(int x, int[] z) {
        // Adds x units of 2^256 back as x times (2^256 less the prime): +x at limbs 0, 3 and 7 and
        // -x at limb 2, carrying upward, with limb 1 and limbs 4 to 6 touched only when a carry
        // reaches them. Then the prime is subtracted once if bits spilled past limb 7 or z is at
        // least the prime. With x = 0 only that final check runs.
        long cc;
        if (x != 0) {
            long xx = x & 0xffffffffL;
            long c0 = (z[0] & 0xffffffffL) + xx;
            z[0] = (int) c0;
            long carry = c0 >> 32;
            if (carry != 0L) {
                long c1 = carry + (z[1] & 0xffffffffL);
                z[1] = (int) c1;
                carry = c1 >> 32;
            }
            long c2 = (z[2] & 0xffffffffL) - xx + carry;
            z[2] = (int) c2;
            long c3 = (z[3] & 0xffffffffL) + xx + (c2 >> 32);
            z[3] = (int) c3;
            long carry3 = c3 >> 32;
            if (carry3 != 0L) {
                long c4 = carry3 + (z[4] & 0xffffffffL);
                z[4] = (int) c4;
                long c5 = (c4 >> 32) + (z[5] & 0xffffffffL);
                z[5] = (int) c5;
                long c6 = (c5 >> 32) + (z[6] & 0xffffffffL);
                z[6] = (int) c6;
                carry3 = c6 >> 32;
            }
            long c7 = (z[7] & 0xffffffffL) + xx + carry3;
            z[7] = (int) c7;
            cc = c7 >> 32;
        } else {
            cc = 0L;
        }
        // z[7] >>> 1 < Integer.MAX_VALUE holds exactly when z[7] read unsigned is below
        // 0xFFFFFFFE, the prime's top limb; then z is already below the prime and the full
        // isGreaterOrEqual comparison is skipped.
        if (cc == 0L && (z[7] >>> 1 < Integer.MAX_VALUE || !CoreUtils.isGreaterOrEqual(z, FIELD256_P))) {
            return;
        }
        field256AddPInv(z);
    }

    /**
     * Shows the wallets in a horizontally scrolling lazy row with 10 dp horizontal padding,
     * centred both ways. The item-building lambda is remembered and rebuilt only when one of the
     * three parameter slots reads changed, so unchanged recompositions reuse the same content
     * object.
     */
    public static final void walletList(List wallets, SelectedWallet selected, Function1 onSelect, UiComposer composer,
            int changed) {
        composer.startRestartGroup(-2065630648);
        int dirty = changed | (composer.changed(wallets) ? 4 : 2) | (composer.changed(selected) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128);
        int none = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ListScrollState state = new ListScrollState();
            ComposeModifier modifier = Layouts.paddingSymmetric(ModifierRoot.INSTANCE, 10.0F, 0.0F, 2);
            RowItemAlignment alignment = Layouts.CENTER_VERTICAL;
            CenteredArrangement arrangement = Layouts.CENTER;
            // Each test reads one slot: wallets when dirty & 0xe is 4, selected when dirty & 0x70
            // is 32, onSelect when dirty & 0x380 is 256.
            int invalid = ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0x70) != 32 ? 0 : 1)
                    | ((dirty & 0x380) == 256 ? 1 : none);
            Object content = composer.rememberedValue();
            if (invalid != 0 || content == ComposerSentinels.EMPTY) {
                content = new WalletListItems(wallets, selected, onSelect, (byte) 1);
                composer.updateRememberedValue(content);
            }
            LazyLists.lazyRow(state, modifier, null, null, arrangement, alignment, null, false, null, (Function1) content,
                    composer, 1769520, 924);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new WalletListRestartBlock(wallets, selected, onSelect, changed, (byte) 1);
        }
    }

    // Folds a carry word back into the 160-bit result.
    public static void field160Reduce32(int x, int[] z) {
        // Multiplies the carry by 2147483649 (2^31 + 1), the value of 2^160 modulo the prime, and
        // adds it at limbs 0 and 1; incrementAt then ripples any further carry from limb 2 upward.
        // If that ripple runs off the top, the lost 2^160 is replaced by adding 0x80000001 (the
        // int -2147483647) at limb 0, and the method returns without the final check.
        if (x != 0) {
            long c0 = (x & 0xffffffffL) * 2147483649L + (z[0] & 0xffffffffL);
            z[0] = (int) c0;
            long c1 = (c0 >>> 32) + (z[1] & 0xffffffffL);
            z[1] = (int) c1;
            if ((c1 >>> 32 != 0L ? FieldArithmetic.incrementAt(5, 2, z) : 0) != 0) {
                FieldArithmetic.addWord(5, -2147483647, z);
                return;
            }
        }
        // The prime's top limb is all ones, so only z[4] == -1 can leave z at or above it; then
        // adding 2^31 + 1 at limb 0 and dropping the carry out of the top subtracts the prime
        // once.
        if (z[4] != -1 || !FieldArithmetic.greaterOrEqual(z, FIELD160_P)) {
            return;
        }
        FieldArithmetic.addWord(5, -2147483647, z);
    }

    /**
     * Stacks the wallet row and a footer in a full-width column with 12 dp vertical padding,
     * centred horizontally. onSelect is wrapped in a remembered SelectionHandler that is rebuilt
     * only when onSelect's slot reads changed.
     */
    public static final void walletSection(List wallets, SelectedWallet selected, Function1 onSelect, Function0 onClose,
            UiComposer composer, int changed) {
        composer.startRestartGroup(1512228763);
        int dirty = (composer.changed(wallets) ? 4 : 2) | changed | (composer.changed(selected) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128) | (composer.changedInstance(onClose) ? 2048 : 1024);
        int none = 0;
        // 0x493 keeps bit 0 and the low bit of four slots; 1170 = 2 + 16 + 128 + 1024 is the
        // pattern with all four unchanged and bit 0 clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ComposeModifier modifier = Layouts.paddingSymmetric(Sizes.FILL_WIDTH, 0.0F, 12.0F, 1);
            HorizontalAlign centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            ColumnPolicy columnPolicy = ColumnMeasure.policy(Layouts.TOP, centerHorizontally, composer, 48);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            ComposeModifier materialized = ComposeNodes.materialize(composer, modifier);
            NodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            CommonUtils.update(NodeSetters.SET_POLICY, composer, columnPolicy);
            CommonUtils.update(NodeSetters.SET_LOCALS, composer, locals);
            Integer hashValue = hash;
            CommonUtils.update(NodeSetters.SET_HASH, composer, hashValue);
            CommonUtils.markReused(composer);
            CommonUtils.update(NodeSetters.SET_MODIFIER, composer, materialized);
            int invalid = (dirty & 0x380) == 256 ? 1 : none;
            Object handler = composer.rememberedValue();
            if (invalid != 0 || handler == ComposerSentinels.EMPTY) {
                handler = new SelectionHandler(onSelect, (byte) 11);
                composer.updateRememberedValue(handler);
            }
            // dirty & 0x7e passes the wallets and selected slots (bits 1 to 6) as they are, since
            // both keep their positions in walletList; the handler's slot stays empty.
            walletList(wallets, selected, (Function1) handler, composer, dirty & 0x7e);
            // onClose's slot at bits 10 to 12, shifted right by 9, lands in bits 1 to 3, the first
            // slot, matching its first position in footer.
            Layouts.footer(onClose, composer, dirty >> 9 & 0xe);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new WalletSectionRestartBlock(wallets, selected, onSelect, onClose, changed, (byte) 1);
        }
    }

    // Folds a carry word back into the 384-bit result.
    public static void field384Reduce32(int x, int[] z) {
        // Adds the carry x as x times (2^384 less the prime): +x at limbs 0, 3 and 4 and -x at
        // limb 1, with limb 2 touched only when a carry reaches it; a carry past limb 4 is rippled
        // by incrementAt from limb 5 up to limb 11.
        long cc;
        if (x != 0) {
            long xx = x & 0xffffffffL;
            long c0 = (z[0] & 0xffffffffL) + xx;
            z[0] = (int) c0;
            long c1 = (z[1] & 0xffffffffL) - xx + (c0 >> 32);
            z[1] = (int) c1;
            long carry = c1 >> 32;
            if (carry != 0L) {
                long c2 = carry + (z[2] & 0xffffffffL);
                z[2] = (int) c2;
                carry = c2 >> 32;
            }
            long c3 = (z[3] & 0xffffffffL) + xx + carry;
            z[3] = (int) c3;
            long c4 = (z[4] & 0xffffffffL) + xx + (c3 >> 32);
            z[4] = (int) c4;
            cc = c4 >> 32;
        } else {
            cc = 0L;
        }
        // The prime is subtracted once when the ripple overflowed past 384 bits, or when the top
        // limb is all ones and the full twelve-limb comparison finds z at or above the prime.
        if (cc != 0L && ClmulHelper.incrementAt(12, 5, z) != 0
                || z[11] == -1 && ClmulHelper.greaterOrEqual(12, z, FIELD384_P)) {
            field384AddPInv(z);
        }
    }

    /**
     * Feeds walletSection from a sheet model: the wallet list comes from a shared static list, the
     * selection is collected from sheet.selection as state so a new selection recomposes this
     * function, and two remembered handlers wrap the sheet for picking and dismissing.
     */
    public static final void walletSectionFor(WalletSheetModel sheet, UiComposer composer, int changed) {
        sheet.getClass();
        composer.startRestartGroup(-547295645);
        int dirty = (composer.changedInstance(sheet) ? 4 : 2) | changed;
        int none = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            List wallets = com.valtatix.appkit.client.a.a_2;
            SelectedWallet selection = (SelectedWallet) ClmulHelper.collectState(sheet.selection, composer)
                    .getValue();
            int sheetFlags = dirty & 0xe;
            // A handler is rebuilt when sheet's slot already says changed, or else when
            // changedInstance reports a different sheet. The two remembered values are read in a
            // fixed order, pick then dismiss; the composer matches remembered values by that
            // order, so reordering or conditionally skipping one would hand each the other's
            // value.
            int invalid = sheetFlags != 4 && !composer.changedInstance(sheet) ? 0 : 1;
            Object pick = composer.rememberedValue();
            EmptySlot empty = ComposerSentinels.EMPTY;
            if (invalid != 0 || pick == empty) {
                pick = new WalletPickHandler(sheet, (byte) 2);
                composer.updateRememberedValue(pick);
            }
            Function1 onPick = (Function1) pick;
            int dismissInvalid = sheetFlags == 4 || composer.changedInstance(sheet) ? 1 : none;
            Object dismiss = composer.rememberedValue();
            if (dismissInvalid != 0 || dismiss == empty) {
                dismiss = new WalletDismissHandler(sheet, (byte) 3);
                composer.updateRememberedValue(dismiss);
            }
            // Passes 0 as changed, so walletSection compares all four arguments itself.
            walletSection(wallets, selection, onPick, (Function0) dismiss, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SheetRestartBlock(sheet, changed, (byte) 1);
        }
    }

    /**
     * Collects the view model's selected types, selected protocols and expanded flag as state,
     * then packs their current values with two bound method references, to toggle and
     * showAllProtocols, into a fresh ProtocolFilterState. The references are remembered and
     * rebuilt only when model is a different instance; the state object itself is new on every
     * call.
     */
    public static final ProtocolFilterState rememberProtocolFilter(ProtocolViewModel model, UiComposer composer) {
        StateValue typesState = ClmulHelper.collectState(model.selectedTypes, composer);
        StateValue protocolsState = ClmulHelper.collectState(model.selectedProtocols, composer);
        StateValue showAllState = ClmulHelper.collectState(model.protocolsExpanded, composer);
        Set types = (Set) typesState.getValue();
        Set protocols = (Set) protocolsState.getValue();
        boolean showAll = (Boolean) showAllState.getValue();
        boolean modelChanged = composer.changedInstance(model);
        Object toggle = composer.rememberedValue();
        EmptySlot empty = ComposerSentinels.EMPTY;
        if (modelChanged || toggle == empty) {
            // Bound to this model instance, which is why a new model needs a new reference.
            OneArgReference reference = new OneArgReference(1, model, ProtocolViewModel.class, "toggle",
                    "toggle(Lio/example/dvpnsdk/model/NodeType;)V", 0, (byte) 25);
            composer.updateRememberedValue(reference);
            toggle = reference;
        }
        Function1 onToggle = (Function1) (BoundReference) toggle;
        boolean modelChangedAgain = composer.changedInstance(model);
        Object showAllRef = composer.rememberedValue();
        if (modelChangedAgain || showAllRef == empty) {
            NoArgReference reference = new NoArgReference(0, model, ProtocolViewModel.class, "showAllProtocols",
                    "showAllProtocols()V", 0, (byte) 28);
            composer.updateRememberedValue(reference);
            showAllRef = reference;
        }
        Function0 onShowAll = (Function0) (BoundReference) showAllRef;
        // Null checks on the collected values and callbacks before they go into the state object.
        types.getClass();
        protocols.getClass();
        onToggle.getClass();
        onShowAll.getClass();
        ProtocolFilterState state = new ProtocolFilterState();
        state.types = types;
        state.protocols = protocols;
        state.showAll = showAll;
        state.onToggle = onToggle;
        state.onShowAll = onShowAll;
        return state;
    }

    /**
     * Restartable wrapper that computes its own dirty bits and forwards to itemGridContent. A slot
     * the caller already filled, for instance changed & 6 non-zero for items, is kept; an empty
     * slot is filled by comparing here. For items, bit 3 of changed chooses identity comparison
     * (changedInstance) over equality (changed).
     */
    public static final void itemGrid(List items, int selectedIndex, Function1 onSelect, Function0 onMore,
            UiComposer composer, int changed) {
        composer.startRestartGroup(1121717315);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(items) : composer.changedInstance(items)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(selectedIndex) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onMore) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // dirty & 0x1ffe keeps the four slots in bits 1 to 12 and clears bit 0.
            itemGridContent(items, selectedIndex, onSelect, onMore, composer, dirty & 0x1ffe);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ItemGridRestartBlock(items, selectedIndex, onSelect, onMore, changed, (byte) 0);
        }
    }

    /**
     * Empties one slot of the editor's slot array, replacing it with the EMPTY sentinel, and
     * checks by identity that it held expected. The slot is cleared before the check, so it ends
     * empty even when ComposeErrors.fail is reached.
     */
    public static final void clearSlot(SlotEditor editor, int index, Object expected) {
        int slot = editor.slotIndex(index);
        Object[] slots = editor.slots;
        Object previous = slots[slot];
        slots[slot] = ComposerSentinels.EMPTY;
        if (expected == previous) {
            return;
        }
        ComposeErrors.fail("Slot table is out of sync (expected " + expected + ", got " + previous + ")");
    }

    /**
     * Shows a modal sheet whose visibility comes from sheet.visible, with two content lambdas
     * built from SheetContent variants 0 and 1, each wrapped under its own fixed key.
     */
    public static final void modalSheet(WalletSheetModel sheet, UiComposer composer, int changed) {
        sheet.getClass();
        composer.startRestartGroup(-1350701741);
        int dirty = (composer.changedInstance(sheet) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Sheets.modalSheet(sheet.visible,
                    ComposeHelpers.composableLambda(850502869, new SheetContent(sheet, (byte) 0), composer), null,
                    ComposeHelpers.composableLambda(1711838179, new SheetContent(sheet, (byte) 1), composer), composer,
                    3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SheetRestartBlock(sheet, changed, (byte) 2);
        }
    }

    /**
     * Removes every entry whose location lies in [start, end) from a list sorted by location. A
     * negative search result is turned back into the insertion point, so -3 becomes 2. Removal
     * keeps hitting the same index because later entries slide down. Example with locations 2, 5,
     * 9, 12 and range [4, 10): the search for 4 returns -2, giving index 1; 5 and 9 are removed
     * and 12 stops the loop.
     */
    public static final void removeRange(ArrayList entries, int start, int end) {
        int index = findOffsetIndex(start, entries);
        if (index < 0) {
            index++;
            index = -index;
        }
        while (index < entries.size() && ((OffsetEntry) entries.get(index)).location < end) {
            OffsetEntry removed = (OffsetEntry) entries.remove(index);
        }
    }

    /**
     * A row spaced 12 dp: a 40 dp surface-coloured box with 12 dp rounded corners holding a 22 dp
     * primary-tinted icon, then a column weighted to fill the rest, with a semi-bold title and a
     * 13 sp subtitle on an 18 sp line. icon's slot comes only from the caller's changed value;
     * nothing here compares it.
     */
    public static final void featureTile(AppIcon icon, String title, String subtitle, ComposeModifier modifier,
            UiComposer composer, int changed) {
        composer.startRestartGroup(1277802991);
        int dirty = changed | (composer.changed(title) ? 32 : 16) | (composer.changed(subtitle) ? 256 : 128)
                | (composer.changed(modifier) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowMeasure.policy(new SpacedArrangement(12.0F, true, new ErrorLog((byte) 14)),
                    centerVertically, composer, 54);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            ComposeModifier materialized = ComposeNodes.materialize(composer, modifier);
            NodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeConstructors.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_POLICY;
            CommonUtils.update(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            CommonUtils.update(setLocals, composer, locals);
            Integer hashValue = hash;
            NodeSetter setHash = NodeSetters.SET_HASH;
            CommonUtils.update(setHash, composer, hashValue);
            CommonUtils.markReused(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            CommonUtils.update(setModifier, composer, materialized);
            ModifierRoot root = ModifierRoot.INSTANCE;
            ComposeModifier iconBox = Equality.background(SizeModifiers.size(root, 40.0F),
                    ((AppColors) composer.consume(AppColorsLocal.LOCAL)).surface, RoundedShapes.rounded(12.0F));
            LayoutPolicy boxPolicy = BoxMeasure.policy(Alignments.CENTER, false);
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap boxLocals = composer.currentLocals();
            ComposeModifier boxMaterialized = ComposeNodes.materialize(composer, iconBox);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CommonUtils.update(setPolicy, composer, boxPolicy);
            CommonUtils.update(setLocals, composer, boxLocals);
            NodeHelpers.setHash(boxHash, composer, setHash, composer);
            CommonUtils.update(setModifier, composer, boxMaterialized);
            PainterRef painter = ImageHelpers.painter(icon.resourceId, composer);
            LocalKey paletteKey = ColorLocals.LOCAL_COLORS;
            long tint = ((Palette) composer.consume(paletteKey)).primary;
            Icons.icon(painter, null, SizeModifiers.size(root, 22.0F), tint, composer, 440, 0);
            // Closes the icon box before the text column starts, so the column becomes the row's
            // second child; the two endGroup calls at the end close the column and then the row.
            composer.endGroup(true);
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy columnPolicy = ColumnMeasure.policy(Layouts.TOP, Alignments.START, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.currentLocals();
            ComposeModifier columnMaterialized = ComposeNodes.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CommonUtils.update(setPolicy, composer, columnPolicy);
            CommonUtils.update(setLocals, composer, columnLocals);
            NodeHelpers.setHash(columnHash, composer, setHash, composer);
            CommonUtils.update(setModifier, composer, columnMaterialized);
            TextStyleSpec body = TypeScale.BODY;
            TextStyleSpec titleStyle = TextStyleSpec.copy(body, 0L, 0L, FontWeights.SEMI_BOLD, null, null, 0L, 0L, null,
                    null, 0, 16777211);
            // title's slot at bits 4 to 6 moves to the first slot with >> 3; subtitle's at bits 7
            // to 9 moves there with >> 6 further down.
            TextViews.text(title, null, ((Palette) composer.consume(paletteKey)).onSurface, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, titleStyle, composer, dirty >> 3 & 0xe, 0, 131066);
            TextStyleSpec subtitleStyle = TextStyleSpec.copy(body, 0L, DimensionUtils.sp(13), null, null, null, 0L,
                    DimensionUtils.sp(18), null, null, 0, 16646141);
            TextViews.text(subtitle, null, ((Palette) composer.consume(paletteKey)).onSurfaceVariant, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, null, subtitleStyle, composer, dirty >> 6 & 0xe, 0, 131066);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FeatureTileRestartBlock(icon, title, subtitle, modifier, changed, (byte) 14);
        }
    }

    /**
     * Maps a 0 to 1 fraction to the paint's 0 to 255 alpha, clamping values outside that range and
     * leaving the paint untouched for NaN. Example: 0.5 gives round(127.5) = 128, 1.7 clamps to
     * 255, and -0.2 gives 0.
     */
    public static final void setAlphaFraction(TextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            if (alpha < 0.0F) {
                alpha = 0.0F;
            }
            paint.setAlpha(Math.round((alpha > 1.0F ? 1.0F : alpha) * 255.0F));
        }
    }

    /**
     * Shows four feature tiles in two rows of two: locations with the node count, multihop, no
     * limits and devices. The first tile's texts come from plural resources when stats is present
     * and from fixed strings when it is null. Every branch opens its own replace group with a
     * distinct key, even when empty, so values remembered in one branch are never read by the
     * other.
     */
    public static final void featureStats(PlanStats stats, UiComposer composer, int changed) {
        composer.startRestartGroup(-966321586);
        int dirty = (composer.changed(stats) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            String nodesText = null;
            String locationsText;
            if (stats == null) {
                composer.startReplaceGroup(1479482841);
                composer.endGroup(false);
                locationsText = null;
            } else {
                composer.startReplaceGroup(1479482842);
                Object[] args = new Object[1];
                int locations = stats.locations;
                args[0] = locations;
                locationsText = StringResources.plural(2131755013, locations, args, composer);
                composer.endGroup(false);
            }
            if (locationsText == null) {
                locationsText = ComposeSupport.groupedStringResource(composer, -922102847, 2131886587, composer, false);
            } else {
                composer.startReplaceGroup(-922106257);
                composer.endGroup(false);
            }
            if (stats == null) {
                composer.startReplaceGroup(1479662021);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1479662022);
                Object[] args = new Object[1];
                Object[] formatArgs = new Object[1];
                int nodes = stats.nodes;
                Locale locale = Locale.US;
                formatArgs[0] = nodes;
                // Formats the node count with US digit grouping, for example 12345 as 12,345,
                // while the plural form is still chosen by the raw count.
                args[0] = String.format(locale, "%,d", Arrays.copyOf(formatArgs, 1));
                nodesText = StringResources.plural(2131755014, nodes, args, composer);
                composer.endGroup(false);
            }
            if (nodesText == null) {
                nodesText = ComposeSupport.groupedStringResource(composer, -922096705, 2131886594, composer, false);
            } else {
                composer.startReplaceGroup(-922100487);
                composer.endGroup(false);
            }
            ModifierRoot root = ModifierRoot.INSTANCE;
            ComposeModifier columnModifier = Layouts.paddingSymmetric(root, 4.0F, 0.0F, 2);
            ColumnPolicy columnPolicy = ColumnMeasure.policy(new SpacedArrangement(14.0F, true, new ErrorLog((byte) 14)),
                    Alignments.START, composer, 6);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            ComposeModifier materialized = ComposeNodes.materialize(composer, columnModifier);
            NodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeConstructors.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_POLICY;
            CommonUtils.update(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            CommonUtils.update(setLocals, composer, locals);
            Integer hashValue = hash;
            NodeSetter setHash = NodeSetters.SET_HASH;
            CommonUtils.update(setHash, composer, hashValue);
            CommonUtils.markReused(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            CommonUtils.update(setModifier, composer, materialized);
            SpacedArrangement rowSpacing = new SpacedArrangement(12.0F, true, new ErrorLog((byte) 14));
            VerticalAlign top = Alignments.TOP;
            RowPolicy firstRowPolicy = RowMeasure.policy(rowSpacing, top, composer, 6);
            int firstRowHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap firstRowLocals = composer.currentLocals();
            ComposeModifier firstRowMaterialized = ComposeNodes.materialize(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CommonUtils.update(setPolicy, composer, firstRowPolicy);
            CommonUtils.update(setLocals, composer, firstRowLocals);
            NodeHelpers.setHash(firstRowHash, composer, setHash, composer);
            CommonUtils.update(setModifier, composer, firstRowMaterialized);
            WeightModifier locationsWeight = new WeightModifier(1.0F, true);
            featureTile(AppIcon.Locations, locationsText, nodesText, locationsWeight, composer, 6);
            String multihopTitle = StringResources.string(2131886592, composer);
            String multihopText = StringResources.string(2131886593, composer);
            WeightModifier multihopWeight = new WeightModifier(1.0F, true);
            featureTile(AppIcon.Multihop, multihopTitle, multihopText, multihopWeight, composer, 6);
            composer.endGroup(true);
            RowPolicy secondRowPolicy = RowMeasure.policy(new SpacedArrangement(12.0F, true, new ErrorLog((byte) 14)), top,
                    composer, 6);
            int secondRowHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap secondRowLocals = composer.currentLocals();
            ComposeModifier secondRowMaterialized = ComposeNodes.materialize(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CommonUtils.update(setPolicy, composer, secondRowPolicy);
            CommonUtils.update(setLocals, composer, secondRowLocals);
            NodeHelpers.setHash(secondRowHash, composer, setHash, composer);
            CommonUtils.update(setModifier, composer, secondRowMaterialized);
            String noLimitsTitle = StringResources.string(2131886590, composer);
            String noLimitsText = StringResources.string(2131886591, composer);
            WeightModifier noLimitsWeight = new WeightModifier(1.0F, true);
            featureTile(AppIcon.NoLimits, noLimitsTitle, noLimitsText, noLimitsWeight, composer, 6);
            String devicesTitle = StringResources.string(2131886588, composer);
            String devicesText = StringResources.string(2131886589, composer);
            WeightModifier devicesWeight = new WeightModifier(1.0F, true);
            featureTile(AppIcon.Devices, devicesTitle, devicesText, devicesWeight, composer, 6);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StatsRestartBlock((byte) 2, changed, stats);
        }
    }

    /**
     * Squares x into a 16-limb buffer and reduces it into z; z may be the same array as x.
     */
    public static void field256Square(int[] x, int[] z) {
        int[] product = new int[16];
        CoreUtils.squareWords(x, product);
        field256Reduce(product, z);
    }

    /**
     * Offer footer in a full-width column padded by window insets. Once the offer has loaded it
     * shows a primary button, enabled only when a plan matching state.selectedId exists and busy
     * is false, plus a caption with that plan's price and billing period. Without a loaded offer,
     * a lone restore button may appear instead. A row of store and restore text buttons appears
     * only when one of them is shown, and a last row always holds the two link buttons.
     */
    public static final void offerFooter(OfferUiState state, boolean restoreHidden, boolean busy, Function0 onPrimary,
            Function0 onStoreAction, Function0 onRestore, Function0 onFirstLink, Function0 onSecondLink,
            WindowInsetsRef insets, UiComposer composer, int changed) {
        VerticalAlign top = Alignments.TOP;
        composer.startRestartGroup(1701083879);
        // Nine parameters fill nine three-bit slots, bits 1 to 27; 0x2492493 keeps bit 0 and each
        // slot's low bit, and 38347922 (0x2492492) is every slot unchanged with bit 0 clear.
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedBool(restoreHidden) ? 32 : 16)
                | (composer.changedBool(busy) ? 256 : 128) | (composer.changedInstance(onPrimary) ? 2048 : 1024)
                | (composer.changedInstance(onStoreAction) ? 16384 : 8192)
                | (composer.changedInstance(onRestore) ? 131072 : 65536)
                | (composer.changedInstance(onFirstLink) ? 1048576 : 524288)
                | (composer.changedInstance(onSecondLink) ? 8388608 : 4194304)
                | (composer.changed(insets) ? 67108864 : 33554432);
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            OfferStatus status = state.status;
            boolean loaded = status instanceof OfferLoaded;
            StoreKind noKind = null;
            OfferLoaded loadedStatus;
            OfferLoaded plansStatus;
            if (loaded) {
                loadedStatus = (OfferLoaded) status;
                plansStatus = (OfferLoaded) status;
            } else {
                plansStatus = null;
                loadedStatus = null;
            }
            OfferPlan plan;
            // Picks the first plan whose id equals state.selectedId, or null when none matches or
            // the offer has not loaded.
            if (plansStatus != null) {
                Iterator iterator = plansStatus.plans.iterator();
                while (true) {
                    Object candidate;
                    if (iterator.hasNext()) {
                        candidate = iterator.next();
                        if (!Equality.areEqual(((OfferPlan) candidate).id, state.selectedId)) {
                            continue;
                        }
                    } else {
                        candidate = null;
                    }
                    plan = (OfferPlan) candidate;
                    break;
                }
            } else {
                plan = null;
            }
            FillElement fillWidth = Sizes.FILL_WIDTH;
            int sides = InsetSides.HORIZONTAL | 0x20;
            ComposeModifier columnModifier = LayoutHelpers.padding(
                    InsetModifiers.windowInsetsPadding(fillWidth, new InsetsFilter(insets, sides)), 16.0F, 24.0F, 16.0F,
                    16.0F);
            SpacedArrangement spacing = new SpacedArrangement(10.0F, true, new ErrorLog((byte) 14));
            HorizontalAlign centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            ColumnPolicy columnPolicy = ColumnMeasure.policy(spacing, centerHorizontally, composer, 54);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            ComposeModifier materialized = ComposeNodes.materialize(composer, columnModifier);
            NodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeConstructors.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_POLICY;
            CommonUtils.update(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            CommonUtils.update(setLocals, composer, locals);
            Integer hashValue = hash;
            NodeSetter setHash = NodeSetters.SET_HASH;
            CommonUtils.update(setHash, composer, hashValue);
            CommonUtils.markReused(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            CommonUtils.update(setModifier, composer, materialized);
            if (loadedStatus != null) {
                composer.startReplaceGroup(1943808756);
                composer.startReplaceGroup(-907562199);
                String primaryLabel = StringResources.string(2131886579, composer);
                composer.endGroup(false);
                // onPrimary's slot at bits 10 to 12, shifted right by 6, lands in bits 4 to 6, the
                // second slot, matching its second position in actionButton.
                ComposeHelpers.actionButton(primaryLabel, onPrimary, fillWidth, null, null, false, plan != null && !busy,
                        0L, 0.0F, composer, dirty >> 6 & 0x70 | 0x180, 952);
                if (plan != null) {
                    composer.startReplaceGroup(1944079975);
                    String price = plan.price;
                    BillingPeriod period = plan.period;
                    PeriodUnit unit = period.getUnit();
                    String periodText;
                    // A single year, month, week or day uses its own fixed string; any other unit,
                    // or a count other than one, goes through a format string filled by
                    // FieldArithmetic.periodLabel. Both of those paths use group key 422482247, as
                    // they emit the same structure.
                    if (period.getCount() == 1) {
                        int groupKey;
                        int resId;
                        if (unit == PeriodUnit.YEAR) {
                            groupKey = 422471183;
                            resId = 2131886611;
                            periodText = ComposeSupport.groupedStringResource(composer, groupKey, resId, composer, false);
                        } else if (unit == PeriodUnit.MONTH) {
                            groupKey = 422474352;
                            resId = 2131886608;
                            periodText = ComposeSupport.groupedStringResource(composer, groupKey, resId, composer, false);
                        } else if (unit == PeriodUnit.WEEK) {
                            groupKey = 422477519;
                            resId = 2131886610;
                            periodText = ComposeSupport.groupedStringResource(composer, groupKey, resId, composer, false);
                        } else if (unit != PeriodUnit.DAY) {
                            composer.startReplaceGroup(422482247);
                            periodText = StringResources.format(2131886609,
                                    new Object[]{FieldArithmetic.periodLabel(period, composer)}, composer);
                            composer.endGroup(false);
                        } else {
                            groupKey = 422480622;
                            resId = 2131886607;
                            periodText = ComposeSupport.groupedStringResource(composer, groupKey, resId, composer, false);
                        }
                    } else {
                        composer.startReplaceGroup(422482247);
                        periodText = StringResources.format(2131886609,
                                new Object[]{FieldArithmetic.periodLabel(period, composer)}, composer);
                        composer.endGroup(false);
                    }
                    Integer trialDays = plan.trialDays;
                    String priceText;
                    // Case 1 shows a plural string picked by the trial length when the plan has
                    // trial days and a plain price-and-period format otherwise; the default case
                    // uses one of two other formats depending on whether trial days exist.
                    switch (CheckoutTargetSwitchMap.$SwitchMap$unnamed$yq4[1]) {
                        case 1:
                            composer.startReplaceGroup(958495276);
                            if (trialDays != null) {
                                composer.startReplaceGroup(-351402014);
                                priceText = StringResources.plural(2131755020, trialDays,
                                        new Object[]{trialDays, price, periodText}, composer);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(-351287779);
                                priceText = StringResources.format(2131886635, new Object[]{price, periodText}, composer);
                                composer.endGroup(false);
                            }
                            composer.endGroup(false);
                            break;
                        default:
                            composer.startReplaceGroup(958502779);
                            if (trialDays != null) {
                                composer.startReplaceGroup(-351169483);
                                priceText = StringResources.format(2131886625, new Object[]{price, periodText}, composer);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(-351073445);
                                priceText = StringResources.format(2131886624, new Object[]{price, periodText}, composer);
                                composer.endGroup(false);
                            }
                            composer.endGroup(false);
                            break;
                    }
                    TextStyleSpec captionStyle = ((AppTypography) composer.consume(AppTypographyLocal.LOCAL)).caption;
                    TextViews.text(priceText, null, ((Palette) composer.consume(ColorLocals.LOCAL_COLORS)).onSurfaceVariant, 0L,
                            null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0,
                            130042);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1944349489);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else if (!status.equals(OfferUnavailable.INSTANCE) && !status.equals(OfferRestricted.INSTANCE)
                    || restoreHidden) {
                composer.startReplaceGroup(1944569713);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1944462081);
                // onRestore's slot at bits 16 to 18, shifted right by 12, lands in the second
                // slot, its position in actionButton.
                ComposeHelpers.actionButton(StringResources.string(2131886595, composer), onRestore, fillWidth, null,
                        null, false, false, 0L, 0.0F, composer, dirty >> 12 & 0x70 | 0x180, 1016);
                composer.endGroup(false);
            }
            int showStore;
            if ((loadedStatus != null ? StoreKind.WEB : noKind) == StoreKind.STORE) {
                showStore = 1;
            } else {
                showStore = 0;
            }
            int showRestore;
            // The restore text button in the row needs a loaded offer and restoreHidden false.
            if (loadedStatus != null && !restoreHidden) {
                showRestore = 1;
            } else {
                showRestore = 0;
            }
            ButtonStyle textStyle = ButtonStyle.Text;
            ModifierRoot root = ModifierRoot.INSTANCE;
            if (showStore == 0 && showRestore == 0) {
                composer.startReplaceGroup(1945493265);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1944729270);
                RowPolicy rowPolicy = RowMeasure.policy(
                        new SpacedArrangement(8.0F, true, new EdgeAlignment(centerHorizontally, (byte) 3)), top, composer,
                        6);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap rowLocals = composer.currentLocals();
                ComposeModifier rowMaterialized = ComposeNodes.materialize(composer, root);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                CommonUtils.update(setPolicy, composer, rowPolicy);
                CommonUtils.update(setLocals, composer, rowLocals);
                NodeHelpers.setHash(rowHash, composer, setHash, composer);
                CommonUtils.update(setModifier, composer, rowMaterialized);
                if (showStore != 0) {
                    composer.startReplaceGroup(1963990679);
                    ComposeHelpers.actionButton(StringResources.string(2131886619, composer), onStoreAction, null,
                            textStyle, null, true, !busy, 0L, 0.0F, composer, dirty >> 9 & 0x70 | 0x30c00, 916);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1964282823);
                    composer.endGroup(false);
                }
                if (showRestore != 0) {
                    composer.startReplaceGroup(1964323092);
                    ComposeHelpers.actionButton(StringResources.string(2131886595, composer), onRestore, null,
                            textStyle, null, true, !busy, 0L, 0.0F, composer, dirty >> 12 & 0x70 | 0x30c00, 916);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1964618119);
                    composer.endGroup(false);
                }
                composer.endGroup(true);
                composer.endGroup(false);
            }
            RowPolicy linksPolicy = RowMeasure.policy(
                    new SpacedArrangement(16.0F, true, new EdgeAlignment(centerHorizontally, (byte) 3)), top, composer, 6);
            int linksHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap linksLocals = composer.currentLocals();
            ComposeModifier linksMaterialized = ComposeNodes.materialize(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CommonUtils.update(setPolicy, composer, linksPolicy);
            CommonUtils.update(setLocals, composer, linksLocals);
            NodeHelpers.setHash(linksHash, composer, setHash, composer);
            CommonUtils.update(setModifier, composer, linksMaterialized);
            // onFirstLink (bits 19 to 21) and onSecondLink (bits 22 to 24) are each shifted into
            // the second slot, matching their position as the click argument.
            ComposeHelpers.actionButton(StringResources.string(2131886633, composer), onFirstLink, null, textStyle, null,
                    true, false, 0L, 0.0F, composer, dirty >> 15 & 0x70 | 0x30c00, 980);
            ComposeHelpers.actionButton(StringResources.string(2131886618, composer), onSecondLink, null, textStyle, null,
                    true, false, 0L, 0.0F, composer, dirty >> 18 & 0x70 | 0x30c00, 980);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new OfferFooterRestartBlock(state, restoreHidden, busy, onPrimary, onStoreAction, onRestore,
                    onFirstLink, onSecondLink, insets, changed);
        }
    }

    /**
     * Squares a five-limb value into ten limbs and reduces it into z.
     */
    public static void field160Square(int[] x, int[] z) {
        int[] product = new int[10];
        FieldArithmetic.squareWords(x, product);
        field160Reduce(product, z);
    }

    /**
     * Offer header: a full-width box filled with the background colour and a gradient from the
     * accent at 30% alpha to transparent, holding a column padded by window insets. The column has
     * a close icon button, then a centred column with a 72 dp image clipped to 18 dp rounded
     * corners, a heading marked with heading semantics, and a description at 72% alpha with 24 dp
     * horizontal padding.
     */
    public static final void offerHeader(Function0 onClose, WindowInsetsRef insets, UiComposer composer, int changed) {
        composer.startRestartGroup(995602319);
        int dirty = changed | (composer.changedInstance(onClose) ? 4 : 2) | (composer.changed(insets) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ColorValue[] colors = new ColorValue[2];
            AppColors appColors = (AppColors) composer.consume(AppColorsLocal.LOCAL);
            FillElement fillWidth = Sizes.FILL_WIDTH;
            ComposeModifier background = Equality.background(fillWidth, appColors.background, ShapeDefaults.RECTANGLE);
            long faded = ColorValue.withAlpha(0.3F, appColors.accent);
            colors[0] = new ColorValue(faded);
            long transparent = ColorValue.TRANSPARENT;
            colors[1] = new ColorValue(transparent);
            List colorList = ListUtils.listOfArray(colors);
            ComposeModifier gradient = Equality.gradientBackground(background,
                    new GradientBrush(colorList, null, 9205357640488583168L, 340.0F), null, 6);
            LayoutPolicy boxPolicy = BoxMeasure.policy(Alignments.TOP_START, false);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            ComposeModifier materialized = ComposeNodes.materialize(composer, gradient);
            NodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeConstructors.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_POLICY;
            CommonUtils.update(setPolicy, composer, boxPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            CommonUtils.update(setLocals, composer, locals);
            Integer hashValue = hash;
            NodeSetter setHash = NodeSetters.SET_HASH;
            CommonUtils.update(setHash, composer, hashValue);
            CommonUtils.markReused(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            CommonUtils.update(setModifier, composer, materialized);
            int sides = 0x10 | InsetSides.HORIZONTAL;
            ComposeModifier columnModifier = Layouts.paddingDefaults(
                    InsetModifiers.windowInsetsPadding(fillWidth, new InsetsFilter(insets, sides)), 0.0F, 0.0F, 0.0F,
                    28.0F, 7);
            ColumnPolicy columnPolicy = ColumnMeasure.policy(Layouts.TOP, Alignments.START, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.currentLocals();
            ComposeModifier columnMaterialized = ComposeNodes.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CommonUtils.update(setPolicy, composer, columnPolicy);
            CommonUtils.update(setLocals, composer, columnLocals);
            NodeHelpers.setHash(columnHash, composer, setHash, composer);
            CommonUtils.update(setModifier, composer, columnMaterialized);
            String closeLabel = StringResources.string(2131886174, composer);
            long closeColor = appColors.content;
            ModifierRoot root = ModifierRoot.INSTANCE;
            ComposeModifier closeModifier = Layouts.paddingDefaults(root, 4.0F, 8.0F, 0.0F, 0.0F, 12);
            // onClose's slot at bits 1 to 3, shifted left by 6, lands in bits 7 to 9, the third
            // slot, matching its third position in iconButton.
            ViewModels.iconButton(AppIcon.Close, closeLabel, onClose, closeModifier, closeColor, false, 0.0F, composer,
                    dirty << 6 & 0x380 | 0xc06, 96);
            HorizontalAlign centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            ColumnPolicy headerPolicy = ColumnMeasure.policy(new SpacedArrangement(8.0F, true, new ErrorLog((byte) 14)),
                    centerHorizontally, composer, 54);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap headerLocals = composer.currentLocals();
            ComposeModifier headerMaterialized = ComposeNodes.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CommonUtils.update(setPolicy, composer, headerPolicy);
            CommonUtils.update(setLocals, composer, headerLocals);
            NodeHelpers.setHash(headerHash, composer, setHash, composer);
            CommonUtils.update(setModifier, composer, headerMaterialized);
            ImageHelpers.image(ImageHelpers.painter(2131165328, composer), null,
                    ComposeHelpers.clip(SizeModifiers.size(root, 72.0F), RoundedShapes.rounded(18.0F)), null, null, 0.0F, null,
                    composer, 56, 120);
            String heading = StringResources.string(2131886634, composer);
            TextStyleSpec headline = TypeScale.HEADLINE;
            long headingColor = appColors.content;
            ComposeModifier headingModifier = Layouts.paddingDefaults(root, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            // Remembered with no key, so the same semantics lambda lives as long as this call site
            // stays in the composition.
            Object headingSemantics = composer.rememberedValue();
            if (headingSemantics == ComposerSentinels.EMPTY) {
                headingSemantics = new HeadingSemantics((byte) 8);
                composer.updateRememberedValue(headingSemantics);
            }
            TextViews.text(heading, SemanticsModifiers.semantics(headingModifier, false, (Function1) headingSemantics),
                    headingColor, 0L, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null, headline, composer, 0, 0,
                    130040);
            String description = StringResources.string(2131886596, composer);
            TextStyleSpec caption = TypeScale.CAPTION;
            long descriptionColor = ColorValue.withAlpha(0.72F, appColors.content);
            TextViews.text(description, Layouts.paddingSymmetric(root, 24.0F, 0.0F, 2), descriptionColor, 0L, null, 0L,
                    new TextAlignValue(3), 0L, 0, false, 0, 0, null, caption, composer, 48, 0, 130040);
            StringFormatter.endGroups(composer, true, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HeaderRestartBlock((byte) 4, changed, onClose, insets);
        }
    }

    /**
     * Squares a twelve-limb value into 24 limbs and reduces it into z.
     */
    public static void field384Square(int[] x, int[] z) {
        int[] product = new int[24];
        TypeFactory.square(x, product);
        field384Reduce(product, z);
    }

    /**
     * Wraps the offer body in a full-size surface; all arguments, together with working, true when
     * state.phase equals PhaseWorking, are captured by an OfferContentBody lambda that renders the
     * content. Twelve parameters need twelve slots: ten fit in changed, and onSecondLink and
     * insets go in changed1.
     */
    public static final void offerContent(OfferUiState state, PlanStats stats, boolean busy, Function0 onClose,
            Function1 onSelectPlan, Function0 onPrimary, Function0 onStoreAction, Function0 onRestore, Function0 onRetry,
            Function0 onFirstLink, Function0 onSecondLink, WindowInsetsRef insets, UiComposer composer, int changed,
            int changed1) {
        composer.startRestartGroup(-1633488912);
        boolean stateChanged = composer.changedInstance(state);
        int four = 4;
        int dirtyBase = changed | (stateChanged ? 4 : 2);
        boolean statsChanged = composer.changed(stats);
        int thirtyTwo = 32;
        int dirty = dirtyBase | (statsChanged ? 32 : 16) | (composer.changedBool(busy) ? 256 : 128)
                | (composer.changedInstance(onClose) ? 2048 : 1024) | (composer.changedInstance(onSelectPlan) ? 16384 : 8192)
                | (composer.changedInstance(onPrimary) ? 131072 : 65536)
                | (composer.changedInstance(onStoreAction) ? 1048576 : 524288)
                | (composer.changedInstance(onRestore) ? 8388608 : 4194304)
                | (composer.changedInstance(onRetry) ? 67108864 : 33554432);
        // onFirstLink's slot is computed only when the caller left bits 28 and 29 empty; the other
        // nine slots of the first mask are always compared here.
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onFirstLink) ? 536870912 : 268435456;
        }
        int dirty1Base;
        if ((changed1 & 6) == 0) {
            dirty1Base = changed1 | (!composer.changedInstance(onSecondLink) ? 2 : four);
        } else {
            dirty1Base = changed1;
        }
        int dirty1 = (changed1 & 0x30) == 0 ? dirty1Base | (!composer.changed(insets) ? 16 : thirtyTwo) : dirty1Base;
        // 306783378 is 0x12492492, all ten slots of the first mask unchanged with bit 0 clear; the
        // second test does the same for the two slots of changed1, with 18 = 2 + 16.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x13) != 18)) {
            boolean working = state.phase.equals(PhaseWorking.INSTANCE);
            Surfaces.surface(Sizes.FILL_SIZE, null,
                    ComposeHelpers.composableLambda(-1022701094, new OfferContentBody(onClose, insets, state, busy,
                            working, onPrimary, onStoreAction, onRestore, onFirstLink, onSecondLink, stats, onSelectPlan,
                            onRetry), composer),
                    composer, 3078);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new OfferContentRestartBlock(state, stats, busy, onClose, onSelectPlan, onPrimary, onStoreAction,
                    onRestore, onRetry, onFirstLink, onSecondLink, insets, changed, changed1);
        }
    }

    /**
     * Squares n times in a row, computing x^(2^n) into z; the first squaring reads x, later ones
     * read z back, sharing one product buffer. n = 3 gives x^8, and any n of 1 or less still
     * squares once.
     */
    public static void field256SquareN(int n, int[] x, int[] z) {
        int[] product = new int[16];
        CoreUtils.squareWords(x, product);
        field256Reduce(product, z);
        while (--n > 0) {
            CoreUtils.squareWords(z, product);
            field256Reduce(product, z);
        }
    }

    /**
     * Shows the body for the current offer status: four shimmer placeholders while loading, an
     * error empty state with a retry action, info empty states for unavailable and restricted
     * offers, and a vertically scrolling lazy list of plans once loaded. Any other status throws
     * through NodeHelpers.unexpectedBranch.
     */
    public static final void offerState(OfferUiState state, boolean busy, Function1 onSelectPlan, Function0 onRetry,
            UiComposer composer, int changed) {
        composer.startRestartGroup(-2016867624);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedBool(busy) ? 32 : 16)
                | (composer.changedInstance(onSelectPlan) ? 256 : 128) | (composer.changedInstance(onRetry) ? 2048 : 1024);
        boolean yes = true;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            OfferStatus status = state.status;
            boolean loading = status.equals(OfferLoading.INSTANCE);
            ModifierRoot root = ModifierRoot.INSTANCE;
            if (loading) {
                composer.startReplaceGroup(-1179530693);
                ColumnPolicy columnPolicy = ColumnMeasure.policy(new SpacedArrangement(2.0F, true, new ErrorLog((byte) 14)),
                        Alignments.START, composer, 6);
                int hash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap locals = composer.currentLocals();
                ComposeModifier materialized = ComposeNodes.materialize(composer, root);
                NodeFactory.INSTANCE.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(NodeConstructors.LAYOUT_NODE);
                } else {
                    composer.useNode();
                }
                CommonUtils.update(NodeSetters.SET_POLICY, composer, columnPolicy);
                CommonUtils.update(NodeSetters.SET_LOCALS, composer, locals);
                Integer hashValue = hash;
                CommonUtils.update(NodeSetters.SET_HASH, composer, hashValue);
                CommonUtils.markReused(composer);
                CommonUtils.update(NodeSetters.SET_MODIFIER, composer, materialized);
                composer.startReplaceGroup(-322274820);
                for (int index = 0; index < 4; index++) {
                    Shimmer.placeholder(null, ShimmerShapes.itemShape(index, 4), 0.0F, 0.0F, false, composer, 24576, 13);
                }
                StringFormatter.endGroups(composer, false, true, false);
            } else if (status.equals(OfferError.INSTANCE)) {
                composer.startReplaceGroup(-1179522385);
                String title = StringResources.string(2131886598, composer);
                String message = StringResources.string(2131886597, composer);
                FillElement fillWidth = Sizes.FILL_WIDTH;
                ComposableBlock retryContent = ComposeHelpers.composableLambda(-990553040,
                        new RetryContent(onRetry, (byte) 7), composer);
                EmptyStates.emptyState(AppIcon.LoadError, title, message, fillWidth, retryContent, composer, 27654, 0);
                composer.endGroup(false);
            } else {
                boolean unavailable = status.equals(OfferUnavailable.INSTANCE);
                AppIcon info = AppIcon.Info;
                if (unavailable) {
                    composer.startReplaceGroup(-1179510553);
                    EmptyStates.emptyState(info, StringResources.string(2131886600, composer),
                            StringResources.string(2131886599, composer), Sizes.FILL_WIDTH, null, composer, 3078, 16);
                    composer.endGroup(false);
                } else if (status.equals(OfferRestricted.INSTANCE)) {
                    composer.startReplaceGroup(-1179501777);
                    EmptyStates.emptyState(info, StringResources.string(2131886617, composer),
                            StringResources.string(2131886616, composer), Sizes.FILL_WIDTH, null, composer, 3078, 16);
                    composer.endGroup(false);
                } else {
                    if (!(status instanceof OfferLoaded)) {
                        throw NodeHelpers.unexpectedBranch(-1179530911, composer, false);
                    }
                    composer.startReplaceGroup(2090441762);
                    ComposeModifier scrollModifier = ScrollModifiers.verticalScroll(root);
                    // The plan list content is rebuilt when status or state is a different
                    // instance, or when the busy or onSelectPlan slot reads changed.
                    boolean invalid = composer.changedInstance(status) | composer.changedInstance(state)
                            | (dirty & 0x70) == 32 | ((dirty & 0x380) != 256 ? false : yes);
                    Object content = composer.rememberedValue();
                    if (invalid || content == ComposerSentinels.EMPTY) {
                        content = new PlanListContent(status, state, busy, onSelectPlan);
                        composer.updateRememberedValue(content);
                    }
                    LazyColumns.lazyColumn(scrollModifier, (Function1) content, composer, 6, 0);
                    composer.endGroup(false);
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new OfferStateRestartBlock(state, busy, onSelectPlan, onRetry, changed, (byte) 3);
        }
    }

    /**
     * Same result as the other SquareN routines, x^(2^n) in z, with the loop arranged so the
     * reduce sits at its top; n of 1 or less still squares once.
     */
    public static void field160SquareN(int n, int[] x, int[] z) {
        int[] product = new int[10];
        FieldArithmetic.squareWords(x, product);
        while (true) {
            field160Reduce(product, z);
            if (--n <= 0) {
                return;
            }
            FieldArithmetic.squareWords(z, product);
        }
    }

    /**
     * TV plan route: obtains TvPlanModel through a factory built from a remembered creator, finds
     * the hosting Activity, starts a disposable effect keyed on model and activity, and collects
     * plans, error, offer mode and, when the navigator exposes a session, account state. In
     * compact mode it shows an offer prompt with two route actions; otherwise the full plan picker
     * with remembered callbacks for choosing, selecting, reloading, confirming and going back.
     */
    public static final void tvPlanScreen(AppNavigator navigator, ScreenRouter router, RouteTarget target,
            UiComposer composer, int changed) {
        composer.startRestartGroup(282573023);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(navigator) : composer.changedInstance(navigator)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(router) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(target) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The creator is rebuilt when navigator's slot says changed, or when bit 3 of that
            // slot is set and changedInstance finds a different navigator.
            int invalid = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(navigator)) ? 0 : 1;
            Object creator = composer.rememberedValue();
            EmptySlot empty = ComposerSentinels.EMPTY;
            if (invalid != 0 || creator == empty) {
                creator = new ViewModelCreator(navigator, (byte) 12);
                composer.updateRememberedValue(creator);
            }
            Function1 createModel = (Function1) creator;
            StoreOwner owner = StoreOwners.current(composer);
            if (owner == null) {
                Errors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            KClassResolver resolver = KClassLookup.INSTANCE;
            TvPlanModel model = (TvPlanModel) ViewModels.obtain(resolver.classOf(TvPlanModel.class), owner,
                    StringFormatter.viewModelFactory(resolver, TvPlanModel.class, new FactoryInitializer((byte) 0),
                            createModel),
                    ExtrasLookup.extrasOf(owner), composer);
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            Activity activity;
            // Unwraps ContextWrapper layers until an Activity appears; reaching a context that is
            // not a ContextWrapper ends the walk with activity null.
            while (true) {
                if (!(context instanceof ContextWrapper)) {
                    activity = null;
                    break;
                }
                if (context instanceof Activity) {
                    activity = (Activity) context;
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            boolean launcherInvalid = composer.changedInstance(model) | composer.changedInstance(activity);
            Object launcher = composer.rememberedValue();
            if (launcherInvalid || launcher == empty) {
                launcher = new BillingLauncher(model, activity, (byte) 2);
                composer.updateRememberedValue(launcher);
            }
            Effects.disposableEffect(model, activity, (Function1) launcher, composer);
            StateValue plansState = ClmulHelper.collectState(model.plans, composer);
            StateValue errorState = ClmulHelper.collectState(model.error, composer);
            StateValue modeState = ClmulHelper.collectState(model.offer.state, composer);
            // The cast requires navigator to be a CountryGraphRepository or it throws
            // ClassCastException; a null session manager means no session flow is collected.
            AccountManager session = GraphMembersKt.sessionManager((CountryGraphRepository) navigator);
            StateFlow sessionFlow;
            if (session != null) {
                sessionFlow = session.state;
            } else {
                sessionFlow = null;
            }
            StateValue sessionState;
            // Separate replace-group keys for the two cases keep the collectState slots from
            // shifting when the session appears or disappears.
            if (sessionFlow == null) {
                composer.startReplaceGroup(-2409595);
                composer.endGroup(false);
                sessionState = null;
            } else {
                composer.startReplaceGroup(969753596);
                sessionState = ClmulHelper.collectState(sessionFlow, composer);
                composer.endGroup(false);
            }
            AccountState purchaseStatus;
            if (sessionState != null) {
                purchaseStatus = (AccountState) sessionState.getValue();
            } else {
                purchaseStatus = null;
            }
            boolean hasAccount;
            if (purchaseStatus != null && purchaseStatus.account != null) {
                hasAccount = true;
            } else {
                hasAccount = false;
            }
            // The continue action captures hasAccount, so it is rebuilt whenever that boolean
            // flips, as well as when router or target changes.
            boolean continueInvalid = composer.changedBool(hasAccount) | composer.changedInstance(router)
                    | composer.changedInstance(target);
            Object continueAction = composer.rememberedValue();
            if (continueInvalid || continueAction == empty) {
                continueAction = new ContinueAction(hasAccount, router, target, (byte) 3);
                composer.updateRememberedValue(continueAction);
            }
            Function0 onContinue = (Function0) continueAction;
            // Compact mode is detected by comparing the collected mode with
            // OfferModeCompact.INSTANCE through equals.
            if (Equality.areEqual((OfferMode) modeState.getValue(), OfferModeCompact.INSTANCE)) {
                composer.startReplaceGroup(-2139212);
                AccountInfo account;
                String accountName;
                if (purchaseStatus != null && (account = purchaseStatus.account) != null) {
                    accountName = account.displayName();
                } else {
                    accountName = null;
                }
                boolean firstInvalid = composer.changedInstance(router) | composer.changedInstance(target);
                Object first = composer.rememberedValue();
                if (firstInvalid || first == empty) {
                    first = new RouteAction(router, target, (byte) 4);
                    composer.updateRememberedValue(first);
                }
                Function0 onFirst = (Function0) first;
                boolean secondInvalid = composer.changedInstance(router) | composer.changedInstance(target);
                Object second = composer.rememberedValue();
                if (secondInvalid || second == empty) {
                    second = new RouteAction(router, target, (byte) 5);
                    composer.updateRememberedValue(second);
                }
                TvPlusScreens.offerPrompt(accountName, hasAccount, onFirst, (Function0) second, onContinue, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1856740);
                TvPlans plans = (TvPlans) plansState.getValue();
                String error = (String) errorState.getValue();
                OfferMode mode = (OfferMode) modeState.getValue();
                AccountInfo account;
                String accountName;
                if (purchaseStatus != null && (account = purchaseStatus.account) != null) {
                    accountName = account.displayName();
                } else {
                    accountName = null;
                }
                boolean modelChanged = composer.changedInstance(model);
                Object choose = composer.rememberedValue();
                if (modelChanged || choose == empty) {
                    choose = new OneArgReference(1, model, TvPlanModel.class, "choose",
                            "choose(Lio/example/dvpn/feature/tv/TvPlan;)V", 0, (byte) 21);
                    composer.updateRememberedValue(choose);
                }
                Function1 onChoose = (Function1) (BoundReference) choose;
                boolean selectInvalid = composer.changedInstance(router) | composer.changedInstance(target)
                        | composer.changedInstance(model);
                Object select = composer.rememberedValue();
                if (selectInvalid || select == empty) {
                    select = new PlanChooser(router, target, model, (byte) 12);
                    composer.updateRememberedValue(select);
                }
                Function1 onPlanSelected = (Function1) select;
                boolean reloadChanged = composer.changedInstance(model);
                Object reload = composer.rememberedValue();
                if (reloadChanged || reload == empty) {
                    reload = new NoArgReference(0, model, TvPlanModel.class, "reload", "reload()V", 0, (byte) 17);
                    composer.updateRememberedValue(reload);
                }
                Function0 onReload = (Function0) (BoundReference) reload;
                boolean confirmInvalid = composer.changedInstance(router) | composer.changedInstance(target)
                        | composer.changedInstance(model);
                Object confirm = composer.rememberedValue();
                if (confirmInvalid || confirm == empty) {
                    confirm = new PlanConfirm(router, target, model, (byte) 24);
                    composer.updateRememberedValue(confirm);
                }
                Function0 onConfirm = (Function0) confirm;
                OfferFlow offer = model.offer;
                boolean offerChanged = composer.changedInstance(offer);
                Object back = composer.rememberedValue();
                if (offerChanged || back == empty) {
                    back = new NoArgReference(0, offer, OfferFlow.class, "backToOffer", "backToOffer()V", 0, (byte) 18);
                    composer.updateRememberedValue(back);
                }
                TvPlusScreens.planPicker(plans, error, mode, accountName, onChoose, onPlanSelected, onContinue, onReload,
                        onConfirm, (Function0) (BoundReference) back, composer, 0);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new NavRouteRestartBlock(navigator, router, target, changed, (byte) 1);
        }
    }

    /**
     * Twelve-limb version of field256SquareN: x^(2^n) into z, squaring at least once.
     */
    public static void field384SquareN(int n, int[] x, int[] z) {
        int[] product = new int[24];
        TypeFactory.square(x, product);
        field384Reduce(product, z);
        while (--n > 0) {
            TypeFactory.square(z, product);
            field384Reduce(product, z);
        }
    }

    /**
     * Top-level offer screen: routes on state.phase to one of three message screens (failed,
     * processing, completed) or to offerContent, then overlays the message host at the bottom
     * centre. Only on a restart whose defaults are still valid are the passed modifier and insets
     * kept; otherwise the body uses the root modifier, the safe-drawing insets and a remembered
     * MessageHost in place of modifier, insets and messageHost.
     */
    public static final void offerScreen(OfferUiState state, PlanStats stats, boolean busy, Function0 onClose,
            Function1 onSelectPlan, Function0 onPrimary, Function0 onStoreAction, Function0 onRestore, Function0 onRetry,
            Function0 onErrorPrimary, Function0 onErrorSecondary, Function0 onFirstLink, Function0 onSecondLink,
            ComposeModifier modifier, String errorDetail, MessageHost messageHost, WindowInsetsRef insets,
            UiComposer composer, int changed) {
        state.getClass();
        onClose.getClass();
        onSelectPlan.getClass();
        onPrimary.getClass();
        onStoreAction.getClass();
        onRestore.getClass();
        onRetry.getClass();
        onErrorPrimary.getClass();
        onErrorSecondary.getClass();
        onFirstLink.getClass();
        onSecondLink.getClass();
        composer.startRestartGroup(789225460);
        int dirtyBase = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changed(stats) ? 32 : 16);
        int dirty = dirtyBase | (composer.changedBool(busy) ? 256 : 128) | (composer.changedInstance(onClose) ? 2048 : 1024)
                | (composer.changedInstance(onSelectPlan) ? 16384 : 8192)
                | (composer.changedInstance(onPrimary) ? 131072 : 65536)
                | (composer.changedInstance(onStoreAction) ? 1048576 : 524288)
                | (composer.changedInstance(onRestore) ? 8388608 : 4194304)
                | (composer.changedInstance(onRetry) ? 67108864 : 33554432)
                | (composer.changedInstance(onErrorPrimary) ? 536870912 : 268435456);
        // Second mask for the remaining parameters: onErrorSecondary, onFirstLink, onSecondLink
        // and errorDetail are compared here, while the slots at 0xc00, 0x30000 and 0x80000 are set
        // without any comparison.
        int dirty1 = 0x30000 | (composer.changedInstance(onErrorSecondary) ? 4 : 2)
                | (composer.changedInstance(onFirstLink) ? 32 : 16) | (composer.changedInstance(onSecondLink) ? 256 : 128)
                | 0xc00 | (composer.changed(errorDetail) ? 16384 : 8192) | 0x80000;
        WindowInsetsRef insetsValue;
        ComposeModifier modifierValue;
        // Runs unless all ten slots of dirty and the masked slots of dirty1 read unchanged; 599186
        // is 0x92492, the unchanged pattern for the dirty1 bits kept by 0x92493.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (0x92493 & dirty1) != 599186)) {
            composer.startDefaults();
            ModifierRoot root = ModifierRoot.INSTANCE;
            int dirty1Value;
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clears bits 19 to 21 of dirty1, the insets slot, since insets comes from the
                // caller or the default rather than from a comparison.
                dirty1Value = dirty1 & ~0x380000;
                modifierValue = modifier;
                insetsValue = insets;
            } else {
                WeakHashMap insetsCache = InsetsRegistry.viewInsets;
                insetsValue = ScrollModifiers.insets(composer).safeDrawing;
                dirty1Value = dirty1 & ~0x380000;
                modifierValue = root;
                Object hostSlot = composer.rememberedValue();
                if (hostSlot == ComposerSentinels.EMPTY) {
                    hostSlot = new MessageHost();
                    composer.updateRememberedValue(hostSlot);
                }
                messageHost = (MessageHost) hostSlot;
            }
            composer.endDefaults();
            String heading = StringResources.string(2131886634, composer);
            ComposeModifier screenModifier = ImeModifiers.imePadding(composer, modifierValue.then(Sizes.FILL_SIZE));
            boolean headingChanged = composer.changed(heading);
            Object semantics = composer.rememberedValue();
            if (headingChanged || semantics == ComposerSentinels.EMPTY) {
                semantics = new ScreenSemantics(heading, (byte) 0);
                composer.updateRememberedValue(semantics);
            }
            ComposeModifier semanticModifier = SemanticsModifiers.semantics(screenModifier, false, (Function1) semantics);
            LayoutPolicy boxPolicy = BoxMeasure.policy(Alignments.TOP_START, false);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            ComposeModifier materialized = ComposeNodes.materialize(composer, semanticModifier);
            NodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            CommonUtils.update(NodeSetters.SET_POLICY, composer, boxPolicy);
            CommonUtils.update(NodeSetters.SET_LOCALS, composer, locals);
            Integer hashValue = hash;
            CommonUtils.update(NodeSetters.SET_HASH, composer, hashValue);
            CommonUtils.markReused(composer);
            CommonUtils.update(NodeSetters.SET_MODIFIER, composer, materialized);
            PurchasePhase phase = state.phase;
            // Phases are compared by equals with their singleton instances; any phase other than
            // failed, processing or completed shows the offer content.
            if (phase.equals(PhaseFailed.INSTANCE)) {
                composer.startReplaceGroup(79145334);
                // The flags move errorDetail from dirty1 bits 13 to 15 into slot 3, onErrorPrimary
                // from dirty bits 28 to 30 into slot 4, and onErrorSecondary from dirty1 bits 1 to
                // 3 into slot 5, matching messageScreen's parameter order.
                messageScreen(StringResources.string(2131886576, composer), StringResources.string(2131886575, composer),
                        insetsValue, errorDetail, onErrorPrimary, onErrorSecondary, composer,
                        dirty1Value >> 3 & 0x1c00 | dirty >> 15 & 0xe000 | dirty1Value << 15 & 0x70000, 0);
                composer.endGroup(false);
            } else if (phase.equals(PhaseProcessing.INSTANCE)) {
                composer.startReplaceGroup(79157503);
                // defaults 56 = 8 + 16 + 32 sets the detail, primary and secondary default bits,
                // so messageScreen nulls those three and shows only spinner and title.
                messageScreen(StringResources.string(2131886578, composer), null, insetsValue, null, null, null, composer,
                        48, 56);
                composer.endGroup(false);
            } else if (phase.equals(PhaseCompleted.INSTANCE)) {
                composer.startReplaceGroup(79160990);
                messageScreen(StringResources.string(2131886620, composer), null, insetsValue, null, null, null, composer,
                        48, 56);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(79164228);
                // dirty & 0xffffffe passes slots 0 to 8 as they are; onFirstLink moves from dirty1
                // bits 4 to 6 into bits 28 to 30 with << 24, and onSecondLink from dirty1 bits 7
                // to 9 into changed1's first slot with >> 6.
                offerContent(state, stats, busy, onClose, onSelectPlan, onPrimary, onStoreAction, onRestore, onRetry,
                        onFirstLink, onSecondLink, insetsValue, composer,
                        dirty & 0xffffffe | dirty1Value << 24 & 0x70000000, dirty1Value >> 6 & 0xe);
                composer.endGroup(false);
            }
            BoxAlign bottomCenter = Alignments.BOTTOM_CENTER;
            // Emitted after the phase content in the same box, so the overlay is the box's last
            // child and draws above it.
            Sheets.overlay(messageHost,
                    InsetModifiers.windowInsetsPadding(BoxScopes.INSTANCE.align(root, bottomCenter), insetsValue),
                    composer, 6);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            modifierValue = modifier;
            insetsValue = insets;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the resolved modifier, message host and insets, which on
            // a first run are the defaults chosen above rather than the arguments.
            scope.block = new OfferScreenRestartBlock(state, stats, busy, onClose, onSelectPlan, onPrimary, onStoreAction,
                    onRestore, onRetry, onErrorPrimary, onErrorSecondary, onFirstLink, onSecondLink, modifierValue,
                    errorDetail, messageHost, insetsValue, changed);
        }
    }

    /**
     * Returns the bare root modifier unless both enabled and the global PlatformFlags.enabled are
     * true; then it chains a CallbackElement for callback, preceded by a BoundsNode over the
     * shared BOUNDS_STATE when withBounds is set.
     */
    public static final ComposeModifier optionalCallbackModifier(boolean enabled, boolean withBounds, Function0 callback) {
        ComposeModifier root = ModifierRoot.INSTANCE;
        if (enabled && PlatformFlags.enabled) {
            return (withBounds ? new BoundsNode(BOUNDS_STATE) : root).then(new CallbackElement(callback));
        }
        return root;
    }

    /**
     * Phone paywall route: gets PaywallModel through a factory built from a remembered creator,
     * collects its state, and derives connected from whether the connection hub's status is a
     * ConnectionStatus. A launched effect keyed on connected runs a ConnectionWatcher with the
     * router and target, so it restarts whenever connectivity flips. Five callbacks are remembered
     * against purchases, router and target and passed with the state to paywallScreen.
     */
    public static final void paywallRoute(AppNavigator navigator, ScreenRouter router, RouteTarget target,
            UiComposer composer, int changed) {
        composer.startRestartGroup(1273617743);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(navigator) : composer.changedInstance(navigator)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(router) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(target) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            int navFlags = dirty & 0xe;
            int invalid = navFlags != 4 && ((dirty & 8) == 0 || !composer.changedInstance(navigator)) ? 0 : 1;
            Object creator = composer.rememberedValue();
            EmptySlot empty = ComposerSentinels.EMPTY;
            if (invalid != 0 || creator == empty) {
                creator = new ViewModelCreator(navigator, (byte) 11);
                composer.updateRememberedValue(creator);
            }
            Function1 createModel = (Function1) creator;
            StoreOwner owner = StoreOwners.current(composer);
            if (owner == null) {
                Errors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            KClassResolver resolver = KClassLookup.INSTANCE;
            PaywallModel model = (PaywallModel) ViewModels.obtain(resolver.classOf(PaywallModel.class), owner,
                    StringFormatter.viewModelFactory(resolver, PaywallModel.class, new FactoryInitializer((byte) 0),
                            createModel),
                    ExtrasLookup.extrasOf(owner), composer);
            StateValue paywallState = ClmulHelper.collectState(model.state, composer);
            // Only the type of the collected status matters: any ConnectionStatus value counts as
            // connected.
            boolean connected = (RequestState) ClmulHelper
                    .collectState(GraphMembersKt.getStatus(GraphMembersKt.connectionHub((CountryGraphRepository) navigator)), composer).getValue() instanceof ConnectionStatus;
            Boolean connectedKey = connected;
            boolean watcherInvalid = composer.changedBool(connected) | composer.changedInstance(router)
                    | composer.changedInstance(target);
            Object watcher = composer.rememberedValue();
            if (watcherInvalid || watcher == empty) {
                watcher = new ConnectionWatcher(connected, router, target, null);
                composer.updateRememberedValue(watcher);
            }
            Effects.launchedEffect((SuspendBlock) watcher, composer, connectedKey);
            PurchaseFlow purchases = model.purchases;
            PaywallState stateValue = (PaywallState) paywallState.getValue();
            boolean closeInvalid = composer.changedInstance(router) | composer.changedInstance(target);
            Object close = composer.rememberedValue();
            if (closeInvalid || close == empty) {
                close = new CloseAction(router, target, (byte) 3);
                composer.updateRememberedValue(close);
            }
            Function1 onClose = (Function1) close;
            boolean buyInvalid = composer.changedInstance(purchases) | composer.changedInstance(router)
                    | composer.changedInstance(target);
            Object buy = composer.rememberedValue();
            if (buyInvalid || buy == empty) {
                buy = new PurchaseAction(purchases, router, target, (byte) 0);
                composer.updateRememberedValue(buy);
            }
            Function0 onBuy = (Function0) buy;
            boolean restoreInvalid = composer.changedInstance(purchases) | composer.changedInstance(router)
                    | composer.changedInstance(target);
            Object restore = composer.rememberedValue();
            if (restoreInvalid || restore == empty) {
                restore = new PurchaseAction(purchases, router, target, (byte) 1);
                composer.updateRememberedValue(restore);
            }
            Function0 onRestore = (Function0) restore;
            boolean selectInvalid = composer.changedInstance(purchases) | composer.changedInstance(router)
                    | composer.changedInstance(target);
            Object select = composer.rememberedValue();
            if (selectInvalid || select == empty) {
                select = new PlanChooser(purchases, router, target, (byte) 11);
                composer.updateRememberedValue(select);
            }
            Function1 onSelect = (Function1) select;
            boolean purchasesChanged = composer.changedInstance(purchases);
            Object retry = composer.rememberedValue();
            if (purchasesChanged || retry == empty) {
                retry = new NoArgReference(0, purchases, PurchaseFlow.class, "retry", "retry()V", 0, (byte) 19);
                composer.updateRememberedValue(retry);
            }
            // navigator keeps the first position in paywallScreen, so navFlags passes its slot
            // unchanged.
            paywallScreen(navigator, stateValue, onClose, onBuy, onRestore, onSelect,
                    (Function0) (BoundReference) retry, composer, navFlags);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new NavRouteRestartBlock(navigator, router, target, changed, (byte) 0);
        }
    }

    /**
     * Subtracts limb-wise; on a borrow out of the top, the wrapped result is x - y + 2^256, so
     * 2^256 less the prime is taken off (-1 at limb 0, +1 at limb 2, -1 at limbs 3 and 7), leaving
     * x - y + P. Limb 1 and limbs 4 to 6 change only when a carry reaches them.
     */
    public static void field256Subtract(int[] x, int[] y, int[] z) {
        if (CoreUtils.subtractWords(x, y, z) != 0) {
            long c0 = (z[0] & 0xffffffffL) - 1L;
            z[0] = (int) c0;
            long carry = c0 >> 32;
            if (carry != 0L) {
                long c1 = carry + (z[1] & 0xffffffffL);
                z[1] = (int) c1;
                carry = c1 >> 32;
            }
            long c2 = (z[2] & 0xffffffffL) + 1L + carry;
            z[2] = (int) c2;
            long c3 = (z[3] & 0xffffffffL) - 1L + (c2 >> 32);
            z[3] = (int) c3;
            long carry3 = c3 >> 32;
            if (carry3 != 0L) {
                long c4 = carry3 + (z[4] & 0xffffffffL);
                z[4] = (int) c4;
                long c5 = (c4 >> 32) + (z[5] & 0xffffffffL);
                z[5] = (int) c5;
                long c6 = (c5 >> 32) + (z[6] & 0xffffffffL);
                z[6] = (int) c6;
                carry3 = c6 >> 32;
            }
            z[7] = (int) ((z[7] & 0xffffffffL) - 1L + carry3);
        }
    }

    /**
     * App root: waits for the onboarding flag, drawing only a full-size background box while it is
     * null, then picks the start route once (connect when onboarding was shown, onboarding
     * otherwise). It remembers a coroutine scope, a ScreenRouter, a SettingsHolder with the
     * current VPN settings and a creator for HostModel, and provides the settings holder to the
     * HostContent lambda.
     */
    public static final void mainHost(AppNavigator navigator, ComposeModifier modifier, UiComposer composer,
            int changed) {
        navigator.getClass();
        composer.startRestartGroup(-2141230218);
        // 0x30 is set without comparing modifier; when the body runs, the modifier used is always
        // ModifierRoot.INSTANCE.
        int dirty = (composer.changedInstance(navigator) ? 4 : 2) | changed | 0x30;
        int one = 1;
        ComposeModifier modifierValue;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            AppState appState = (AppState) navigator;
            Boolean onboardingDone = (Boolean) ClmulHelper.collectState(GraphMembersKt.getOnboardingShown((CountryGraphRepository) appState), composer).getValue();
            modifierValue = ModifierRoot.INSTANCE;
            if (onboardingDone == null) {
                composer.startReplaceGroup(-534954431);
                BoxMeasure.box(Equality.background(Sizes.FILL_SIZE,
                        ((ThemeColors) composer.consume(ThemeColorsLocal.LOCAL)).background(), ShapeDefaults.RECTANGLE),
                        composer, 0);
                composer.endGroup(false);
                // Like the normal path, this early exit closes the restart group and registers a
                // restart block itself, so the group is never left open.
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new HostRestartBlock(navigator, modifierValue, changed, (byte) 1);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-534851604);
            composer.endGroup(false);
            Object startRoute = composer.rememberedValue();
            EmptySlot empty = ComposerSentinels.EMPTY;
            // Remembered with no key, so the start route is fixed by the first non-null flag
            // value; later changes of the flag do not move it.
            if (startRoute == empty) {
                startRoute = onboardingDone.booleanValue() ? ConnectRoute.INSTANCE : OnboardingRoute.INSTANCE;
                composer.updateRememberedValue(startRoute);
            }
            NavState navState = CoreUtils.rememberMessageBus(new Navigator3[0], composer);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = Effects.coroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            boolean navChanged = composer.changed(navState);
            int navFlags = dirty & 0xe;
            // The router is rebuilt when navState changed or navigator differs; navFlags == 4
            // short-circuits the navigator comparison when the caller already reported a change.
            boolean routerInvalid = navChanged | (navFlags == 4 || composer.changed(navigator));
            Object routerValue = composer.rememberedValue();
            if (routerInvalid || routerValue == empty) {
                routerValue = new ScreenRouter(navState, navigator, coroutineScope);
                composer.updateRememberedValue(routerValue);
            }
            ScreenRouter router = (ScreenRouter) routerValue;
            int settingsInvalid = navFlags != 4 && !composer.changed(navigator) ? 0 : 1;
            Object holder = composer.rememberedValue();
            if (settingsInvalid != 0 || holder == empty) {
                // Captures the settings value current at creation; the holder is replaced only
                // when navigator changes.
                holder = new SettingsHolder((VpnSettings) GraphMembersKt.getVpnSettings((CountryGraphRepository) appState).getValue());
                composer.updateRememberedValue(holder);
            }
            SettingsHolder settingsHolder = (SettingsHolder) holder;
            int creatorInvalid = navFlags != 4 && !composer.changedInstance(navigator) ? 0 : one;
            Object creator = composer.rememberedValue();
            if (creatorInvalid != 0 || creator == empty) {
                creator = new ViewModelCreator(navigator, (byte) 10);
                composer.updateRememberedValue(creator);
            }
            Function1 createModel = (Function1) creator;
            StoreOwner owner = StoreOwners.current(composer);
            if (owner == null) {
                Errors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            KClassResolver resolver = KClassLookup.INSTANCE;
            HostModel hostModel = (HostModel) ViewModels.obtain(resolver.classOf(HostModel.class), owner,
                    StringFormatter.viewModelFactory(resolver, HostModel.class, new FactoryInitializer((byte) 0),
                            createModel),
                    ExtrasLookup.extrasOf(owner), composer);
            Providers.provide(SettingsLocal.LOCAL.provides(settingsHolder),
                    ComposeHelpers.composableLambda(-1726681418,
                            new HostContent(navState, startRoute, modifierValue, navigator, router, hostModel), composer),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
            modifierValue = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HostRestartBlock(navigator, modifierValue, changed, (byte) 2);
        }
    }

    /**
     * On a borrow the wrapped result is x - y + 2^160, so 2^31 + 1 = 2147483649, which is 2^160
     * less the prime, is taken from limb 0, and a borrow from that is rippled upward by
     * decrementAt, leaving x - y + P.
     */
    public static void field160Subtract(int[] x, int[] y, int[] z) {
        if (FieldArithmetic.subtractWords(x, y, z) != 0) {
            long c0 = (z[0] & 0xffffffffL) - 2147483649L;
            z[0] = (int) c0;
            if (c0 >> 32 != 0L) {
                FieldArithmetic.decrementAt(5, 1, z);
            }
        }
    }

    /**
     * Centred full-size column padded by insets and 24 dp horizontally: a spinner, a title marked
     * as a heading, then an optional message, a detail run through a format string, a primary
     * button and a secondary text button, each shown only when non-null. Bits 8, 0x10 and 0x20 of
     * defaults force detail, onPrimary and onSecondary to null whatever was passed; defaults 56
     * drops all three.
     */
    public static final void messageScreen(String title, String message, WindowInsetsRef insets, String detail,
            Function0 onPrimary, Function0 onSecondary, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(129639875);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(message) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(insets) ? 256 : 128;
        }
        int detailDefault = defaults & 8;
        String detailValue;
        if (detailDefault != 0) {
            // A defaulted parameter gets the fixed slot value 0xc00 instead of a comparison; the
            // same holds for 0x6000 and 0x30000 below.
            dirty |= 0xc00;
            detailValue = detail;
        } else if ((changed & 0xc00) == 0) {
            detailValue = detail;
            dirty |= composer.changed(detail) ? 2048 : 1024;
        } else {
            detailValue = detail;
        }
        int primaryDefault = defaults & 0x10;
        Function0 primaryValue;
        if (primaryDefault != 0) {
            dirty |= 0x6000;
            primaryValue = onPrimary;
        } else if ((changed & 0x6000) == 0) {
            primaryValue = onPrimary;
            dirty |= composer.changedInstance(onPrimary) ? 16384 : 8192;
        } else {
            primaryValue = onPrimary;
        }
        int secondaryDefault = defaults & 0x20;
        Function0 secondaryValue;
        if (secondaryDefault != 0) {
            dirty |= 0x30000;
            secondaryValue = onSecondary;
        } else if ((0x30000 & changed) == 0) {
            secondaryValue = onSecondary;
            dirty |= composer.changedInstance(onSecondary) ? 131072 : 65536;
        } else {
            secondaryValue = onSecondary;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12493) != 74898)) {
            if (detailDefault != 0) {
                detailValue = null;
            }
            if (primaryDefault != 0) {
                primaryValue = null;
            }
            if (secondaryDefault != 0) {
                secondaryValue = null;
            }
            ComposeModifier columnModifier = Layouts.paddingSymmetric(
                    InsetModifiers.windowInsetsPadding(Sizes.FILL_SIZE, insets), 24.0F, 0.0F, 2);
            ColumnPolicy columnPolicy = ColumnMeasure.policy(Layouts.CENTER, Alignments.CENTER_HORIZONTALLY, composer, 54);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            ComposeModifier materialized = ComposeNodes.materialize(composer, columnModifier);
            NodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            CommonUtils.update(NodeSetters.SET_POLICY, composer, columnPolicy);
            CommonUtils.update(NodeSetters.SET_LOCALS, composer, locals);
            Integer hashValue = hash;
            CommonUtils.update(NodeSetters.SET_HASH, composer, hashValue);
            CommonUtils.markReused(composer);
            CommonUtils.update(NodeSetters.SET_MODIFIER, composer, materialized);
            Spinners.spinner(40.0F, 48, 5, 0L, composer, null);
            TextStyleSpec titleStyle = TypeScale.TITLE;
            LocalKey paletteKey = ColorLocals.LOCAL_COLORS;
            long titleColor = ((Palette) composer.consume(paletteKey)).onSurface;
            ModifierRoot root = ModifierRoot.INSTANCE;
            ComposeModifier titleModifier = Layouts.paddingDefaults(root, 0.0F, 24.0F, 0.0F, 0.0F, 13);
            Object headingSemantics = composer.rememberedValue();
            if (headingSemantics == ComposerSentinels.EMPTY) {
                headingSemantics = new HeadingSemantics((byte) 9);
                composer.updateRememberedValue(headingSemantics);
            }
            TextViews.text(title, SemanticsModifiers.semantics(titleModifier, false, (Function1) headingSemantics),
                    titleColor, 0L, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null, titleStyle, composer,
                    dirty & 0xe, 0, 130040);
            // Each optional part emits an empty replace group with its own key when absent, so the
            // groups after it keep their positions whether it is present or not.
            if (message != null) {
                composer.startReplaceGroup(-590079096);
                TextStyleSpec body = TypeScale.BODY;
                long messageColor = ((Palette) composer.consume(paletteKey)).onSurfaceVariant;
                TextViews.text(message, Layouts.paddingDefaults(root, 0.0F, 8.0F, 0.0F, 0.0F, 13), messageColor, 0L,
                        null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null, body, composer,
                        dirty >> 3 & 0xe | 0x30, 0, 130040);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-589810667);
                composer.endGroup(false);
            }
            if (detailValue != null) {
                composer.startReplaceGroup(-589756076);
                String detailText = StringResources.format(2131886577, new Object[]{detailValue}, composer);
                TextStyleSpec detailStyle = TextStyleSpec.copy(TypeScale.BODY, 0L, 0L, FontWeights.SEMI_BOLD, null, null,
                        0L, 0L, null, null, 0, 16777211);
                long detailColor = ((Palette) composer.consume(paletteKey)).onSurface;
                TextViews.text(detailText, Layouts.paddingDefaults(root, 0.0F, 12.0F, 0.0F, 0.0F, 13), detailColor, 0L,
                        null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null, detailStyle, composer, 48, 0, 130040);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-589406923);
                composer.endGroup(false);
            }
            if (primaryValue != null) {
                composer.startReplaceGroup(-589358501);
                // onPrimary's slot at bits 13 to 15, shifted right by 9, lands in the second slot,
                // its position in actionButton.
                ComposeHelpers.actionButton(StringResources.string(2131886573, composer), primaryValue,
                        Layouts.paddingDefaults(Sizes.FILL_WIDTH, 0.0F, 32.0F, 0.0F, 0.0F, 13), null, null, false,
                        false, 0L, 0.0F, composer, dirty >> 9 & 0x70 | 0x180, 1016);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-589118251);
                composer.endGroup(false);
            }
            if (secondaryValue != null) {
                composer.startReplaceGroup(-589083779);
                ComposeHelpers.actionButton(StringResources.string(2131886574, composer), secondaryValue, null,
                        ButtonStyle.Text, null, false, false, 0L, 0.0F, composer, dirty >> 12 & 0x70 | 0xc00, 1012);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-588968459);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MessageRestartBlock(title, message, insets, detailValue, primaryValue, secondaryValue,
                    changed, defaults);
        }
    }

    /**
     * On a borrow, takes 2^384 less the prime off the wrapped result: -1 at limb 0, +1 at limb 1,
     * -1 at limbs 3 and 4, and a borrow past limb 4 rippled from limb 5 by decrementAt, leaving x
     * - y + P.
     */
    public static void field384Subtract(int[] x, int[] y, int[] z) {
        if (ClmulHelper.subtract(12, x, y, z) != 0) {
            long c0 = (z[0] & 0xffffffffL) - 1L;
            z[0] = (int) c0;
            long c1 = (z[1] & 0xffffffffL) + 1L + (c0 >> 32);
            z[1] = (int) c1;
            long carry = c1 >> 32;
            if (carry != 0L) {
                long c2 = carry + (z[2] & 0xffffffffL);
                z[2] = (int) c2;
                carry = c2 >> 32;
            }
            long c3 = (z[3] & 0xffffffffL) - 1L + carry;
            z[3] = (int) c3;
            long c4 = (z[4] & 0xffffffffL) - 1L + (c3 >> 32);
            z[4] = (int) c4;
            if (c4 >> 32 != 0L) {
                ClmulHelper.decrementAt(12, 5, z);
            }
        }
    }

    /**
     * One wallet entry: its name, an icon lambda, a recent badge only when wallet.isRecent(), and
     * a click callback remembered until onClick's slot reads changed or wallet is a different
     * instance.
     */
    public static final void walletItem(Wallet wallet, Function1 onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(114631218);
        int dirty = (composer.changedInstance(wallet) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        boolean yes = true;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ComposableBlock badge = wallet.isRecent() ? InsetModifiers.RECENT_BADGE : null;
            String name = wallet.getName();
            PaddingSpec padding = Layouts.paddingValues(0.0F, 1);
            ComposableBlock icon = ComposeHelpers.composableLambda(-1205270855, new WalletIcon(wallet, (byte) 4),
                    composer);
            boolean invalid = ((dirty & 0x70) != 32 ? false : yes) | composer.changedInstance(wallet);
            Object click = composer.rememberedValue();
            if (invalid || click == ComposerSentinels.EMPTY) {
                click = new WalletClick(onClick, wallet, (byte) 0);
                composer.updateRememberedValue(click);
            }
            CoreUtils.walletItem(icon, name, null, padding, badge, false, (Function0) click, composer, 3078, 36);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new WalletItemRestartBlock(wallet, onClick, changed, (byte) 0);
        }
    }

    // Accumulates the view-to-window transform of the view and all its ancestors.
    public static void transformToWindow(View view, float[] matrix, float[] temp, int[] location) {
        // Recurses up to the topmost view first, so ancestor transforms enter the matrix before
        // this view's. Each view then contributes minus its scroll offset and plus its left and
        // top within the parent; the topmost view uses its window location instead. The view's own
        // matrix is concatenated last, and only when it is not the identity, with temp as scratch
        // space.
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            transformToWindow((View) parent, matrix, temp, location);
            ListUtils.translate(matrix, -(float) view.getScrollX(), -(float) view.getScrollY(), temp);
            ListUtils.translate(matrix, view.getLeft(), view.getTop(), temp);
        } else {
            view.getLocationInWindow(location);
            ListUtils.translate(matrix, -(float) view.getScrollX(), -(float) view.getScrollY(), temp);
            ListUtils.translate(matrix, location[0], location[1], temp);
        }
        Matrix viewMatrix = view.getMatrix();
        if (!viewMatrix.isIdentity()) {
            ComposeHelpers.copyMatrix(viewMatrix, temp);
            ListUtils.concat(matrix, temp);
        }
    }

    /**
     * Lazy grid filling the width with padding 12, 8, 12, 8; the item lambda captures items,
     * selectedIndex, onMore and onSelect and is rebuilt when any of their slots reads changed, or
     * when bit 3 of the items slot is set and items is a different instance.
     */
    public static final void itemGridContent(List items, int selectedIndex, Function1 onSelect, Function0 onMore,
            UiComposer composer, int changed) {
        composer.startRestartGroup(-852216899);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(items) : composer.changedInstance(items)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(selectedIndex) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onMore) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            FillElement fillWidth = Sizes.FILL_WIDTH;
            PaddingSpec padding = new PaddingSpec(12.0F, 8.0F, 12.0F, 8.0F);
            int invalid = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(items)) ? 0 : 1)
                    | ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0)
                    | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object content = composer.rememberedValue();
            if (invalid != 0 || content == ComposerSentinels.EMPTY) {
                content = new ItemGridItems(items, selectedIndex, onMore, onSelect);
                composer.updateRememberedValue(content);
            }
            TypeFactory.lazyGrid(fillWidth, null, padding, null, null, null, false, null, (Function1) content, composer, 390,
                    506);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ItemGridRestartBlock(items, selectedIndex, onSelect, onMore, changed, (byte) 1);
        }
    }

    /**
     * Does nothing unless result is a FailureResult; then its exception is thrown as is, even when
     * checked, through sneakyThrow. The catch also receives that throw, so the same Throwable
     * object leaves the method unwrapped.
     */
    public static void throwIfFailure(Object result) {
        try {
            if (result instanceof FailureResult) {
                throw ((FailureResult) result).exception;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Adds limb-wise and subtracts the prime once when the sum carried out of 256 bits or is at
     * least the prime, using the same top-limb shortcut as field256Reduce32 to skip the full
     * comparison.
     */
    public static void field256Add(int[] x, int[] y, int[] z) {
        if (CoreUtils.addWords(x, y, z) == 0 && (z[7] >>> 1 < Integer.MAX_VALUE || !CoreUtils.isGreaterOrEqual(z, FIELD256_P))) {
            return;
        }
        field256AddPInv(z);
    }

    // Adds the two's-complement inverse of the 256-bit prime, i.e. subtracts the prime once.
    public static void field256AddPInv(int[] z) {
        // Adds +1 at limb 0, -1 at limb 2 and +1 at limbs 3 and 7; the int cast drops the carry
        // out of limb 7, so z becomes z + 2^256 - P modulo 2^256, which is z - P whenever z is at
        // least P. Limb 1 and limbs 4 to 6 change only when a carry reaches them.
        long c0 = (z[0] & 0xffffffffL) + 1L;
        z[0] = (int) c0;
        long carry = c0 >> 32;
        if (carry != 0L) {
            long c1 = carry + (z[1] & 0xffffffffL);
            z[1] = (int) c1;
            carry = c1 >> 32;
        }
        long c2 = (z[2] & 0xffffffffL) - 1L + carry;
        z[2] = (int) c2;
        long c3 = (z[3] & 0xffffffffL) + 1L + (c2 >> 32);
        z[3] = (int) c3;
        long carry3 = c3 >> 32;
        if (carry3 != 0L) {
            long c4 = carry3 + (z[4] & 0xffffffffL);
            z[4] = (int) c4;
            long c5 = (c4 >> 32) + (z[5] & 0xffffffffL);
            z[5] = (int) c5;
            long c6 = (c5 >> 32) + (z[6] & 0xffffffffL);
            z[6] = (int) c6;
            carry3 = c6 >> 32;
        }
        z[7] = (int) ((z[7] & 0xffffffffL) + 1L + carry3);
    }

    // Adds the two's-complement inverse of the 384-bit prime, i.e. subtracts the prime once.
    public static void field384AddPInv(int[] z) {
        // Adds +1 at limb 0, -1 at limb 1 and +1 at limbs 3 and 4, with limb 2 touched only on a
        // carry and a carry past limb 4 rippled by incrementAt; the carry out of the top is
        // dropped, giving z - P when z is at least P.
        long c0 = (z[0] & 0xffffffffL) + 1L;
        z[0] = (int) c0;
        long c1 = (z[1] & 0xffffffffL) - 1L + (c0 >> 32);
        z[1] = (int) c1;
        long carry = c1 >> 32;
        if (carry != 0L) {
            long c2 = carry + (z[2] & 0xffffffffL);
            z[2] = (int) c2;
            carry = c2 >> 32;
        }
        long c3 = (z[3] & 0xffffffffL) + 1L + carry;
        z[3] = (int) c3;
        long c4 = (z[4] & 0xffffffffL) + 1L + (c3 >> 32);
        z[4] = (int) c4;
        if (c4 >> 32 != 0L) {
            ClmulHelper.incrementAt(12, 5, z);
        }
    }

    /**
     * Appends a SemanticsElement built from SemanticsBlock variant 28, with false as its first
     * argument, to the end of the chain.
     */
    public static ComposeModifier withSemanticsHook(ComposeModifier modifier) {
        SemanticsBlock block = new SemanticsBlock((byte) 28);
        return modifier.then(new SemanticsElement(false, block));
    }

    // Collects the nodes of a group, descending into child groups that are not nodes themselves.
    public static final void collectNodes(SlotScanner scanner, ArrayList nodes, int group) {
        // groups holds five ints per group, and the int at index 3 of a record is the group's size
        // counted in groups, itself included, so end = group + size and each child is skipped to
        // the next by adding its own size. Example: a group at 0 of size 4 whose child at 1 has
        // size 2 visits children 1 and 3.
        boolean isNode = scanner.isNode(group);
        int[] groups = scanner.groups;
        if (isNode) {
            nodes.add(scanner.node(group));
            return;
        }
        int end = groups[group * 5 + 3] + group;
        for (int child = group + 1; child < end; child += groups[child * 5 + 3]) {
            collectNodes(scanner, nodes, child);
        }
    }

    /**
     * Returns the shared empty list for no entries, a one-element list from ListUtils.listOf for
     * one, and otherwise trims the array list's capacity and returns that same list.
     */
    public static final List compactList(ArrayList list) {
        int size = list.size();
        if (size != 0) {
            if (size != 1) {
                list.trimToSize();
                return list;
            }
            return ListUtils.listOf(CollectionUtils.single(list));
        }
        return EmptyListHolder.INSTANCE;
    }

    /**
     * Java erases T, so the cast does nothing at run time and a checked exception escapes without
     * being declared; the RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The TV connection page (TvDestinationContent case 0): the node types the connection may use. */
    public static final void renderVpnSettings(Consent host, NavigationHandler navigator, ResolutionContext entry, Composer composer, int changed) {
        TvSettingsPages.nodeTypes(host, navigator, entry, composer);
    }

    /** The TV switches page (TvDestinationContent case 1): the kill switch and start on boot. */
    public static final void renderVpnToggles(Consent host, NavigationHandler navigator, ResolutionContext entry, Composer composer, int changed) {
        TvSettingsPages.switches(host, navigator, entry, composer);
    }

    /** A TV list screen's context, remembered per view model: the focus of its first row. */
    public static final ScreenContext rememberContext(Object viewModel, Composer composer) {
        // Rebuilt when changed() reports that viewModel differs from the last one, or on first
        // use; each rebuild pairs it with a new ServiceCleaner.
        boolean invalid = composer.changed(viewModel);
        Object context = composer.rememberedValue();
        if (invalid || context == ComposerEmpty.EMPTY) {
            context = new ScreenContext(viewModel, new ServiceCleaner());
            composer.updateRememberedValue(context);
        }
        return (ScreenContext) context;
    }

    /**
     * The phone's Plus offer (paywallRoute): offerScreen over the paywall state; a failed purchase's
     * buttons try again (onBuy) and close; the store action opens where the subscription is
     * managed; the links open the terms and the privacy policy.
     */
    /** rememberComposableLambda under this holder's name (WalletUiUtils' card contents). */
    public static final ComposableBlock lambda(int key, Object block, Composer composer) {
        return ComposableLambdas.composableLambda(key, block, composer);
    }

    /**
     * Adapts the paywall state for offerScreen: the close action calls onClose with null, the two
     * link lambdas and the store action open addresses through PlusLinks.open in the current
     * Context, and onBuy serves both as the primary action and as the failed-purchase primary
     * action. It passes 0 as changed, so offerScreen compares every argument itself.
     */
    public static final void paywallScreen(AppNavigator navigator, PaywallState state, Function1 onClose, Function0 onBuy, Function0 onRestore,
            Function1 onSelect, Function0 onRetry, UiComposer composer, int changed) {
        Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
        Function0 close = () -> onClose.invoke(null);
        Function0 terms = () -> PlusLinks.open(context, "https://vpnapp.example/legal/terms-of-service");
        Function0 privacy = () -> PlusLinks.open(context, "https://vpnapp.example/legal/privacy-policy");
        Function0 manage = () -> PlusLinks.open(context, PlusLinks.manageUrl(navigator));
        // busy is true while a purchase phase is set or the checkout manager reports the checkout
        // as busy.
        boolean busy = state.getPhase() != null || PlusCheckoutManager.Companion.isBusy(state.getCheckout());
        // The checkout error's toString becomes the detail on the failed-purchase screen;
        // modifier, messageHost and insets are passed null, and offerScreen replaces them with its
        // defaults whenever it takes its default branch.
        offerScreen(PlusScreensKt.toOfferUiState(state), PlusScreensKt.planStats(navigator), busy, close, onSelect, onBuy, manage, onRestore, onRetry, onBuy,
                close, terms, privacy, null, state.getCheckoutError() != null ? state.getCheckoutError().toString() : null, null, null, composer, 0);
    }
}
