// Stand-in for the navigation library's lookup of a navigator class's registered name (its NavigatorName annotation).
package unnamed;

public final class NavigatorNames {
    private NavigatorNames() {
    }

    public static String nameOf(Class<?> navigatorClass) {
        NavigatorName name = navigatorClass.getAnnotation(NavigatorName.class);
        String value = name != null ? name.value() : null;
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("No @Navigator.Name annotation found for " + navigatorClass.getSimpleName());
        }
        return value;
    }
}
