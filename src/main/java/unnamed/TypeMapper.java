/*
 * Implements many small one-argument functions in one class and picks the behaviour from the
 * caseId byte given at construction. The cases configure argument builders, copy VPN settings,
 * null-check values or apply SQL helpers to them, render a Kotlin type projection as text, build
 * an enter/exit transition pair, and convert between float vectors, float-equality wrappers and
 * pairs of floats packed into a long. Cases that act only on their argument return Unit; the
 * others return the converted value. Any caseId outside 0 to 28 runs the default packing branch.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.TypeReference;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;
import kotlin.Unit;

public final class TypeMapper implements Function1 {
    /**
     * Chooses the switch branch in invoke and is fixed for the instance's lifetime.
     */
    public final byte caseId;

    public TypeMapper(byte b) {
        this.caseId = b;
    }

    /**
     * Ignores context and always builds the type-projection renderer, case 18.
     */
    public TypeMapper(TypeReference context) {
        this((byte) 18);
    }

    @Override
    public final Object invoke(Object obj) {
        // Returned by every case that works only by side effect.
        Unit unitValue = Unit.INSTANCE;
        switch (this.caseId) {
            case 0: {
                // Case 0 marks the argument enabled, persistent and required; cases 1 and 2 set
                // the same type and default but leave it disabled and do not touch persistent or
                // required.
                ArgumentBuilder builder = (ArgumentBuilder) obj;
                builder.getClass();
                builder.type = ClassLoaderRegistry.instance.classFor(ArgumentValue.class);
                builder.nullable = false;
                builder.setDefaultValue(-1);
                builder.nullable = false;
                builder.enabled = true;
                builder.persistent = true;
                builder.required = true;
                return unitValue;
            }

            case 1: {
                ArgumentBuilder builder = (ArgumentBuilder) obj;
                builder.getClass();
                builder.type = ClassLoaderRegistry.instance.classFor(ArgumentValue.class);
                builder.nullable = false;
                builder.setDefaultValue(-1);
                builder.nullable = false;
                builder.enabled = false;
                return unitValue;
            }

            case 2: {
                ArgumentBuilder builder = (ArgumentBuilder) obj;
                builder.getClass();
                builder.type = ClassLoaderRegistry.instance.classFor(ArgumentValue.class);
                builder.nullable = false;
                builder.setDefaultValue(-1);
                builder.nullable = false;
                builder.enabled = false;
                return unitValue;
            }
            case 3: return VpnSettings.copy((VpnSettings) obj, null, null, false, false, null, null, false, null, false, 959);
            case 4:
                ((ValueConsumer) obj).getClass();
                return unitValue;
            case 5:
                // Cases 5, 6, 8, 9, 11 to 13 and 15 to 17 call the same helper, while 7 and 14 use
                // the indexed variant with index 0.
                SqlHelpers.apply((ValueConsumer) obj);
                return unitValue;
            case 6:
                SqlHelpers.apply((ValueConsumer) obj);
                return unitValue;
            case 7:
                SqlHelpers.applyAt((ValueConsumer) obj, 0);
                return unitValue;
            case 8:
                SqlHelpers.apply((ValueConsumer) obj);
                return unitValue;
            case 9:
                SqlHelpers.apply((ValueConsumer) obj);
                return unitValue;
            case 10:
                ((Long) obj).getClass();
                return unitValue;
            case 11:
                SqlHelpers.apply((ValueConsumer) obj);
                return unitValue;
            case 12:
                SqlHelpers.apply((ValueConsumer) obj);
                return unitValue;
            case 13:
                SqlHelpers.apply((ValueConsumer) obj);
                return unitValue;
            case 14:
                SqlHelpers.applyAt((ValueConsumer) obj, 0);
                return unitValue;
            case 15:
                SqlHelpers.apply((ValueConsumer) obj);
                return unitValue;
            case 16:
                SqlHelpers.apply((ValueConsumer) obj);
                return unitValue;
            case 17:
                SqlHelpers.apply((ValueConsumer) obj);
                return unitValue;
            case 18: {
                KTypeProjection projection = (KTypeProjection) obj;
                projection.getClass();
                KVariance variance = projection.getVariance();
                // A null variance marks a star projection, which renders as a bare asterisk.
                if (variance == null) {
                    return "*";
                }
                String valueOf = String.valueOf(projection.getType());
                // Ordinal 0 is INVARIANT and gives the bare type, 1 is IN and 2 is OUT; for
                // example, an OUT projection of type T yields "out " followed by T's string form.
                int ordinal = variance.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        return "in ".concat(valueOf);
                    }
                    if (ordinal != 2) {
                        ErrorLog.reportUnexpected();
                        return null;
                    }
                    return "out ".concat(valueOf);
                }
                return valueOf;
            }
            case 19:
                ((ChannelHandle) obj).getClass();
                // The enter side adds a slide whose offset function is case 20, so the slide
                // starts from half of the value it is given.
                return TransitionSpecs.pair(TransitionFactory.enter(null, 3).plus(TransitionFactory.slideEnter(null, new TypeMapper((byte) 20), 1)), TransitionFactory.exit(null, 3));
            // Integer division truncates toward zero: 7 gives 3 and -7 gives -3.
            case 20: return Integer.valueOf(((Integer) obj).intValue() / 2);
            case 21: return new FloatVector(((Float) obj).floatValue());
            case 22: return new FloatVector(((Integer) obj).intValue());
            // The cast truncates toward zero: 2.9 gives 2, -2.9 gives -2 and NaN gives 0.
            case 23: return Integer.valueOf((int) ((FloatVector) obj).value);
            case 24: return new FloatVector(((FloatEquality) obj).value);
            case 25: return new FloatEquality(((FloatVector) obj).value);
            case 26: {
                PackedOffset offset = (PackedOffset) obj;
                // The high 32 bits become the first float and the low 32 bits the second; the int
                // cast keeps exactly those bits.
                return new AnimVector2(Float.intBitsToFloat((int) (offset.packed >> 32)), Float.intBitsToFloat((int) (offset.packed & 4294967295L)));
            }
            case 27: {
                AnimVector2 vector = (AnimVector2) obj;
                // Packs both floats' raw bits into one long: first in the high half, second in the low half
                long packed = (long) Float.floatToRawIntBits(vector.v1) << 32 | Float.floatToRawIntBits(vector.v2) & 4294967295L;
                return new PackedOffset(packed);
            }
            case 28: {
                SizeUtils size = (SizeUtils) obj;
                // Same unpacking as case 26, read from the size's packed value.
                return new AnimVector2(Float.intBitsToFloat((int) (size.packedValue >> 32)), Float.intBitsToFloat((int) (size.packedValue & 4294967295L)));
            }
            default: {
                AnimVector2 vector = (AnimVector2) obj;
                // The mask is needed because widening an int sign-extends it: -1.0f has bits
                // 0xBF800000, and without the mask all 32 high bits would be set, wiping out the
                // first value. For example, 1.0f and 2.0f pack to 0x3F80000040000000.
                long packed = (long) Float.floatToRawIntBits(vector.v1) << 32 | Float.floatToRawIntBits(vector.v2) & 4294967295L;
                return new SizeUtils(packed);
            }
        }
    }
}
