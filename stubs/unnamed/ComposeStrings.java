// Stand-in: a string resource read in a group of its own key, under this holder's name (see ComposeSupport.groupedStringResource).
package unnamed;

public final class ComposeStrings {
    private ComposeStrings() {
    }

    public static String grouped(Composer composer, int groupKey, int id, Composer sameComposer, boolean unused) {
        return ComposeSupport.groupedStringResource(composer, groupKey, id, sameComposer, unused);
    }
}
