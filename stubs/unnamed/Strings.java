package unnamed;

/** Stand-in: stringResource and its forms under this holder's names, and string concatenation. */
public final class Strings {
    private Strings() {
    }

    public static String get(int id, Composer composer) {
        return ResourceStrings.string(id, composer);
    }

    public static String format(int id, Object[] args, Composer composer) {
        return ResourceStrings.format(id, args, composer);
    }

    public static String plural(int id, int count, Object[] args, Composer composer) {
        return ResourceStrings.plural(id, count, args, composer);
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
