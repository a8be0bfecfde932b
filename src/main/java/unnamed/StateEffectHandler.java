/*
 * Switches on the event's ordinal, keeps the factory's result in the Ref passed to the
 * constructor, and ignores every ordinal other than 1 and 4.
 */
package unnamed;


import kotlin.jvm.functions.Function1;

// Holds the factory's result between lifecycle events: it is created on event
// ordinal 1 and disposed (then cleared) on event ordinal 4.
public final class StateEffectHandler implements DisposableHandle2 {
    public final ConnectionSource resource;
    public final Ref disposable;
    public final Function1 factory;

    public StateEffectHandler(ConnectionSource resource, Ref disposable, Function1 factory) {
        this.resource = resource;
        this.disposable = disposable;
        this.factory = factory;
    }

    @Override
    public final void onEvent(EventScope scope, LifecycleEvent event) {
        int idx = event.ordinal();
        Ref holder = this.disposable;
        switch (idx) {
            case 1:
                holder.value = this.factory.invoke(this.resource);
                return;
            case 4:
                // The stored value must be a Disposable or null, or this cast throws
                // ClassCastException.
                Disposable current = (Disposable) holder.value;
                if (current != null) {
                    current.dispose();
                }
                // Cleared so that a repeated ordinal-4 event finds null and disposes nothing a
                // second time.
                holder.value = null;
                return;
            default:
                return;
        }
    }
}
