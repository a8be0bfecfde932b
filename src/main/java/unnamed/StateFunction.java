/*
 * Two-argument UI callback whose kind byte picks the renderer. Kinds 0 to 2 call
 * ContentHelpers.renderContent; kind 3 and up, plus any negative kind, call
 * LayoutHelpers.renderContentWithLayout. Each call passes the captured state, configuration, event
 * dispatcher and renderer factory with the composer, and every kind returns Unit.
 */
package unnamed;


import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class StateFunction implements Function2 {
    public final Consent state;
    public final ResolutionContext configuration;
    public final NavEventDispatcher eventProcessor;
    public final ModuleProvider rendererFactory;
    public final int $dirty;
    public final byte $blank;

    public StateFunction(Consent $state, ResolutionContext $it, NavEventDispatcher $eventProcessor, ModuleProvider $rendererFactory, int $dirty, byte $blank) {
        this.$blank = $blank;
        this.state = $state;
        this.configuration = $it;
        this.eventProcessor = $eventProcessor;
        this.rendererFactory = $rendererFactory;
        this.$dirty = $dirty;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        byte kind = this.$blank;
        Unit unitValue = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // The second argument must be an Integer. It is unboxed and then ignored, so a
                // null fails with NullPointerException and another type fails with
                // ClassCastException.
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                // OR-ing 1 sets the lowest bit of $dirty before AppUtils.spreadBits; for example,
                // 6 becomes 7, and 7 stays 7.
                ContentHelpers.renderContent(this.state, this.configuration, this.eventProcessor, this.rendererFactory, composer, AppUtils.spreadBits(this.$dirty | 1));
                return unitValue;
            // Kinds 1 and 2 behave exactly like kind 0.
            case 1:
                UiComposer composer2 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                ContentHelpers.renderContent(this.state, this.configuration, this.eventProcessor, this.rendererFactory, composer2, AppUtils.spreadBits(this.$dirty | 1));
                return unitValue;
            case 2:
                UiComposer composer3 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                ContentHelpers.renderContent(this.state, this.configuration, this.eventProcessor, this.rendererFactory, composer3, AppUtils.spreadBits(this.$dirty | 1));
                return unitValue;
            case 3:
                UiComposer composer4 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                LayoutHelpers.renderContentWithLayout(this.state, this.configuration, this.eventProcessor, this.rendererFactory, composer4, AppUtils.spreadBits(this.$dirty | 1));
                return unitValue;
            // Kind 4 behaves exactly like kind 3.
            case 4:
                UiComposer composer5 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                LayoutHelpers.renderContentWithLayout(this.state, this.configuration, this.eventProcessor, this.rendererFactory, composer5, AppUtils.spreadBits(this.$dirty | 1));
                return unitValue;
            // The default branch, which includes negative kinds, also matches kind 3.
            default:
                UiComposer composer6 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                LayoutHelpers.renderContentWithLayout(this.state, this.configuration, this.eventProcessor, this.rendererFactory, composer6, AppUtils.spreadBits(this.$dirty | 1));
                return unitValue;
        }
    }
}
