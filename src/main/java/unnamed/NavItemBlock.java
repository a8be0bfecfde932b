/*
 * Keeps the arguments of one drawn TV drawer entry so that it can be drawn again with them. The
 * constructor used sets group. invoke reads group and calls drawNavGroup or drawNavItem with the
 * fields of that form, with the changed flags' lowest bit set.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of a TV drawer entry: the first constructor restarts SectionComposables.drawNavGroup,
 * the second SectionComposables.drawNavItem, each with the arguments of the pass that ended.
 */
public final class NavItemBlock implements Function2 {
    /**
     * True only for the first constructor. This flag alone picks which draw call invoke makes.
     */
    public final boolean group;
    public final NavDestination type;
    /**
     * The group's title or, in the item form, its label. Both forms store it here, and the item
     * call passes it back in the label position.
     */
    public final String title;
    public final boolean selected;
    public final boolean expanded;
    /**
     * Fields that one form does not take stay null. onMenuClick, focusRequester and
     * interactionSources belong to the group form; action, modifier and interactionSource belong
     * to the item form.
     */
    public final Function1 onMenuClick;
    public final FocusHandle focusRequester;
    public final Map interactionSources;
    public final Function0 action;
    public final Modifier modifier;
    public final InteractionSource interactionSource;
    public final int changed;

    public NavItemBlock(NavDestination type, String title, boolean selected, boolean expandSidebar, Function1 onMenuClick, FocusHandle focusRequester,
            Map interactionSources, int changed) {
        this.group = true;
        this.type = type;
        this.title = title;
        this.selected = selected;
        this.expanded = expandSidebar;
        this.onMenuClick = onMenuClick;
        this.focusRequester = focusRequester;
        this.interactionSources = interactionSources;
        this.action = null;
        this.modifier = null;
        this.interactionSource = null;
        this.changed = changed;
    }

    /**
     * The item form takes its label after the modifier, unlike the group form, so a swapped
     * argument here changes the text the entry shows.
     */
    public NavItemBlock(NavDestination type, boolean selected, boolean expanded, Function0 action, Modifier modifier, String label,
            InteractionSource interactionSource, int changed) {
        this.group = false;
        this.type = type;
        this.title = label;
        this.selected = selected;
        this.expanded = expanded;
        this.onMenuClick = null;
        this.focusRequester = null;
        this.interactionSources = null;
        this.action = action;
        this.modifier = modifier;
        this.interactionSource = interactionSource;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object ignored) {
        Composer composer = (Composer) composerArg;
        if (this.group) {
            SectionComposables.drawNavGroup(this.type, this.title, this.selected, this.expanded, this.onMenuClick, this.focusRequester, this.interactionSources,
                    composer, this.changed | 1);
        } else {
            // The same lowest-bit rule applies as in the group call: changed 8 goes on as 9.
            SectionComposables.drawNavItem(this.type, this.selected, this.expanded, this.action, this.modifier, this.title, this.interactionSource, composer,
                    this.changed | 1);
        }
        return Unit.INSTANCE;
    }
}
