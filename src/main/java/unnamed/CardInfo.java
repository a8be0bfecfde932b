package unnamed;

/**
 * What home's location card shows for the chosen exit (AppUtils.getCardInfo): title, subtitle, the
 * flag icon (null for none) and a badge (null for none). defaults marks the trailing values left at
 * their defaults, as the callers pass it.
 */
public final class CardInfo {
    public final String title;
    public final String subtitle;
    public final String icon;
    public final Object badge;

    public CardInfo(String title, String subtitle, String icon, Object badge, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.badge = (defaults & 8) != 0 ? null : badge;
    }

}
