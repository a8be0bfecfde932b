/*
 * Stateless class reached through one shared static instance, offering a canHandle check on a
 * view.
 */
package unnamed;

import android.view.View;

public final class ViewGate {

    public final boolean canHandle(View input, go1 mirrorState, mq0 routeResolver) {
        throw null;
    }

    public static final ViewGate instance = new ViewGate();
}
