/*
 * A single Function1 whose behaviour is picked by selector. Each case casts its argument to the
 * type it expects, so a caller must pass that type or get ClassCastException. Cases that break out
 * of the switch return Unit.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * One function object whose behaviour depends on selector. Cases that only have side effects
 * return Unit.
 */
public final class SelectorFunction implements Function1 {
    public final byte selector;

    public SelectorFunction(byte selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                SemanticsSetters.markNode((ValueConsumer) obj);
                break;
            case 1:
                PointerTypeNames pointerTypeNames = (PointerTypeNames) obj;
                // A null argument also gives true; only a non-null value with type 2 gives false.
                if (pointerTypeNames == null || pointerTypeNames.type != 2) {
                    return true;
                }
                return false;
            case 2:
            case 3:
                break;
            case 4:
                RequesterState requesterState = (RequesterState) obj;
                requesterState.enabled = true;
                requesterState.pending = false;
                break;
            case 5:
                break;
            case 6:
                RequesterState requesterState2 = (RequesterState) obj;
                requesterState2.enabled = true;
                break;
            case 7:
                RequesterState requesterState3 = (RequesterState) obj;
                requesterState3.enabled = true;
                break;
            case 8:
                Context context = (Context) obj;
                // Unwraps one level only: a ContextWrapper yields its base context, and any other
                // Context yields null.
                if (context instanceof ContextWrapper) {
                    return ((ContextWrapper) context).getBaseContext();
                }
                return null;
            case 9:
                return (String) obj;
            case 10:
                return LongHashUtil.concat("country-", ((CountryItem) obj).country.getCode());
            case 11:
                Object[] args = new Object[1];
                byte b = ((Byte) obj).byteValue();
                // Masking with 0xff turns the signed byte into 0 to 255 before formatting, so byte
                // -1 gives 11111111 rather than a 32-digit string.
                args[0] = Integer.toBinaryString(b & 0xff);
                String str = String.format("%8s", Arrays.copyOf(args, 1));
                // %8s right-aligns with spaces and replace turns them into zeros: byte 5 gives
                // 101, then '     101', then 00000101.
                return str.replace(' ', '0');
            case 12:
                AnimatedScale scale = (AnimatedScale) obj;
                scale.set(0.99f);
                break;
            case 13:
                CodeHolder holder = (CodeHolder) obj;
                return holder.code;
            case 14:
                return Boolean.TRUE;
            case 15:
                return DimensionUtils.resolve((SizedValue) obj);
            case 16:
                return (ValueNode) obj;
            case 17:
                ViewScope view = (ViewScope) obj;
                // Both values are read through the same ViewScope; the context value must be a
                // Context or the cast throws.
                LocalValues.read(view, LocalKeys.observedKey);
                Object localContext = LocalValues.read(view, LocalKeys.contextKey);
                return ((Context) localContext).getResources();
            case 18:
                return DimensionUtils.resolve((SizedValue) obj);
            case 19:
                ((ValueConsumer) obj).accept(ColumnDefinitions.FLAG_PRIMARY, Unit.INSTANCE);
                break;
            case 20:
                ((Long) obj).getClass();
                break;
            case 21:
                ((ValueConsumer) obj).accept(ColumnDefinitions.FLAG_SECONDARY, Unit.INSTANCE);
                break;
            case 22:
                ((Long) obj).getClass();
                break;
            case 23:
                break;
            case 24:
                return ((DeferredValue) obj).resolve();
            case 25:
                // True for any argument that is not a ClosedState, including null.
                return !(obj instanceof ClosedState);
            case 26:
                return null;
            case 27:
                byte b2 = ((Byte) obj).byteValue();
                // Always two lowercase hex digits after masking: byte 10 gives 0a and byte -1
                // gives ff.
                String str2 = String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(b2 & 0xff)}, 1));
                return str2;
            case 28:
                RequesterState requesterState4 = (RequesterState) obj;
                requesterState4.enabled = true;
                break;
            default:
                // Reached for selectors above 28 and for negative ones; it pairs an enter spec,
                // extended with a slide, with an exit spec, and both use AnimationSpecs.tween with
                // the same arguments.
                return TransitionSpecs.pair(TransitionFactory.enter(null, 3).plus(new EnterSpec(new TransitionData(null, new SlideSpec(AnimationSpecs.tween(500, 6, null), new FunctionWrapper(new OffsetFunction((byte) 0), (byte) 8)), null, null, null, 125))), TransitionFactory.exit(AnimationSpecs.tween(500, 6, null), 2));
        }
        return Unit.INSTANCE;
    }
}
