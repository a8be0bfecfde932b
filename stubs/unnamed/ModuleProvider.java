// Stand-in for the navigation library's NavController: the graph, the back stack of entries (the host shows the last), navigate/pop; each entry is its screen's view-model owner.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public class ModuleProvider {
    public final Context context;
    public final ClassStorage b = new ClassStorage();
    private DestinationInstance graph;
    private final ArrayList<ResolutionContext> backStack = new ArrayList<>();
    /** The back stack as composition state: the host reads it, so a navigation recomposes it. */
    public final MutableStateImpl<List<ResolutionContext>> visibleEntries = new MutableStateImpl<>(Collections.emptyList(), null);

    public ModuleProvider(Context context) {
        this.context = context;
    }

    public final DestinationInstance getGraph() {
        return this.graph;
    }

    /** Sets the graph; with an empty back stack its start destination is shown. */
    public final void setGraph(DestinationInstance graph) {
        this.graph = graph;
        if (this.backStack.isEmpty()) {
            navigate(graph.startRoute);
        }
    }

    public final ResolutionContext getCurrentBackStackEntry() {
        return this.backStack.isEmpty() ? null : this.backStack.get(this.backStack.size() - 1);
    }

    public final void navigate(Object route) {
        navigate(null, route);
    }

    /** navigate(route) { options }: the options builder sets a destination to pop up to (and whether it goes too) before the route's entry is pushed. */
    public final void navigate(Function1 options, Object route) {
        ClassEntry destination = this.graph == null ? null : this.graph.find(route);
        if (destination == null) {
            throw new IllegalArgumentException("Navigation destination that matches route " + route + " cannot be found in the navigation graph " + this.graph);
        }
        if (options != null) {
            TransitionOptions popUpTo = new TransitionOptions();
            options.invoke(popUpTo);
            if (popUpTo.destination != null) {
                popUpTo(popUpTo.destination, popUpTo.inclusive);
            }
        }
        Bundle arguments = route instanceof String ? destination.matchRoute((String) route) : null;
        ResolutionContext entry = new ResolutionContext(this.context, destination, arguments, LifecycleState.RESUMED, null, UUID.randomUUID().toString(), null);
        entry.route = route instanceof String ? null : route;
        ResolutionContext previous = getCurrentBackStackEntry();
        if (previous != null) {
            previous.lifecycle.state = LifecycleState.CREATED;
        }
        this.backStack.add(entry);
        navigatorOf(destination).navigatorState().push(entry);
        publish();
    }

    /** pushModule(route): navigate to the route. */
    public final void pushModule(Object route) {
        navigate(route);
    }

    /** navigate(route) with no options. */
    public static void emit(ModuleProvider controller, Object route) {
        controller.navigate(route);
    }

    /** Pops the top entry unless it is the last one; false when there was nothing to go up to. */
    public final boolean navigateUp() {
        if (this.backStack.size() <= 1) {
            return false;
        }
        pop(this.backStack.size() - 1);
        publish();
        return true;
    }

    public final boolean popBackStack() {
        return navigateUp();
    }

    /** popBackStack<T>(inclusive = false): back to the last entry of that route class. */
    public final boolean popBackTo(KClass routeClass) {
        boolean popped = popUpTo(routeClass, false);
        publish();
        return popped;
    }

    /** popBackStack(route, inclusive): back to the last entry of that route, and past it too when inclusive. */
    public final boolean popBackStack(String route, boolean inclusive) {
        boolean popped = popUpTo(route, inclusive);
        publish();
        return popped;
    }

    /** Pops the entries above the last one matching the target (a route, its class or KClass), and that one too when inclusive; false when none matches. */
    private boolean popUpTo(Object target, boolean inclusive) {
        String name = target instanceof String ? null : ClassEntry.routeName(target);
        for (int i = this.backStack.size() - 1; i >= 0; i--) {
            ClassEntry destination = (ClassEntry) this.backStack.get(i).destination;
            if (name != null ? name.equals(destination.route) : destination.matchRoute((String) target) != null) {
                pop(inclusive ? i : i + 1);
                return true;
            }
        }
        return false;
    }

    /** Takes the entries from index on off the back stack: they are destroyed and their view models cleared. */
    private void pop(int from) {
        while (this.backStack.size() > from) {
            ResolutionContext entry = this.backStack.remove(this.backStack.size() - 1);
            entry.lifecycle.state = LifecycleState.DESTROYED;
            entry.e().clear();
            navigatorOf(entry.destination).navigatorState().pop(entry);
        }
        ResolutionContext top = getCurrentBackStackEntry();
        if (top != null) {
            top.lifecycle.state = LifecycleState.RESUMED;
        }
    }

    private Navigator3 navigatorOf(ClassEntry destination) {
        return (Navigator3) this.b.t.getNavigator(destination.navigatorName);
    }

    private void publish() {
        this.visibleEntries.setValue(new ArrayList<>(this.backStack));
    }

    /** saveState(): the stand-in keeps no state across a recreation (null: start again from the graph's start). */
    public Bundle saveState() {
        return null;
    }
}
