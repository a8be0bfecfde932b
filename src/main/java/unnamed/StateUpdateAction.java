/*
 * Handles one frame time, passed in as a Long, for an animation. It reads the converter and
 * current value from the source and builds an AnimationFrameScope. It then applies the frame, and
 * only after that stores the scope in holder.element, where other code holding the same ValueRef
 * can reach it.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class StateUpdateAction implements Function1
{
    public final ValueRef holder;
    public final Object input;
    public final ValueSource source;
    public final AnimVector scheduler;
    public final AnimationStateHolder listener;
    public final float scale;
    public final Function1 continuation;

    public StateUpdateAction(final ValueRef holder, final Object input, final ValueSource source, final AnimVector scheduler, final AnimationStateHolder listener, final float scale, final Function1 continuation) {
        this.holder = holder;
        this.input = input;
        this.source = source;
        this.scheduler = scheduler;
        this.listener = listener;
        this.scale = scale;
        this.continuation = continuation;
    }

    public Object invoke(final Object o) {
        // The argument must be a non-null Long. Any other type throws ClassCastException, and null
        // throws NullPointerException on unboxing.
        final long longValue = (Long)o;
        final ValueSource source = this.source;

        final ValueConverter converter = source.converter();
        final Object current = source.currentValue();

        ListenerAdapter n = new ListenerAdapter(this.listener, (byte) 2);

        // The same frame time fills two argument positions of the new scope.
        final AnimationFrameScope scheduledUpdate = new AnimationFrameScope(this.input, converter, this.scheduler, longValue, current, longValue, n);

        // The frame is applied before the holder is updated, so holder.element refers to the scope
        // only once applyFrame has returned normally.
        Scene_TransitionKt.applyFrame(scheduledUpdate, longValue, this.scale, this.source, this.listener, this.continuation);
        this.holder.element = scheduledUpdate;

        return Unit.INSTANCE;
    }
}
