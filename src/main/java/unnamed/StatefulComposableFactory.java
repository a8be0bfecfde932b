/*
 * Produces a modifier carrying either a SelectableElement or a ToggleableElement from the values
 * captured at construction. Each call reads a remembered MutableInteractionSource from the
 * composer, passes that same instance with key to ku2.a on EmptyModifier.INSTANCE and to the new
 * element, then chains the element on with d. In both branches composer.Z with one constant comes
 * first and composer.r(false) comes last, so any added return must still reach r.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class StatefulComposableFactory implements Function3 {
    public final byte mode;
    public final Indication key;
    public final boolean enabled;
    public final boolean verbose;
    public final Role config;
    public final kotlin.Function content;

    /**
     * mode picks the branch in invoke, and content must be of the function type that branch casts
     * it to.
     */
    public StatefulComposableFactory(Indication key, boolean enabled, boolean verbose, Role config, kotlin.Function content, byte mode) {
        this.mode = mode;
        this.key = key;
        this.enabled = enabled;
        this.verbose = verbose;
        this.config = config;
        this.content = content;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object flags) {
        // Mode 0 builds a SelectableElement from a Function0 content; any other mode builds an ToggleableElement from a
        // Function1 content.
        switch (mode) {
            case 0: {
                e34 modifier = (e34) receiver;
                eh2 composer = (eh2) composerObj;
                ((Number) flags).intValue();
                composer.Z(-1525724089);
                // reuse the remembered source, creating one on first composition
                Object remembered = composer.M();
                MutableInteractionSource source = (MutableInteractionSource)(remembered == hr0.a
                                ? CommonUtils.createAndRemember(composer) : remembered);
                // The same source instance goes to ku2.a and to the element; the null and false
                // arguments are fixed rather than taken from fields.
                e34 result = ku2.a(EmptyModifier.INSTANCE, source, key).d(
                        new SelectableElement(
                                enabled,
                                source,
                                null,
                                false,
                                verbose,
                                config,
                                (Function0) content
                        )
                );
                composer.r(false);
                return result;
            }
            // Every mode other than 0 takes this branch, not just 1.
            default: {
                e34 modifier = (e34) receiver;
                eh2 composer = (eh2) composerObj;
                ((Number) flags).intValue();
                // Same constant as mode 0, so both branches call Z identically.
                composer.Z(-1525724089);
                Object remembered = composer.M();
                MutableInteractionSource source = (MutableInteractionSource)(remembered == hr0.a
                                ? CommonUtils.createAndRemember(composer) : remembered);
                // In this mode key must be a IndicationNodeFactory, or the cast throws ClassCastException.
                e34 result = ku2.a(EmptyModifier.INSTANCE, source, (IndicationNodeFactory) key).d(
                        new ToggleableElement(
                                enabled,
                                source,
                                null,
                                verbose,
                                config,
                                (Function1) content
                        )
                );
                // As in mode 0, r(false) is the last composer call before returning.
                composer.r(false);
                return result;
            }
        }
    }
}
