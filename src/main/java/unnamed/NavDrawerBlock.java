/*
 * Holds every argument of one drawNavDrawer pass so that the TV navigation drawer can be drawn
 * again with them. invoke takes a Composer as its first argument and calls
 * SectionComposables.drawNavDrawer with the stored values; its second argument is not read.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of SectionComposables.drawNavDrawer (the TV navigation drawer). */
public final class NavDrawerBlock implements Function2 {
    public final NavDestination currentDestination;
    public final Function1 onDestinationClick;
    public final String title;
    public final Modifier modifier;
    public final String accountLabel;
    public final FocusHandle contentFocusRequester;
    public final Map interactionSources;
    public final ComposableContent content;
    /**
     * The changed flags of the pass that ended. invoke passes them on with the lowest bit set, so
     * 4 goes on as 5 and 5 stays 5.
     */
    public final int changed;

    public NavDrawerBlock(NavDestination currentDestination, Function1 onDestinationClick, String title, Modifier modifier, String accountLabel,
            FocusHandle contentFocusRequester, Map interactionSources, ComposableContent content, int changed) {
        this.currentDestination = currentDestination;
        this.onDestinationClick = onDestinationClick;
        this.title = title;
        this.modifier = modifier;
        this.accountLabel = accountLabel;
        this.contentFocusRequester = contentFocusRequester;
        this.interactionSources = interactionSources;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The first argument must be a Composer, or the cast throws a ClassCastException. The
        // stored values go in the same order the constructor took them.
        SectionComposables.drawNavDrawer(this.currentDestination, this.onDestinationClick, this.title, this.modifier, this.accountLabel,
                this.contentFocusRequester, this.interactionSources, this.content, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
