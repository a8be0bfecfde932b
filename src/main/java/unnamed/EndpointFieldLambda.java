/*
 * Builds the per-element values for a dialog transition, with the variant chosen by the kind byte.
 * Kind 0 returns an alpha and kind 1 a scale for the given element kind. Both start from 1.0 and
 * are overridden by the enter spec (first) for ordinal 0, or by the exit spec (second) for ordinal
 * 2, with the host state's base value (third) used when that spec is absent. Any other kind builds
 * an IoOperation from the three stored objects.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Lifecycle;

public final class EndpointFieldLambda extends LambdaBase implements Function1 {
    /**
     * Selects the variant in invoke. The meaning of first, second and third depends on it, so the
     * casts fail if the objects do not match the kind.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public EndpointFieldLambda(Object obj1, Object obj2, Object obj3, byte kind) {
        super(1);
        this.kind = kind;
        this.first = obj1;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object target) {
        byte kind = this.kind;
        Object a = null;
        // Starts at 1.0, which is the value returned for ordinal 1 and for ordinal 0 when no fade
        // or size is set.
        float alpha = 1.0f;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        switch (kind) {
            case 0: {
                switch (((ElementKind)target).ordinal()) {
                    case 0: {
                        Fade fade = ((FirstHolder)first).data.fade;
                        if (fade != null) {
                            alpha = fade.alpha;
                        }

                        a = Float.valueOf(alpha);
                        break;
                    }
                    case 1: {
                        a = Float.valueOf(alpha);
                        break;
                    }
                    // Example: with kind 0, target ordinal 2 and no fade on second, the result is
                    // third's baseAlpha. With a fade of 0.3, the result is 0.3.
                    case 2: {
                        Fade fade = ((FadeHolder)second).data.fade;
                        if (fade != null) {
                            alpha = fade.alpha;
                        } else {
                            alpha = ((DialogHostState)third).baseAlpha;
                        }
                        a = Float.valueOf(alpha);
                        break;
                    }
                    default:
                        // An ordinal outside 0..2 goes to ErrorLog.fail. If that returns, invoke
                        // returns null.
                        ErrorLog.fail();
                }

                return a;
            }
            case 1: {
                switch (((ElementKind)target).ordinal()) {
                    case 0: {
                        SizeSpec size = ((FirstHolder)first).data.size;
                        if (size != null) {
                            alpha = size.amount;
                        }
                        a = Float.valueOf(alpha);
                        break;
                    }
                    case 1: {
                        a = Float.valueOf(alpha);
                        break;
                    }
                    case 2: {
                        SizeSpec size = ((FadeHolder)second).data.size;
                        if (size != null) {
                            alpha = size.amount;
                        } else {
                            // For the scale variant, the fallback is baseScale rather than
                            // baseAlpha, so the two variants can fall back to different host
                            // values.
                            alpha = ((DialogHostState)third).baseScale;
                        }
                        a = Float.valueOf(alpha);
                        break;
                    }
                    default:
                        ErrorLog.fail();
                }

                return a;
            }
            default: {
                // Any other kind builds an IoOperation; target must be an EffectScope, or the cast throws
                // ClassCastException.
                a = (EffectScope)target;
                return new IoOperation((Lifecycle)first, second, (Coordinator)third, (byte)0);
            }
        }
    }
}
