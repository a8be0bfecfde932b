/*
 * Builds Jetpack Compose screen content with two bodies chosen by kind. Kind 0 lays out a summary
 * column: its header label comes from the SummaryState subtype, and its list content is a
 * ListContentLambda cached through the composer. Kind 1 lays out a panel column that renders one
 * view chosen by the PanelState subtype. Each constructor fixes kind and stores its arguments in
 * shared fields, some of which hold different types per kind, and invoke casts them back. Both
 * bodies read an Integer of flags, call composer.U() when composer.R returns false, and otherwise
 * build the column, emit children, then call r(true).
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ScreenContentLambda implements Function3 {
    // Selects which of the two screen bodies invoke() renders.
    public final byte kind;
    /**
     * state, content, handler, options and holder are typed Object because each kind stores
     * different types in them; invoke casts them per kind, so a mismatched argument throws
     * ClassCastException there.
     */
    public final Object state;
    public final Object content;
    public final Object handler;
    public final Object options;
    public final Object holder;
    public final String text;
    public final ServiceCleaner modifier;
    public final Function0 onAction;
    public final Function0 onDismiss;
    public final String tag;
    public final Function1 onResult;

    /**
     * Kind 1 is the panel body. Here handler is a Function1, and options and holder are Function0 callbacks;
     * invoke() reads them back as onResult2, onDismiss2 and onRetry.
     */
    public ScreenContentLambda(PanelState state, String text, ServiceCleaner modifier, Function0 onAction, Function0 onDismiss, PanelContent content, String tag, Function1 onResult, Function1 handler, Function0 options, Function0 holder) {
        // Only the two constructors set kind, to 0 or 1; invoke treats every value other than 0 as
        // the panel body.
        kind = 1;
        this.state = state;
        this.text = text;
        this.modifier = modifier;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.content = content;
        this.tag = tag;
        this.onResult = onResult;
        this.handler = handler;
        this.options = options;
        this.holder = holder;
    }

    /**
     * Kind 0 is the summary body: handler is a ScreenController, options a List and holder a z64,
     * and invoke reads them back under those types.
     */
    public ScreenContentLambda(SummaryState state, String text, LazyListState content, Function0 onAction, ScreenController handler, Function0 onDismiss, List options, Function1 onResult, String tag, z64 holder, ServiceCleaner modifier) {
        kind = 0;
        this.state = state;
        this.text = text;
        this.content = content;
        this.onAction = onAction;
        this.handler = handler;
        this.onDismiss = onDismiss;
        this.options = options;
        this.onResult = onResult;
        this.tag = tag;
        this.holder = holder;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object realLambda) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Read once here and passed to l in either body when the composer's S is true.
        NodeFactory nodeFactory = ce3.S0;
        final Object holder = this.holder;
        final Object options = this.options;
        final Object handler = this.handler;
        final Object content = this.content;
        final Object state = this.state;
        switch (kind) {
            case 0:
                final SummaryState state2 = (SummaryState) state;
                final LazyListState content2 = (LazyListState) content;
                final ScreenController handler2 = (ScreenController) handler;
                final List options2 = (List) options;
                final z64 options3 = (z64) holder;
                final ColumnScope scope2 = (ColumnScope) scope;
                final eh2 composer2 = (eh2) composer;
                int flags2 = (Integer) realLambda;
                // getClass() makes a null scope throw NullPointerException before any composer
                // call is made.
                scope2.getClass();
                // The second argument is false only when the bits under 0x11 equal exactly 16:
                // flags2 = 16 gives false, while 17 or 0 give true; when R returns false the whole
                // body is replaced by U().
                if (composer2.R(flags2 & 1, (flags2 & 0x11) != 16)) {
                    FillElement fillModifier = fe6.c;
                    e34 modifier1 = u90.u0(fillModifier, 132.0f, 0.0f, 48.0f, 0.0f, 10);
                    ColumnMeasurePolicy arrangement = go0.a(u90.h0, re2.r0, composer2, 0);
                    int key = Long.hashCode(composer2.T);
                    CompositionLocalMap locals = composer2.m();
                    e34 modifier2 = es5.O(composer2, modifier1);
                    br0.b.getClass();
                    // Fixed order before any children: d0, then l(nodeFactory) when S is true or
                    // n0 otherwise, then jy5.A for arrangement, locals and key, jy5.x, and jy5.A
                    // for the modifier; r(true) at the end of this branch closes the sequence.
                    composer2.d0();
                    if (composer2.S) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.n0();
                    }
                    jy5.A(xt1.n0, composer2, arrangement);
                    jy5.A(xt1.m0, composer2, locals);
                    Integer key2 = key;
                    jy5.A(xt1.o0, composer2, key2);
                    jy5.x(composer2);
                    jy5.A(xt1.l0, composer2, modifier2);
                    // label is assigned on every path that does not throw; it is null for the
                    // empty and unset states, and sectionHeader receives it either way.
                    final String label;
                    if (state2 instanceof SummaryWithValue) {
                        composer2.Z(1564925047);
                        SummaryWithValue alert = (SummaryWithValue) state2;
                        // Joins the formatted value and the formatted items into one label string.
                        label = SummaryComponents.joinParts(SummaryFormatter.formatValue(alert.value, composer2), SummaryFormatter.formatItems(alert.items, composer2), composer2);
                        composer2.r(false);
                    } else if (state2 instanceof SummaryWithOptionalValue) {
                        composer2.Z(1268143215);
                        SummaryWithOptionalValue partial = (SummaryWithOptionalValue) state2;
                        final Set items = partial.items;
                        Integer hours = partial.value;
                        // A null value means only the items are formatted: value 3 with items
                        // yields the joined text, value null yields the items text alone.
                        if (hours != null) {
                            composer2.Z(1564930513);
                            label = SummaryComponents.joinParts(SummaryFormatter.formatValue(hours, composer2), SummaryFormatter.formatItems(items, composer2), composer2);
                        } else {
                            composer2.Z(1564932678);
                            label = SummaryFormatter.formatItems(items, composer2);
                        }
                        // This path made two Z calls, one for the outer branch and one for the
                        // inner, so r(false) is called twice.
                        composer2.r(false);
                        composer2.r(false);
                    } else {
                        // Any SummaryState outside the four handled cases throws from
                        // BranchErrors.noMatchingBranch instead of producing a label.
                        if (!gz2.w(state2, SummaryEmpty.INSTANCE) && !gz2.w(state2, SummaryUnset.INSTANCE)) {
                            throw BranchErrors.noMatchingBranch(1564923935, composer2, false);
                        }
                        composer2.Z(1268376458);
                        composer2.r(false);
                        label = null;
                    }
                    e34 modifier5 = u90.u0(EmptyModifier.INSTANCE, 0.0f, 32.0f, 0.0f, 12.0f, 5);
                    // Header and actions content are wrapped by cc4.U under fixed keys; the
                    // actions lambda gets the controller and the z64 taken from holder.
                    sp0 headerContent = cc4.U(-17573876, new TextContentLambda(tag, (byte) 24), composer2);
                    sp0 actionsContent = cc4.U(-341582259, new ActionsContentLambda(handler2, options3, (byte) 1), composer2);
                    SummaryComponents.sectionHeader(27696, 0, headerContent, actionsContent, composer2, modifier5, this.text, label);
                    ContentPadding contentPadding = u90.o(0.0f, 4.0f, 0.0f, 27.0f, 5);
                    // Same spacing value as the panel body builds for its column: 8.0f, true, and
                    // an ErrorLog of kind 14.
                    SpacedArrangement arrangement7 = new SpacedArrangement(8.0f, true, new ErrorLog((byte) 14));
                    final Function0 onAction = this.onAction;
                    final Function0 onDismiss = this.onDismiss;
                    final Function1 onResult = this.onResult;
                    // Non-short-circuit | runs every i or g call on each captured input even after
                    // one returns true; the combined flag decides whether the cached list lambda
                    // is rebuilt.
                    boolean changedInputs = composer2.i(state2) | composer2.g(onAction) | composer2.g(this.text) | composer2.i(handler2) | composer2.g(onDismiss) | composer2.i(options2);
                    Object event3 = onResult;
                    boolean invalid = changedInputs | composer2.g(event3) | composer2.g(this.modifier) | composer2.g(options3);
                    Object value3 = composer2.M();
                    // The value from M() is reused unless an input flag is set or M() returned the
                    // hr0.a marker; in those cases a new ListContentLambda is built and stored
                    // with k0.
                    if (((invalid) || (value3 == hr0.a))) {
                        final ServiceCleaner modifier = this.modifier;
                        value3 = new ListContentLambda(state2, modifier, onAction, this.text, onDismiss, options2, handler2, options3, onResult);
                        composer2.k0(value3);
                    }
                    // Lays out the list with the fill modifier, the LazyListState from content,
                    // the padding, the spacing, and the cached Function1 as its content builder.
                    d31.e(fillModifier, content2, contentPadding, arrangement7, null, null, false, null, (Function1) value3, composer2, 24582, 488);
                    composer2.r(true);
                } else {
                    // Reached when R returns false; no column or children are emitted.
                    composer2.U();
                }
                return unit;
            default:
                final PanelState state3 = (PanelState) state;
                final PanelContent content3 = (PanelContent) content;
                final Function1 onResult2 = (Function1) handler;
                final Function0 onDismiss2 = (Function0) options;
                final Function0 onRetry = (Function0) holder;
                final ColumnScope scope3 = (ColumnScope) scope;
                final eh2 composer3 = (eh2) composer;
                int flags3 = (Integer) realLambda;
                scope3.getClass();
                // When neither bit under mask 6 is set, one is filled from g(scope3): 4 when it
                // returns true, 2 when false; for example, flags3 = 0 becomes 4 or 2 before R is
                // tested.
                if ((flags3 & 6) == 0) {
                    flags3 |= composer3.g(scope3) ? 4 : 2;
                }
                // Uses mask 0x13 with 18 as the false case, unlike the 0x11 and 16 pair in the
                // summary body: flags3 = 18 gives false, while 20 gives true.
                if (composer3.R(flags3 & 1, (flags3 & 0x13) != 18)) {
                    EmptyModifier modifier6 = EmptyModifier.INSTANCE;
                    u90.q(fe6.c(fe6.l(u90.u0(modifier6, 80.0f, 0.0f, 0.0f, 0.0f, 14), 380.0f), 1.0f), composer3, 6);
                    // The column modifier starts from scope3.a with re2.i0, so it depends on the
                    // ColumnScope passed in.
                    e34 arrangement4 = fe6.l(u90.u0(scope3.a(modifier6, re2.i0), 500.0f, 0.0f, 0.0f, 0.0f, 14), 412.0f);
                    SpacedArrangement modifier11 = new SpacedArrangement(8.0f, true, new ErrorLog((byte) 14));
                    ColumnMeasurePolicy arrangement2 = go0.a(modifier11, re2.r0, composer3, 6);
                    int key = Long.hashCode(composer3.T);
                    CompositionLocalMap locals = composer3.m();
                    e34 modifier12 = es5.O(composer3, arrangement4);
                    br0.b.getClass();
                    composer3.d0();
                    if (composer3.S) {
                        composer3.l(nodeFactory);
                    } else {
                        composer3.n0();
                    }
                    jy5.A(xt1.n0, composer3, arrangement2);
                    jy5.A(xt1.m0, composer3, locals);
                    Integer key2 = key;
                    jy5.A(xt1.o0, composer3, key2);
                    jy5.x(composer3);
                    jy5.A(xt1.l0, composer3, modifier12);
                    // Subtypes are checked in a fixed order: PanelDetail, PanelEmpty, PanelFailed,
                    // PanelResult, PanelConfirm; any other state falls through to u90.m with
                    // content, tag and all callbacks.
                    final boolean isDetail = state3 instanceof PanelDetail;
                    final ServiceCleaner modifier = this.modifier;
                    final Function0 onAction2 = this.onAction;
                    if (isDetail) {
                        composer3.Z(-1325693296);
                        // Only the detail and result views read a value from the state; the empty,
                        // failed and confirm views pass strings from az5.B.
                        u90.d(((PanelDetail) state3).value, this.text, modifier, onAction2, composer3, 0);
                        composer3.r(false);
                    } else {
                        if (gz2.w(state3, PanelEmpty.INSTANCE)) {
                            composer3.Z(-1325689811);
                            u90.x(az5.B(2131886814, composer3), modifier, composer3, 0);
                            composer3.r(false);
                        } else {
                            if (gz2.w(state3, PanelFailed.INSTANCE)) {
                                composer3.Z(-1325686318);
                                u90.x(az5.B(2131886620, composer3), modifier, composer3, 0);
                                composer3.r(false);
                            } else {
                                if (state3 instanceof PanelResult) {
                                    composer3.Z(-1325682773);
                                    // The result view is the only one given onDismiss; the
                                    // callbacks held in handler, options and holder reach only the
                                    // fallback view.
                                    u90.l(((PanelResult) state3).value, modifier, this.onDismiss, onAction2, composer3, 0);
                                    composer3.r(false);
                                } else {
                                    if (gz2.w(state3, PanelConfirm.INSTANCE)) {
                                        composer3.Z(-1325679227);
                                        u90.j(az5.B(2131886826, composer3), az5.B(2131886780, composer3), onAction2, modifier, false, null, composer3, 0, 48);
                                        composer3.r(false);
                                    } else {
                                        composer3.Z(-1325670791);
                                        // Both onResult from the field and onResult2 cast from
                                        // handler are passed; both are Function1.
                                        u90.m(content3, this.tag, modifier, this.onResult, onResult2, onDismiss2, onRetry, composer3, 0);
                                        composer3.r(false);
                                    }
                                }
                            }
                        }
                    }
                    // Closes the column sequence begun by d0 earlier in this branch.
                    composer3.r(true);
                } else {
                    composer3.U();
                }
                return unit;
        }
    }
}
