/*
 * Turns requests into state values. request and requestWith build Request objects bound to this
 * producer, and resolve decides whether an existing StateValue can still serve a request or a new
 * one must be built. getState returns the producer's own StateStore, built from the initial
 * function.
 */
package unnamed;


import kotlin.jvm.functions.Function1;

public abstract class StateProducer {
    public final StateStore state;

    public StateProducer(Function1 initial) {
        this.state = new StateStore(initial);
    }

    public Request request(Object value) {
        return new Request(this, value, value == null, null, null, true);
    }

    public StateValue getState() {
        return this.state;
    }

    public final Request requestWith(Function1 onTransition) {
        return new Request(this, null, false, null, onTransition, false);
    }

    // Reuses the current state where it still fits the request, otherwise builds a new one.
    public final StateValue resolve(Request request, StateValue state) {
        Request request2 = request;
        StateValue resolved = null;
        StateValue state2 = state;
        // A mutable state is updated in place with the request's current value. A static state is
        // kept only if its stored value still equals currentValue(). A derived state is kept only
        // if it holds the very same compute function, compared with ==.
        if (state2 instanceof MutableStateValue) {
            if (request2.mutable) {
                ((MutableStateValue) state2).holder.setValue(request2.currentValue());
                resolved = state2;
            }
        } else if (state2 instanceof StaticStateValue) {
            if ((request2.providedNull || request2.value != null) && !request2.mutable) {
                resolved = CollectionUtils2.areEqual(request2.currentValue(), ((StaticStateValue) state2).value) ? state2 : null;
            }
        } else if ((state2 instanceof DerivedStateValue) && request2.compute == ((DerivedStateValue) state2).compute) {
            resolved = state2;
        }

        if (resolved == null) {
            // If nothing can be reused, a mutable request gets a fresh PolicyState seeded with
            // request.value, using ComposeStrategy.spaceEvenlyPolicy when no policy was given. A
            // compute function yields a DerivedStateValue; anything else becomes a
            // StaticStateValue of currentValue().
            if (request2.mutable) {
                return new MutableStateValue(new PolicyState(request2.value, request2.policy != null ? request2.policy : ComposeStrategy.spaceEvenlyPolicy));
            } else if (request2.compute != null) {
                return new DerivedStateValue(request2.compute);
            } else {
                return new StaticStateValue(request2.currentValue());
            }
        } else {
            return resolved;
        }
    }
}
