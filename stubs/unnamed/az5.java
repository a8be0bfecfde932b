// Stand-in: stringResource under an obfuscated holder.
package unnamed;

public final class az5 {
    private az5() {
    }

    public static String B(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }
}
