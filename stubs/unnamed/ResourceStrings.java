package unnamed;

import android.content.res.Resources;

/**
 * Stand-in for Compose's stringResource/pluralStringResource: reads the app's resources through
 * the composition's LocalResources (the host provides them), so strings come from res/.
 */
public final class ResourceStrings {
    private ResourceStrings() {
    }

    private static Resources resources(Composer composer) {
        return (Resources) composer.consume(AndroidLocals.RESOURCES);
    }

    public static String string(int id, Composer composer) {
        return resources(composer).getString(id);
    }

    public static String format(int id, Object[] args, Composer composer) {
        return resources(composer).getString(id, args);
    }

    public static String plural(int id, int count, Object[] args, Composer composer) {
        return resources(composer).getQuantityString(id, count, args);
    }

    /** A string read inside a replace group of the given key (the group a branch opens around it). */
    public static String inGroup(int groupKey, int id, Composer composer) {
        composer.startReplaceGroup(groupKey);
        String value = string(id, composer);
        composer.end(false);
        return value;
    }
}
