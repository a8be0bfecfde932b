/*
 * Each callback reads and writes state on the owning SessionHost and returns a Boolean. Case 0
 * snapshots the host's current text layout into a SessionItem. Case 1 keeps the host's
 * TextSubstitution and its TextLayoutState in step with new text, creating both on first use. The
 * last case sets the substitution's focus. The cases that change the substitution invalidate
 * semantics, measurement and draw on the host, so it is laid out and drawn again.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Callback of a {@link SessionHost}, chosen by {@code kind}: 0 adds the current layout result to
 * the given list, 1 updates the substituted text, any other value sets the substitution's flag.
 */
public final class SessionUpdateFunction implements Function1 {
    public final byte kind;
    public final SessionHost owner;

    public SessionUpdateFunction(SessionHost textfieldstate, byte b) {
        this.kind = b;
        this.owner = textfieldstate;
    }

    @Override
    public final Object invoke(Object obj) {
        SessionItem result = null;
        boolean result2 = true;
        // Every case except 1 ends by returning the Boolean built from result2.
        switch (this.kind) {
            case 0: {
                List list = (List) obj;
                SessionHost it = this.owner;
                TextLayoutState state = it.getLayoutState();

                // The style is the host's style copied with the color from spanStyleHolder, or the
                // unspecified color when there is none. The other arguments are fixed values
                // passed to TextStyleInfo.copy.
                TextStyleInfo textStyle = TextStyleInfo.copy(
                        it.textStyle,
                        it.spanStyleHolder != null ? it.spanStyleHolder.color() : ColorValues.unspecified,
                        0L,
                        null,
                        0L,
                        0,
                        0L,
                        16777214
                );
                LayoutDirection layoutDirection = state.layoutDirection;
                SessionItem sessionItem = null;
                // A SessionItem is built only when the layout state already has a direction, a
                // density, a paragraph and its intrinsics. If any of these is missing, nothing is
                // added to the list and the callback returns false.
                if (layoutDirection != null) {
                    DensityInfo density = state.density;
                    if (density != null) {
                        SpannedText text = new SpannedText(state.text);

                        if (state.paragraph != null && state.paragraphIntrinsics != null) {
                            // Uses the previous constraints with bits 2 through 32 cleared.
                            long j = state.prevConstraints & ~0x1fffffffcL;
                            int overflow = state.overflow;
                            boolean softWrap = state.softWrap;
                            int maxLines = state.maxLines;
                            FontResolver fontResolver = state.fontResolver;
                            EmptyCollection placeholders = EmptyCollection.INSTANCE;

                            SessionTextItem sessionVisualTerms = new SessionTextItem(
                                    text,
                                    textStyle,
                                    placeholders,
                                    overflow,
                                    softWrap,
                                    maxLines,
                                    density,
                                    layoutDirection,
                                    fontResolver,
                                    j);

                            Holder holder = new Holder(text, textStyle, placeholders, (Density) density, fontResolver, softWrap);
                            SessionMetrics sessionMetrics2 = new SessionMetrics(
                                    holder,
                                    j,
                                    state.overflow,
                                    state.maxLines);

                            long j2 = state.layoutSize;

                            // Pairs the text item and the metrics with the last measured layout
                            // size.
                            sessionItem = new SessionItem(sessionVisualTerms, sessionMetrics2, j2);
                        }
                    }
                }

                if (sessionItem != null) {
                    list.add(sessionItem);
                    result = sessionItem;
                }
                if (result == null) {
                    result2 = false;
                }
                break;
            }
            case 1: {
                SessionHost it2 = this.owner;
                String txt = ((SpannedText) obj).text;

                TextSubstitution state3 = it2.fieldState;
                if (state3 != null) {
                    // Equal text leaves the substitution untouched, but the invalidations below
                    // still run.
                    if (!Equality.areEqual(txt, state3.text)) {
                        state3.text = txt;

                        TextLayoutState layout = state3.layout;

                        if (layout != null) {
                            TextStyleInfo textStyle3 = it2.textStyle;
                            FontResolver fontResolver = it2.paragraphStyle;
                            int maxLines = it2.maxLines;
                            boolean softWrap = it2.softWrap;
                            int overflow = it2.overflow;
                            int minLines = it2.minLines;
                            // Copies the host's current style settings onto the layout so it
                            // matches the new text.
                            layout.text = txt;
                            layout.style = textStyle3;
                            layout.fontResolver = fontResolver;
                            layout.maxLines = maxLines;
                            layout.softWrap = softWrap;
                            layout.overflow = overflow;
                            layout.minLines = minLines;
                            // Shifts the earlier dirty bits left by two and sets bit 1, so a value
                            // of 1 becomes 6.
                            layout.dirtyBits = layout.dirtyBits << 2 | 2L;
                            // Clearing the paragraph, intrinsics, direction, cached sizes,
                            // constraints and size forces a full recompute. Until that happens,
                            // case 0 returns false.
                            layout.paragraph = null;
                            layout.paragraphIntrinsics = null;
                            layout.layoutDirection = null;
                            layout.cachedWidth = -1;
                            layout.cachedHeight = -1;
                            layout.prevConstraints = ConstraintsFactory.of(0, 0, 0, 0);
                            layout.layoutSize = 0L;
                            layout.didOverflow = false;
                        }
                    }
                } else {
                    String fieldKey = it2.fieldKey;

                    // The first new text creates the substitution under the host's fieldKey, with
                    // a fresh layout state that uses the host's density.
                    TextSubstitution state5 = new TextSubstitution(fieldKey, txt);

                    TextStyleInfo textStyle5 = it2.textStyle;
                    FontResolver fontResolver = it2.paragraphStyle;
                    int maxLines = it2.maxLines;
                    boolean softWrap = it2.softWrap;
                    int overflow = it2.overflow;
                    int minLines = it2.minLines;
                    TextLayoutState textLayoutState = new TextLayoutState(txt, textStyle5, fontResolver, maxLines, softWrap, overflow, minLines);
                    textLayoutState.setDensity(it2.getLayoutState().density);

                    state5.layout = textLayoutState;

                    it2.fieldState = state5;
                }

                SemanticsUpdates.invalidate(it2);
                UiUtils.invalidateMeasurement(it2);
                UiUtils.invalidateDraw(it2);
                // Always true, whether the text changed, stayed the same or a substitution was
                // created.
                return Boolean.TRUE;
            }
            default: {
                SessionHost it3 = this.owner;
                boolean focused = ((Boolean) obj).booleanValue();

                TextSubstitution focused3 = it3.fieldState;
                // Without a substitution there is nothing to focus, so nothing is invalidated and
                // the result is false.
                if (focused3 != null) {
                    focused3.focused = focused;
                    SemanticsUpdates.invalidate(it3);
                    UiUtils.invalidateMeasurement(it3);
                    UiUtils.invalidateDraw(it3);
                    break;
                }
                result2 = false;
                break;
            }
        }
        return Boolean.valueOf(result2);
    }
}
