// Stand-in for a settings page's loaded result (produceState value of SettingsScreens.settingsScreen): the loaded item, whose title the screen shows.
package unnamed;

public final class LoadedResult implements LoadResult {
    public final Item item;

    public LoadedResult(Item item) {
        this.item = item;
    }

    /** The loaded item: its title (null leaves the default title). */
    public static final class Item {
        public final String title;

        public Item(String title) {
            this.title = title;
        }
    }
}
