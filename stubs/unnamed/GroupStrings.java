package unnamed;

/** Stand-in: a string resource read inside a replace group of the given key. */
public final class GroupStrings {
    private GroupStrings() {
    }

    public static String resolve(Composer composer, int groupKey, int id, Composer sameComposer, boolean unused) {
        return ResourceStrings.inGroup(groupKey, id, composer);
    }
}
