/*
 * Holds every argument of one MapPinsContent call together with its two flag words. When the
 * composer invokes it with a composer, it calls MapPinsContent again with those same values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** MapPinsContent's restart block: composes it again with the same arguments and flags. */
public final class PinsLambda implements Function2 {
    private final ProtectionStatus state;
    private final ComposeModifier modifier;
    private final GeoPoint yourPin;
    private final GeoPoint entryPin;
    private final GeoPoint exitPin;
    private final LayoutConfig pinStyle;
    private final Insets insets;
    private final Function3 content;
    /**
     * These are the changed flags of the original call; the low bit is set only at replay time.
     */
    private final int changedFlags;
    /**
     * The default flags are handed back unchanged, so omitted arguments keep falling back to their
     * defaults.
     */
    private final int defaultFlags;

    public PinsLambda(ProtectionStatus state, ComposeModifier modifier, GeoPoint yourPin, GeoPoint entryPin, GeoPoint exitPin, LayoutConfig pinStyle, Insets insets, Function3 content, int changedFlags, int defaultFlags) {
        this.state = state;
        this.modifier = modifier;
        this.yourPin = yourPin;
        this.entryPin = entryPin;
        this.exitPin = exitPin;
        this.pinStyle = pinStyle;
        this.insets = insets;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // changedFlags | 1 is passed through ComposeFlags.updateChangedFlags before the call, and
        // the composer argument is cast to ComposerImpl.
        MapPinComposables.MapPinsContent(this.state, this.modifier, this.yourPin, this.entryPin, this.exitPin, this.pinStyle, this.insets, this.content,
                (ComposerImpl) composer, ComposeFlags.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
