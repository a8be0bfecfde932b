// Stand-in for the about screen's list items: the app-info row (the build number) and the settings button (a click hands the action its event).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ListItemComposables {
    private ListItemComposables() {
    }

    public static void appInfoRow(AppInfo appInfo, Composer composer, int changed) {
        NodeEmitter.text(composer, String.valueOf(appInfo.buildNumber), EmptyModifier.INSTANCE);
    }

    public static void settingsButton(final Function1 action, boolean enabled, Modifier modifier, Composer composer, int changed) {
        NodeEmitter.leaf(composer, MeasurePolicy.TEXT, modifier.then(new ClickableElement(() -> action.invoke(kotlin.Unit.INSTANCE), enabled)));
    }
}
