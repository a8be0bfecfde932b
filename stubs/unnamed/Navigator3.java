// Stand-in for the navigation library's Navigator under the name a host's navigators are passed by: its state (the back stack entries it shows).
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class Navigator3 {
    private final State state = new State();

    public final State navigatorState() {
        return this.state;
    }

    /** Navigator.navigate(destination, …): the destination navigated to (the default navigator goes where it is asked). */
    public ClassEntry resolve(ClassEntry destination) {
        return destination;
    }

    /** The navigator's state, as it builds back stack entries. */
    public final State factory() {
        return this.state;
    }

    /** The navigator's entries (a state flow, last shown last); the controller pushes and pops them. */
    public static final class State {
        public final MutableStateFlow<List<Object>> entries = StateFlowKt.MutableStateFlow(Collections.emptyList());

        public void push(Object entry) {
            List<Object> next = new ArrayList<>(this.entries.getValue());
            next.add(entry);
            this.entries.setValue(next);
        }

        public void pop(Object entry) {
            List<Object> next = new ArrayList<>(this.entries.getValue());
            next.remove(entry);
            this.entries.setValue(next);
        }

        /** NavigatorState.createBackStackEntry: a new entry for the destination with those arguments. */
        public NavEntry create(ClassEntry destination, android.os.Bundle args) {
            NavEntry entry = new NavEntry(destination);
            entry.args = args;
            return entry;
        }

        /** An entry's transition ended: the stand-in runs no transitions, so an entry is complete as soon as it is shown or popped. */
        public void markComplete(Object entry) {
        }
    }
}
