// Stand-in: Modifier.focusRequester under this holder's name (withFocus).
package unnamed;

public final class LocationFormatter {
    private LocationFormatter() {
    }

    public static Modifier2 withFocus(Modifier modifier, ServiceCleaner requester) {
        return FocusModifiers.focusRequester(modifier, requester);
    }
}
