/*
 * At construction, collects into a set the f ids of the z16 items from z16.j(4, session) that the
 * selector accepts, and keeps the session's d field as owner.
 */
package unnamed;

import java.util.List;

public final class FilteredSelection {
    public final SemanticsConfiguration owner;
    public final MutableIntSet selected;

    public FilteredSelection(z16 session, hx2 selector) {
        owner = session.d;

        List renderables = z16.j(4, session);

        // Initial capacity is the list size, the most ids that can be added.
        selected = new MutableIntSet(renderables.size());

        // keep only the children whose id the selector accepts
        for (int i = 0, n = renderables.size(); i < n; i++) {
            z16 renderable = (z16) renderables.get(i);
            if (selector.a(renderable.f)) {
                selected.a(renderable.f);
            }
        }
    }
}
