// Merged holder: Modifier.focusRequester under this holder's name (withFocus), and the app's label of a place in a country.
package unnamed;

public final class LocationFormatter {
    private LocationFormatter() {
    }

    public static Modifier2 withFocus(Modifier modifier, ServiceCleaner requester) {
        return FocusModifiers.focusRequester(modifier, requester);
    }

    /** A place and its country (by ISO code), joined by the app's list format. */
    public static String formatLocation(String countryCode, String name, Composer composer) {
        String country = FieldElement.countryName(countryCode, Strings.get(2131886675, composer));
        return Strings.format(2131886330, new Object[]{name, country}, composer);
    }
}
