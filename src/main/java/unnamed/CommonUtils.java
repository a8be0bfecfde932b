/*
 * Static helpers in one holder with no mutable static state: Compose composer writes that skip
 * unchanged values, binary-field arithmetic on 113-bit elements held in two longs, signed-digit
 * and byte packing, Kotlin type and class mapping lookups, grapheme boundary search, packed text
 * ranges, IPv4 parsing and wallet ordering. The field routines form a pipeline: multiply or square
 * yields an unreduced four-word product and reduce folds it back to two words, so every product
 * must pass through reduce before it is used again. The grapheme methods use EmojiCompat once it
 * has loaded and otherwise fall back to the platform BreakIterator. packRange, coerceRange and the
 * selection helpers share one layout: start in the high 32 bits, end in the low 32.
 */
package unnamed;

import android.text.Spanned;

import com.valtatix.android.internal.common.modal.data.model.Wallet;

import java.text.BreakIterator;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class CommonUtils {

    /**
     * Writes the value and records the block only while inserting a new group or when the
     * remembered value differs; recomposing with an equal value, say 5 then 5, leaves the slot and
     * the recorded changes untouched. The block is recorded with the value, not invoked here.
     */
    public static final void updateStateIfChanged(Function2 block, Composer composer, Object value) {
        if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.record(value, block);
        }
    }

    // Bits of defaultsMask mark which arguments take their default values.
    public static ComposeModifier withShadow(ComposeModifier modifier, float elevation, ShapeType shape, long spotColor, int defaultsMask) {
        // Bit 2 selects the default shape and bit 0x10 makes the spot colour equal to the ambient
        // default; the ambient colour is always the default.
        ShapeType resolvedShape = (defaultsMask & 2) != 0 ? ShapeDefaults.defaultShape : shape;
        // clip is true only when its default is requested (bit 4) and elevation is positive;
        // without that bit it stays false.
        boolean clip = (defaultsMask & 4) != 0 && Dimensions.compare(elevation, 0.0F) > 0;
        long ambientColor = ShadowColors.defaultColor;
        long resolvedSpotColor = (defaultsMask & 0x10) != 0 ? ambientColor : spotColor;
        // A non-positive elevation with no clip adds nothing, so the modifier comes back unchanged
        // and no ShadowElement is allocated.
        if (Dimensions.compare(elevation, 0.0F) <= 0 && !clip) {
            return modifier;
        }
        return modifier.then(new ShadowElement(elevation, resolvedShape, clip, ambientColor, resolvedSpotColor));
    }

    // Reduces a four-word product to a two-word field element.
    public static void reduce(long[] product, long[] output) {
        long word0 = product[0];
        long word1 = product[1];
        long word2 = product[2];
        long word3 = product[3];
        // Bits from 113 upward are folded down using x^113 = x^9 + 1, so a bit at 113 + k lands at
        // k and at k + 9. The right shifts by 49 and 40 place word3's high bits into word2 at
        // those positions, and the left shifts by 15 and 24 place its low bits into word1.
        long folded2 = word2 ^ (word3 >>> 49 ^ word3 >>> 40);
        long folded1 = word1 ^ (word3 << 15 ^ word3 << 24) ^ (folded2 >>> 49 ^ folded2 >>> 40);
        // folded1 still holds product bits 113 to 127 at its positions 49 and up; they fold into
        // word 0 at their own offset and at offset + 9, and the mask then keeps only the 49 valid
        // bits of the high word.
        long overflow = folded1 >>> 49;
        output[0] = word0 ^ (folded2 << 15 ^ folded2 << 24) ^ overflow ^ overflow << 9;
        output[1] = folded1 & 0x1ffffffffffffL;
    }

    // Multiplies two field elements split into 57-bit halves, Karatsuba style.
    public static void multiply(long[] left, long[] right, long[] output) {
        long leftLow = left[0];
        // Each 113-bit operand splits into a 57-bit low part and a 56-bit high part made of word
        // 0's top 7 bits and word 1's 49 bits.
        long leftHigh = (leftLow >>> 57 ^ left[1] << 7) & 0x1ffffffffffffffL;
        long leftLowMasked = leftLow & 0x1ffffffffffffffL;
        long rightLow = right[0];
        long rightHigh = (rightLow >>> 57 ^ right[1] << 7) & 0x1ffffffffffffffL;
        long rightLowMasked = rightLow & 0x1ffffffffffffffL;
        long[] partial = new long[6];
        multiplyHalf(leftLowMasked, rightLowMasked, partial, 0);
        multiplyHalf(leftHigh, rightHigh, partial, 2);
        // The product of the XOR-ed halves, XOR-ed with the other two products, gives the cross
        // term, so three half products replace four.
        multiplyHalf(leftLowMasked ^ leftHigh, rightLowMasked ^ rightHigh, partial, 4);
        // The full product is four 57-bit limbs, with pN for partial[N]: limb0 = p0, limb1 = p1 ^
        // p0 ^ p2 ^ p4, limb2 = p2 ^ p1 ^ p3 ^ p5, limb3 = p3; middle is the part shared by the
        // two inner limbs.
        long middle = partial[1] ^ partial[2];
        long low = partial[0];
        long high = partial[3];
        long cross0 = partial[4] ^ low ^ middle;
        long cross1 = partial[5] ^ high ^ middle;
        // The limbs at bit offsets 0, 57, 114 and 171 are repacked into four 64-bit words, hence
        // the shift pairs 57, 7/50, 14/43 and 21.
        output[0] = low ^ cross0 << 57;
        output[1] = cross0 >>> 7 ^ cross1 << 50;
        output[2] = cross1 >>> 14 ^ high << 43;
        output[3] = high >>> 21;
    }

    // Carry-less multiplication of two 57-bit values using a 3-bit window table.
    public static void multiplyHalf(long x, long y, long[] output, int offset) {
        // table[k] is the carry-less product of y by the 3-bit value k, so one lookup multiplies y
        // by a 3-bit slice of x.
        long[] table = new long[8];
        table[1] = y;
        long tripleY = table[3] = (table[2] = y << 1) ^ y;
        table[5] = (table[4] = y << 2) ^ y;
        table[7] = (table[6] = tripleY << 1) ^ y;
        // Bits 0 to 2 of x come straight from the table; the loop covers bits 3 to 56 in six 9-bit
        // chunks at shifts 48, 39, 30, 21, 12 and 3, each split into three 3-bit windows.
        long low = table[(int) x & 7];
        long high = 0L;
        int shift = 48;
        do {
            int bits = (int) (x >>> shift);
            long term = table[bits & 7] ^ table[bits >>> 3 & 7] << 3 ^ table[bits >>> 6 & 7] << 6;
            low ^= term << shift;
            // For a long, a shift by -shift is a shift by 64 - shift, which moves the bits that
            // spilled past bit 63 of low into high.
            high ^= term >>> -shift;
            shift -= 9;
        } while (shift > 0);
        output[offset] = 0x1ffffffffffffffL & low;
        // When y's bit 56 is set, table[c] << 6 loses one product bit past bit 63 of term whenever
        // the window's top bit is set; the masked x bits, gated by y's spread top bit and shifted
        // down 8, restore those bits in high. The second limb then joins low's bits from 57 up
        // with high placed just above them.
        output[offset + 1] = low >>> 57 ^ (high ^ (x & 0x100804020100800L & y << 7 >> 63) >>> 8) << 7;
    }

    /**
     * Squaring over GF(2) has no cross terms, so each input word spreads independently into its
     * own pair of product words at offsets 0 and 2; the result is unreduced.
     */
    public static void square(long[] input, long[] output) {
        ClmulHelper.spreadBits(0, input[0], output);
        ClmulHelper.spreadBits(2, input[1], output);
    }

    /**
     * Raises input to the power 2^count by squaring and reducing count times, so count 3 gives
     * input^8; a count of zero or less still squares once. input is read only by the first square,
     * so output may be the same array.
     */
    public static void squareRepeated(int count, long[] input, long[] output) {
        long[] product = new long[4];
        square(input, product);
        reduce(product, output);
        for (int remaining = count - 1; remaining > 0; remaining--) {
            square(output, product);
            reduce(product, output);
        }
    }

    /**
     * output may be the same array as left or right, since multiply reads both operands before
     * reduce writes output.
     */
    public static void multiplyAndReduce(long[] left, long[] right, long[] output) {
        long[] product = new long[4];
        multiply(left, right, product);
        reduce(product, output);
    }

    /**
     * Works on four words, the width of an unreduced product; addition over GF(2) is plain XOR.
     */
    public static void xor(long[] left, long[] right, long[] output) {
        output[0] = left[0] ^ right[0];
        output[1] = left[1] ^ right[1];
        output[2] = left[2] ^ right[2];
        output[3] = left[3] ^ right[3];
    }

    // A copy of the bytes; null stays null.
    public static byte[] copyBytes(byte[] data) {
        return data == null ? null : data.clone();
    }

    // Encodes the words as signed odd digits of the given width, one byte per bit position.
    public static void writeShiftedBits(int width, byte[] output, int[] words) {
        // Each word becomes two overlapping entries: even entries hold the word itself, odd
        // entries its top 16 bits with the next higher word's bits above them, so a digit window
        // starting near bit 15 still reads its upper bits.
        int halfCount = words.length << 1;
        int[] halves = new int[halfCount];
        // The top word's carry is its sign, -1 or 0, so the value is treated as signed.
        int carry = words[words.length - 1] >> 31;
        int wordIndex = words.length;
        int halfIndex = halfCount;
        while (--wordIndex >= 0) {
            int word = words[wordIndex];
            halves[halfIndex - 1] = word >>> 16 | carry << 16;
            halfIndex -= 2;
            halves[halfIndex] = word;
            carry = word;
        }
        // Shifting left by 32 - width and back arithmetically sign-extends the width-bit window,
        // giving an odd digit between -(2^(width-1) - 1) and 2^(width-1) - 1.
        int shift = 32 - width;
        int position = 0;
        int bit = 0;
        int sign = 0;
        while (position < halfCount) {
            int half = halves[position];
            while (bit < 16) {
                int bits = half >>> bit;
                // A bit equal to the current sign, which is the borrow left by a negative digit,
                // adds no digit. With width 2 and words {3}, bit 0 gives digit -1 and a borrow, so
                // bit 2 then gives +1: 3 = -1 + 4.
                if ((bits & 1) == sign) {
                    bit++;
                    continue;
                }
                int digit = (bits | 1) << shift;
                sign = digit >>> 31;
                output[(position << 4) + bit] = (byte) (digit >> shift);
                // The next width - 1 positions get no digit and are not written, so output must
                // start zeroed and hold 32 bytes per input word. bit may pass 16 and carries into
                // the next entry through the subtraction below.
                bit += width;
            }
            position++;
            bit -= 16;
        }
    }

    public static final boolean isSubtypeOf(KotlinType kotlinType, ClassDescriptor classDescriptor) {
        DescriptorType defaultType = classDescriptor.getDefaultType();
        TypeConstructorSubject constructor = ((KotlinType) defaultType).getConstructor();
        // Walks kotlinType's supertype chain; for each non-error entry, a breadth-first search
        // over declared supertypes looks for one whose declaration matches that of
        // classDescriptor's default type.
        for (KotlinType supertype = TypeUtils.getSupertype(kotlinType); supertype != null; supertype = TypeUtils.getSupertype(supertype)) {
            if (!(supertype instanceof ErrorTypeNode)) {
                TypeSet typeSet = supertype.getConstructor();
                if (typeSet == null) {
                    String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null",
                            "subtype", "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure",
                            "findCorrespondingSupertype");
                    throw new IllegalArgumentException(message);
                }
                ArrayDeque arrayDeque = new ArrayDeque<>();
                SupertypeResult supertypeResult = null;
                // Each queue item links to the item it was reached from, so a match can be
                // replayed back toward the starting type.
                arrayDeque.add(new SupertypeQueueItem(typeSet, null));
                TypeConstructorKey declarationDescriptor = constructor.getDeclarationDescriptor();
                while (!arrayDeque.isEmpty()) {
                    SupertypeQueueItem item = (SupertypeQueueItem) arrayDeque.poll();
                    TypeConstructorSubject substituted = item.type;
                    TypeConstructorKey currentDescriptor = substituted.getDeclarationDescriptor();
                    if (currentDescriptor == null) {
                        RenderingUtils.reportNullArgument(3);
                        throw null;
                    }
                    if (declarationDescriptor == null) {
                        RenderingUtils.reportNullArgument(4);
                        throw null;
                    }
                    if (currentDescriptor.equals(declarationDescriptor)) {
                        boolean isMarkedNullable = substituted.isMarkedNullable();
                        // Replays the path from the match back to the start, substituting each
                        // step's type arguments into the match and keeping it nullable if any step
                        // was nullable.
                        while (true) {
                            item = item.parent;
                            if (item == null) {
                                break;
                            }
                            TypeConstructorSubject parentType = item.type;
                            List arguments = parentType.getSupertypes();
                            TypeSubstitutions typeSubstitutions = TypeSubstitutionDefaults.DEFAULT;
                            boolean needsApproximation = false;
                            if (arguments == null || !arguments.isEmpty()) {
                                Iterator iterator = arguments.iterator();
                                while (iterator.hasNext()) {
                                    if (((TypeProjectionBase) iterator.next()).getProjectionKind() != 1) {
                                        needsApproximation = true;
                                        break;
                                    }
                                }
                            }
                            // If any argument's projection kind is not 1, captured types are
                            // approximated and the upper bound kept; otherwise a plain
                            // substitution is used.
                            if (needsApproximation) {
                                substituted = (TypeConstructorSubject) CapturedTypes.approximate(TypeSubstitutor.create(Equality.wrap(
                                        typeSubstitutions.substitute(parentType.getDeclarationDescriptor(), parentType.getSupertypes())))
                                        .substitute(1, substituted)).upperBound;
                            } else {
                                substituted = TypeSubstitutor.create(typeSubstitutions.substitute(parentType.getDeclarationDescriptor(),
                                        parentType.getSupertypes())).substitute(1, substituted);
                            }
                            isMarkedNullable = isMarkedNullable || parentType.isMarkedNullable();
                        }
                        TypeConstructorKey substitutedDescriptor = substituted.getDeclarationDescriptor();
                        if (substitutedDescriptor == null) {
                            RenderingUtils.reportNullArgument(3);
                            throw null;
                        }
                        // Substitution must keep the matched constructor; a mismatch breaks that
                        // invariant and ends in an AssertionError rather than a result.
                        if (!substitutedDescriptor.equals(declarationDescriptor)) {
                            throw new AssertionError("Type constructors should be equals!\nsubstitutedSuperType: "
                                    + RenderingUtils.render(substitutedDescriptor) + ", \n\nsupertype: "
                                    + RenderingUtils.render(declarationDescriptor) + " \n" + substitutedDescriptor.equals(declarationDescriptor));
                        }
                        supertypeResult = TypeSubstitutionFactory.create(substituted, isMarkedNullable);
                        break;
                    }
                    // An unmatched item enqueues each declared supertype with itself as parent;
                    // every supertype must be non-null.
                    for (TypeConstructorSubject next : (Collection<TypeConstructorSubject>) currentDescriptor.getSupertypes()) {
                        arrayDeque.add(new SupertypeQueueItem(Objects.requireNonNull(next), item));
                    }
                }
                // Only whether a match exists is used: the answer is that this chain entry is not
                // simple. If no entry matches, the method returns false.
                if (supertypeResult != null) {
                    return !KotlinTypes.isSimple(supertype);
                }
            }
        }
        return false;
    }

    public static final String resolveMappedClassName(TypeDescriptor typeDescriptor) {
        // Only simple types are mapped; the class is mapped to its platform counterpart first and
        // then reduced to its original declaration.
        ClassDescriptor platformClass = KotlinTypes.isSimple(typeDescriptor) ? mapToPlatformClass(typeDescriptor) : null;
        if (platformClass == null) {
            return null;
        }
        ClassDescriptor original = DescriptorUtils.original(platformClass);
        // Class-like declarations go through the mutable-collection mapping and look up the Java
        // name by fully qualified name; BaseType declarations look it up by simple name in the
        // built-ins map. Any miss returns null.
        if (original instanceof ClassLikeDescriptor) {
            KotlinTypes.isSimple(original);
            ClassDescriptor mapped = DescriptorUtils.findMapped(DescriptorUtils.original(original), WellKnownNames.mutableCollectionId);
            if (mapped != null) {
                JavaClassMapping javaClassMapping = (JavaClassMapping) PlatformMappings.javaClasses.get(DescriptorUtils.fqNameOf(mapped));
                if (javaClassMapping != null) {
                    return javaClassMapping.getJavaName();
                }
            }
        } else if (original instanceof BaseType) {
            int kind = KindConstants.value;
            BaseType classDescriptorImpl = (BaseType) original;
            LinkedHashMap javaClassMap = BuiltInsMapping.javaClassMap;
            String name = StringChecks.nameOf(classDescriptorImpl);
            JavaClassMapping javaClassMapping = name == null ? null : (JavaClassMapping) javaClassMap.get(name);
            if (javaClassMapping != null) {
                return javaClassMapping.getJavaName();
            }
        }
        return null;
    }

    public static final Object selectCandidate(Set set, Object preferred, Object fallback, Enum current, boolean fromSet) {
        Object selected;
        // Without fromSet, the first element wins, taken from an ordered copy of the set with
        // current added when current is given, or else from the set in its own iteration order.
        if (!fromSet) {
            return CollectionUtils.firstOrNull((Iterable) (current != null
                    ? CollectionUtils.orderedCopy(RenderingUtils.withElement(set, current)) : set));
        }
        // preferred beats fallback when both are in the set. With preferred A, fallback B and set
        // {A, B}, found is A, and a current of B then yields null.
        Object found = set.contains(preferred) ? preferred : set.contains(fallback) ? fallback : null;
        if (Equality.areEqual(found, preferred) && Equality.areEqual(current, fallback)) {
            return null;
        }
        // Otherwise a non-null current is returned as is, even when it is not in the set; found is
        // used only when current is null.
        if (current != null) {
            return current;
        }
        selected = found;
        return selected;
    }

    public static final Object lookupValue(Registry registry, RegistryKey registryKey) {
        Object value = registry.store.get(registryKey);
        return value == null ? null : value;
    }

    public static final ClassDescriptor mapToCollectionClass(ClassDescriptor classDescriptor) {
        // The platform mapping is tried first; names in the read-only set map to their mutable
        // counterpart instead, and any other class gives null.
        ClassDescriptor platformClass = mapToPlatformClass(classDescriptor);
        if (platformClass != null) {
            return platformClass;
        }
        int mutability = MutabilityConstants.value;
        JavaClassMapping name = classDescriptor.getName();
        if (BuiltInsMapping.readOnlyNames.contains(name)) {
            return DescriptorUtils.findMapped(classDescriptor, ClassIds.javaToMutable);
        }
        return null;
    }

    public static final ClassDescriptor mapToPlatformClass(ClassDescriptor classDescriptor) {
        // Only names in the mutable set, or classes whose original declaration's name is in the
        // platform set, are mapped. Class-like and alias descriptors use the object mapping,
        // BaseType uses the class mapping, and other kinds give null.
        if (BuiltInsMapping.mutableNames.contains(classDescriptor.getName())
                || PlatformMappings.platformNames.contains(DescriptorUtils.original(classDescriptor).getName())) {
            if (classDescriptor instanceof ClassLikeDescriptor) {
                return DescriptorUtils.findMapped(classDescriptor, ClassIds.kotlinToJavaObject);
            }
            if (classDescriptor instanceof ModuleDescriptorAlias) {
                return DescriptorUtils.findMapped(classDescriptor, ClassIds.kotlinToJavaObject);
            }
            if (classDescriptor instanceof BaseType) {
                return DescriptorUtils.findMapped(classDescriptor, ClassIds.kotlinToJavaClass);
            }
        }
        return null;
    }

    public static final String describeAppCount(Set set) {
        // Zero or three elements give "0 apps" and "3 apps"; exactly one gives "1 app".
        return set == null ? "null" : set.size() == 1 ? "1 app" : set.size() + " apps";
    }

    public static final void throwExpectedAt(String input, int index, String expected) {
        // index must lie within input, or charAt throws StringIndexOutOfBoundsException before
        // this message is built.
        throw new IllegalArgumentException("Expected " + expected + " at index " + index + ", but was '" + input.charAt(index) + "'");
    }

    // Writes two table bytes for each byte of the value from startIndex up to endIndex.
    public static final void packBytesFromLong(long value, byte[] dest, int offset, int startIndex, int endIndex) {
        // Byte indexes count from the most significant byte, so startIndex 0 is bits 56 to 63 and
        // endIndex is exclusive. startIndex 0 with endIndex 8 writes all eight bytes as 16 output
        // bytes; an endIndex at or below startIndex writes nothing.
        int byteIndex = 7 - startIndex;
        int lastByte = 8 - endIndex;
        if (lastByte > byteIndex) {
            return;
        }
        while (true) {
            int pair = BytePairTable.lookupTable[(int) (value >> (byteIndex << 3) & 0xffL)];
            int next = offset + 1;
            // Each table entry holds two output bytes, the high one written first.
            dest[offset] = (byte) (pair >> 8);
            offset += 2;
            dest[next] = (byte) pair;
            if (byteIndex == lastByte) {
                return;
            } else {
                byteIndex--;
            }
        }
    }

    public static final long readLongBigEndian(int offset, byte[] bytes) {
        // The byte at offset is the most significant; masking with 0xff keeps negative bytes from
        // sign-extending over the higher bits. Eight bytes from offset must exist.
        return (bytes[offset] & 0xffL) << 56 | (bytes[offset + 1] & 0xffL) << 48 | (bytes[offset + 2] & 0xffL) << 40
                | (bytes[offset + 3] & 0xffL) << 32 | (bytes[offset + 4] & 0xffL) << 24 | (bytes[offset + 5] & 0xffL) << 16
                | (bytes[offset + 6] & 0xffL) << 8 | bytes[offset + 7] & 0xffL;
    }

    public static final EmojiCompat getInitializedInstance() {
        // Load state 1 is EmojiCompat's succeeded state; while it is loading or after it fails,
        // null sends callers to the BreakIterator fallback.
        if (EmojiCompat.isConfigured()) {
            EmojiCompat emojiCompat = EmojiCompat.get();
            if (emojiCompat.getLoadState() == 1) {
                return emojiCompat;
            }
        }
        return null;
    }

    public static final int nextGraphemeBoundary(int index, String text) {
        EmojiCompat initializedInstance = getInitializedInstance();
        Integer boundary = null;
        if (initializedInstance != null) {
            if (initializedInstance.getLoadState() != 1) {
                Errors.fail("Not initialized yet");
                return 0;
            }
            StringChecks.requireNonNull("charSequence cannot be null", text);
            SpanProcessor spanProcessor = initializedInstance.metadataRepo.spanProcessor;
            int spanEnd;
            search: {
                // An out-of-range index skips the emoji lookup and gives -1, which leads to the
                // fallback.
                if (index >= 0 && index < text.length()) {
                    // An EmojiSpan already covering index gives its end directly; otherwise the
                    // span processor scans a window of up to 16 characters on each side of index.
                    if ((Object) text instanceof Spanned) {
                        Spanned spanned = (Spanned) (Object) text;
                        EmojiSpan[] emojiSpans = spanned.getSpans(index, index + 1, EmojiSpan.class);
                        if (emojiSpans.length > 0) {
                            spanEnd = spanned.getSpanEnd(emojiSpans[0]);
                            break search;
                        }
                    }
                    spanEnd = ((SearchResult) spanProcessor.findSpan(text, Math.max(0, index - 16),
                            Math.min(text.length(), index + 16), Integer.MAX_VALUE, true, new SearchResult(index))).index;
                } else {
                    spanEnd = -1;
                }
            }
            Integer result = spanEnd;
            // -1 means no emoji boundary was found, so boundary stays null.
            if (spanEnd != -1) {
                boundary = result;
            }
        }
        if (boundary != null) {
            return boundary;
        }
        // Falls back to the platform character iterator, whose next boundary after index ends the
        // current user-perceived character.
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        return characterInstance.following(index);
    }

    public static final int previousGraphemeBoundary(int index, String text) {
        EmojiCompat initializedInstance = getInitializedInstance();
        Integer boundary = null;
        if (initializedInstance != null) {
            // The lookup starts from index - 1, clamped at 0; -1 means no emoji boundary and falls
            // through to BreakIterator.preceding.
            Integer start = initializedInstance.process(text, Math.max(0, index - 1));
            if (start.intValue() != -1) {
                boundary = start;
            }
        }
        if (boundary != null) {
            return boundary;
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        return characterInstance.preceding(index);
    }

    public static final long packRange(int start, int end) {
        if (start < 0 || end < 0) {
            Preconditions.fail("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        // start goes into the high 32 bits and end into the low 32, with the mask stopping end
        // from sign-extending over start; start 2 and end 5 give 0x0000000200000005.
        long packed = (long) start << 32 | end & 4294967295L;
        int marker = TextConstants.marker;
        return packed;
    }

    public static final long coerceRange(long range, int max) {
        int marker = TextConstants.marker;
        // Unpacks both halves and clamps each into 0..max on its own; start is not reordered
        // against end. With max 10, (3, 12) becomes (3, 10), and a range already in bounds comes
        // back as the same long without repacking.
        int start = (int) (range >> 32);
        int coercedStart = start;
        if (coercedStart < 0) {
            coercedStart = 0;
        }
        if (coercedStart > max) {
            coercedStart = max;
        }
        int end = (int) (range & 4294967295L);
        int coercedEnd = end;
        if (coercedEnd < 0) {
            coercedEnd = 0;
        }
        if (coercedEnd > max) {
            coercedEnd = max;
        }
        return (coercedStart == start && coercedEnd == end) ? range : packRange(coercedStart, coercedEnd);
    }

    public static final void setIfInserting(Composer composer, Integer value) {
        IntUpdateBlock block = ComposerBlocks.setIntValue;
        // Records the value only while inserting; on recomposition the earlier value is kept even
        // if value has changed.
        if (composer.inserting) {
            composer.record(value, block);
        }
    }

    public static final List markRecentWallets(String recentWalletId, List wallets) {
        ArrayList marked = new ArrayList<>(CollectionSizes.sizeOrDefault(wallets, 10));
        for (Wallet wallet : (List<Wallet>) wallets) {
            // Wallets in the input are changed in place: the one whose id matches recentWalletId
            // is flagged recent and every other is cleared, so earlier flags do not linger.
            wallet.setRecent(Equality.areEqual(wallet.getId(), recentWalletId));
            marked.add(wallet);
        }
        // The returned list is a sorted copy, ordered by a WalletSorter wrapping a
        // WalletComparator.
        WalletComparator walletComparator = new WalletComparator((byte) 27);
        return CollectionUtils.sortedWith(marked, new WalletSorter(walletComparator, (byte) 7));
    }

    public static final Integer parseIpv4Address(String address) {
        List parts = StringSplits.split(address, new char[]{'.'});
        if (parts.size() == 4) {
            int result = 0;
            for (String part : (List<String>) parts) {
                if (part.length() != 0 && part.length() <= 3) {
                    for (int position = 0; position < part.length(); position++) {
                        char digit = part.charAt(position);
                        // ':' is the character right after '9', so this rejects anything outside
                        // '0' to '9'.
                        if ('0' > digit || digit >= ':') {
                            return null;
                        }
                    }
                    if (part.length() > 1 && part.charAt(0) == '0') {
                        return null;
                    }
                    int octet = Integer.parseInt(part);
                    if (octet <= 255) {
                        result = result << 8 | octet;
                        continue;
                    }
                }
                return null;
            }
            return result;
        }
        return null;
    }

    public static final void recordUnit(Composer composer) {
        ComposerAction action = new ComposerAction((byte) 15);
        composer.record(Unit.INSTANCE, action);
    }

    public void release() {
    }

    /**
     * Releases a part (DispatchTask kind 1). Nothing in this build builds that kind, and what releasing a part does is
     * not known from its callers, so it fails loudly rather than guess.
     */
    public static void release(Component component) {
        throw new UnsupportedOperationException("releasing " + component + " is not part of this build");
    }

    // ---- Compose runtime helpers under this holder's names (Updater.set and node emit steps) ----

    public static final ArrangementValue ARRANGE_TOP = ArrangementValue.TOP;
    public static final ArrangementValue ARRANGE_START = ArrangementValue.START;

    public static final void update(Function2 block, Composer composer, Object value) {
        // update and set both delegate to updateStateIfChanged, so they share its rule of writing
        // only on insert or change.
        updateStateIfChanged(block, composer, value);
    }

    public static final void set(Function2 block, Composer composer, Object value) {
        updateStateIfChanged(block, composer, value);
    }

    /** Updater.set for the composite key hash. */
    public static final void emitIfSubscribed(Composer composer, int keyHash) {
        updateStateIfChanged(NodeSetter.KEY_HASH, composer, keyHash);
    }

    /** The apply that follows the key hash: nothing to do in the stand-in. */
    public static final void emitUnitValue(Composer composer) {
    }

    public static final void markReused(Composer composer) {
    }

    public static final void markUpdated(Composer composer) {
    }

    public static final void syncKey(Composer composer) {
    }

    public static final void initNode(Composer composer) {
    }

    /** remember { MutableInteractionSource() } on an empty slot. */
    public static final MutableInteractionSource createAndRemember(Composer composer) {
        MutableInteractionSource source = new MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    public static final Modifier2 padding(Modifier modifier, float start, float top, float end, float bottom) {
        // A defaults mask of 0 means all four paddings are used as given; paddingDefault passes
        // the caller's mask instead.
        return PaddingElement.padding(modifier, start, top, end, bottom, 0);
    }

    public static final Modifier2 paddingDefault(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return PaddingElement.padding(modifier, start, top, end, bottom, defaults);
    }

    public static final Modifier2 paddingSymmetricDefault(Modifier modifier, float horizontal, float vertical, int defaults) {
        return PaddingElement.symmetric(modifier, horizontal, vertical, defaults);
    }

    public static final String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** TextFieldValue.getTextBeforeSelection: at most maxChars of the text just before the selection. */
    public static final StyledText textBeforeSelection(final EditorValue value, final int maxChars) {
        // selection packs start in the high 32 bits and end in the low 32, as in packRange; taking
        // the smaller one handles a reversed selection. Selection (7, 3) with maxChars 2 gives the
        // range 1 to 3.
        final int min = Math.min((int) (value.selection >> 32), (int) value.selection);
        return (StyledText) value.annotatedString.subSequence(Math.max(0, min - maxChars), min);
    }

    /** TextFieldValue.getTextAfterSelection: at most maxChars of the text just after the selection. */
    public static final StyledText textAfterSelection(final EditorValue value, final int maxChars) {
        // The larger end is used and the range is capped at the text length: selection (3, 7),
        // maxChars 5 and length 10 give the range 7 to 10.
        final int max = Math.max((int) (value.selection >> 32), (int) value.selection);
        final int length = value.annotatedString.text.length();
        return (StyledText) value.annotatedString.subSequence(max, Math.min(max + maxChars, length));
    }
}
