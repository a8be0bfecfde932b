/*
 * Builds one of two composable contents from a text and two colors, picked by variant when invoke
 * runs with a composer and a change mask. Variant 0 lays out a row node holding the text, then
 * calls wu5.f with 10 and wu5.e with action; every other variant hands everything to
 * ComposeUtils.drawIconWithDescription.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * The constructor fixes variant, and payload's type follows it. Variant 0 holds a Function0 action;
 * variant 1 holds an e34 modifier. invoke casts payload by variant.
 */
public final class ComposableContent implements Function2 {
    public final byte variant;
    public final long backgroundColor;
    public final long textColor;
    public final String text;
    public final Object payload;

    /**
     * Sets variant 1, so invoke takes the default branch and reads payload as the modifier.
     */
    public ComposableContent(String text, long backgroundColor, long textColor, e34 modifier, int flags) {
        variant = 1;
        this.text = text;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;

        this.payload = modifier;
    }

    public ComposableContent(long backgroundColor, long textColor, String text, Function0 action) {
        variant = (byte) 0;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.text = text;
        this.payload = action;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        byte kind = variant;
        switch (kind) {
            case 0: {
                Function0 action = (Function0) payload;

                eh2 composer = (eh2) o;
                int changed = (Integer) o2;
                // R gets bit 0 of changed and whether the low two bits differ from 2; if it
                // returns false, U runs and no row is built.
                if (composer.R(changed & 0x01, (changed & 3) != 2)) {
                    e34 sized = fe6.d(fe6.a, 56.0F);
                    Shape shape = wu3.q;
                    // The modifier is built inside out: fe6.d with 56 on fe6.a, then gz2.y with
                    // backgroundColor and wu3.q, then u90.s0 with 18.
                    e34 modifier = u90.s0(gz2.y(sized, backgroundColor, shape), 18.0F, 0.0F, 2);
                    RowMeasurePolicy measurePolicy = ep5.a(u90.j0, re2.p0, composer, 0x36);
                    int compositeKey = Long.hashCode(composer.T);
                    CompositionLocalMap locals = composer.m();
                    e34 materialized = es5.O(composer, modifier);
                    // d0 starts the node and r(true) below ends it; S selects l(ce3.S0) over n0,
                    // and the four jy5.A calls store the policy, locals, key and modifier in that
                    // order before the children are emitted.
                    composer.d0();
                    if (composer.S) {
                        composer.l(ce3.S0);
                    } else {
                        composer.n0();
                    }

                    jy5.A(xt1.n0, composer, measurePolicy);
                    jy5.A(xt1.m0, composer, locals);
                    Integer boxedKey = compositeKey;
                    jy5.A(xt1.o0, composer, boxedKey);
                    jy5.x(composer);
                    jy5.A(xt1.l0, composer, materialized);
                    gv6 textStyle = gv6.a(((Typography) composer.k(lv6.a)).n, textColor, 0L, null, null, null, 0L, 0L, null, null, 0, 16777214);
                    lu6.b(text, new re3(1.0F, true), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0x00, 0, 65532);
                    wu5.f(10.0F, composer, 6);

                    wu5.e(action, composer, 0);
                    composer.r(true);
                } else {
                    composer.U();
                }

                // Returns Unit.INSTANCE whether the row was built or skipped.
                return Unit.INSTANCE;
            }
            default: {
                e34 modifier = (e34) payload;

                eh2 composer = (eh2) o;

                ComposeUtils.drawIconWithDescription(text, backgroundColor, textColor, modifier, composer, ts0.x0(3073));
                return Unit.INSTANCE;
            }
        }
    }
}
