// Stand-in: Modifier.draggable under this merged holder's name (the stand-in has no pointer input, so the modifier adds nothing).
package unnamed;

public final class DelayUtils {
    private DelayUtils() {
    }

    /** draggable(state, orientation, enabled, reverseDirection, interactionSource). */
    public static Modifier2 createChannelFlow(DragState state, Axis orientation, boolean enabled, boolean reverseDirection, Object interactionSource) {
        return EmptyModifier.INSTANCE;
    }

    /** Offset wait (OffsetLambda): the packed x/y offset goes to the policy when it takes one; the stand-in has no animation. */
    public static void awaitDuration(Object policy, long packedOffset) {
        if (policy instanceof java.util.function.LongConsumer) {
            ((java.util.function.LongConsumer) policy).accept(packedOffset);
        }
    }
}
