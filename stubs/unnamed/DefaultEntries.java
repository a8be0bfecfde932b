// Stand-in for the UI library's empty default entries held by a composition local's default value.
package unnamed;

public final class DefaultEntries {
    public static final DefaultEntries instance = new DefaultEntries();

    private DefaultEntries() {
    }
}
