// Stand-in: a merged static holder of the layout library under an obfuscated name: paddings (u0, s0, r0), padding values (o), arrangements (h0 Top, Z Start, j0 Center), the spacer (q), tween (X0) and spring (P0) specs, and a titled screen (t).
package unnamed;

import androidx.compose.animation.core.SpringSpec;

public final class u90 {
    public static final ArrangementValue h0 = ArrangementValue.TOP;
    public static final ArrangementValue Z = ArrangementValue.START;
    public static final ArrangementValue j0 = ArrangementValue.CENTER;

    private u90() {
    }

    /** padding(start, top, end, bottom) with defaults (bit 0 start ... bit 3 bottom: 0). */
    public static Modifier2 u0(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return PaddingElement.padding(modifier, start, top, end, bottom, defaults);
    }

    /** padding(horizontal, vertical) with defaults (bit 0 horizontal, bit 1 vertical: 0). */
    public static Modifier2 s0(Modifier modifier, float horizontal, float vertical, int defaults) {
        return PaddingElement.symmetric(modifier, horizontal, vertical, defaults);
    }

    public static Modifier2 r0(Modifier modifier, float horizontal, float vertical) {
        return PaddingElement.symmetric(modifier, horizontal, vertical, 0);
    }

    /** PaddingValues(start, top, end, bottom) with defaults. */
    public static PaddingSpec o(float start, float top, float end, float bottom, int defaults) {
        return PaddingSpec.of(start, top, end, bottom, defaults);
    }

    /** Spacer(modifier). */
    public static void q(Modifier modifier, Composer composer, int changed) {
        Spacers.spacer(modifier, composer, changed);
    }

    /** tween(durationMillis, delay, easing) with defaults. */
    public static TweenSpec X0(int durationMillis, int defaults, Object easing) {
        return AnimationSpecs.tween(durationMillis, defaults, easing);
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold) with defaults (bit 0 damping 1, bit 1 stiffness 1500, bit 2 no threshold). */
    public static SpringSpec P0(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return new SpringSpec((defaults & 1) != 0 ? 1f : dampingRatio, (defaults & 2) != 0 ? 1500f : stiffness, (defaults & 4) != 0 ? null : visibilityThreshold);
    }

    /** A screen with its title above its content (the window insets are not applied: the stand-in has no window). */
    public static void t(String title, Object insets, Modifier modifier, Object content, Composer composer, int changed) {
        NodeEmitter.open(composer, MeasurePolicy.column(ArrangementValue.TOP, Alignments.START), modifier);
        NodeEmitter.text(composer, title, null);
        NodeEmitter.invoke(content, null, composer, 0);
        composer.end(true);
    }

    // The panel bodies merged into this holder (ScreenContentLambda's panel states); each is a column under the focus requester.
    private static final MeasurePolicy PANEL = MeasurePolicy.column(ArrangementValue.TOP, null);

    /** The detail panel: the value under the title; a click runs onAction. */
    public static void d(Object value, String title, ServiceCleaner focus, kotlin.jvm.functions.Function0 onAction, Composer composer, int changed) {
        NodeEmitter.open(composer, PANEL, FocusModifiers.focusRequester(EmptyModifier.INSTANCE, focus).then(new ClickableElement(onAction, true)));
        NodeEmitter.text(composer, title, EmptyModifier.INSTANCE);
        NodeEmitter.text(composer, String.valueOf(value), EmptyModifier.INSTANCE);
        composer.end(true);
    }

    /** A panel with one message. */
    public static void x(String message, ServiceCleaner focus, Composer composer, int changed) {
        NodeEmitter.text(composer, message, FocusModifiers.focusRequester(EmptyModifier.INSTANCE, focus));
    }

    /** The result panel: the value, with its dismiss and action. */
    public static void l(Object value, ServiceCleaner focus, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onAction, Composer composer, int changed) {
        NodeEmitter.open(composer, PANEL, FocusModifiers.focusRequester(EmptyModifier.INSTANCE, focus));
        NodeEmitter.text(composer, String.valueOf(value), EmptyModifier.INSTANCE);
        NodeEmitter.leaf(composer, MeasurePolicy.TEXT, EmptyModifier.INSTANCE.then(new ClickableElement(onAction, true)));
        NodeEmitter.leaf(composer, MeasurePolicy.TEXT, EmptyModifier.INSTANCE.then(new ClickableElement(onDismiss, true)));
        composer.end(true);
    }

    /** The confirm panel: a title, a body and the action button. */
    public static void j(String title, String body, kotlin.jvm.functions.Function0 onAction, ServiceCleaner focus, boolean busy, Object icon, Composer composer, int changed, int defaults) {
        NodeEmitter.open(composer, PANEL, FocusModifiers.focusRequester(EmptyModifier.INSTANCE, focus));
        NodeEmitter.text(composer, title, EmptyModifier.INSTANCE);
        NodeEmitter.text(composer, body, EmptyModifier.INSTANCE);
        NodeEmitter.leaf(composer, MeasurePolicy.TEXT, EmptyModifier.INSTANCE.then(new ClickableElement(onAction, !busy)));
        composer.end(true);
    }

    /** The fallback panel: the panel content, with the retry and dismiss actions. */
    public static void m(Object content, String tag, ServiceCleaner focus, kotlin.jvm.functions.Function1 onResult, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onRetry, Composer composer, int changed) {
        NodeEmitter.open(composer, PANEL, FocusModifiers.focusRequester(EmptyModifier.INSTANCE, focus).then(new DescriptionElement(tag)));
        NodeEmitter.invoke(content, null, composer, 0);
        NodeEmitter.leaf(composer, MeasurePolicy.TEXT, EmptyModifier.INSTANCE.then(new ClickableElement(onRetry, true)));
        NodeEmitter.leaf(composer, MeasurePolicy.TEXT, EmptyModifier.INSTANCE.then(new ClickableElement(onDismiss, true)));
        composer.end(true);
    }
}
