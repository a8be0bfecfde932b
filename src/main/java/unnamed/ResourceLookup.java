package unnamed;

/**
 * Resources of the settings' DNS providers and of the steps' details. The detail ids are the ones
 * the DNS list picks by ordinal (ContentRenderer kind 7); the name ids are the unused ids next to
 * them (aapt numbers a provider's name just before its detail).
 */
public final class ResourceLookup {
    private ResourceLookup() {
    }

    public static int nameRes(DnsProvider provider) {
        switch (provider.ordinal()) {
            case 0:
                return 2131886214;
            case 1:
                return 2131886209;
            case 2:
                return 2131886211;
            case 3:
                return 2131886207;
            default:
                throw new IllegalArgumentException(String.valueOf(provider));
        }
    }

    public static int detailRes(DnsProvider provider) {
        switch (provider.ordinal()) {
            case 0:
                return 2131886215;
            case 1:
                return 2131886210;
            case 2:
                return 2131886212;
            case 3:
                return 2131886208;
            default:
                throw new IllegalArgumentException(String.valueOf(provider));
        }
    }

    /** A step's detail: a string resource id, or the text itself (null when there is none). */
    public static String formatDetail(Object detail, Composer composer) {
        if (detail == null) {
            return null;
        }
        if (detail instanceof Integer) {
            return StringResources.string((Integer) detail, composer);
        }
        return detail.toString();
    }
}
