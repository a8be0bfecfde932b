package unnamed;

/**
 * A setting as a settings row shows it (ComposeUtils.SettingsRow): its name, the part of the name to
 * emphasise (a search match, inclusive) and the holder behind its trailing icon (none, locked or a
 * chevron). VpnScreens' enum of consent points is VpnScreens.ConsentPoint.
 */
public final class SettingItem {
    private final String name;
    private final IntRange highlightRange;
    private final Holder trailing;

    public SettingItem(String name, IntRange highlightRange, Holder trailing) {
        this.name = name;
        this.highlightRange = highlightRange;
        this.trailing = trailing;
    }

    public final String getName() {
        return this.name;
    }

    public final IntRange getHighlightRange() {
        return this.highlightRange;
    }

    public final Holder getTrailing() {
        return this.trailing;
    }
}
