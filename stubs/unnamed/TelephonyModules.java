// Stands in for the navigation library's NavHost(navController, startDestination, builder) under a merged name.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TelephonyModules {
    private TelephonyModules() {
    }

    /** NavHost with the default modifier, alignment, route and transitions. */
    public static void AntiScam(ModuleProvider controller, String startRoute, Function1 builder, Composer composer, int changed) {
        BaseValue.render(controller, startRoute, null, null, null, null, null, null, null, null, null, builder, composer, changed & 14, 0);
    }
}
