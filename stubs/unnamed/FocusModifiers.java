package unnamed;

/** Stand-in for Compose's Modifier.focusRequester under this holder's names (the element keeps its requester). */
public final class FocusModifiers {
    private FocusModifiers() {
    }

    public static Modifier2 focusRequester(Modifier modifier, ServiceCleaner requester) {
        return modifier.then(new FocusRequesterElement(requester));
    }

    public static Modifier2 requester(Modifier modifier, ServiceCleaner requester) {
        return focusRequester(modifier, requester);
    }

    public static Modifier2 selectedRequester(Modifier modifier, ServiceCleaner requester) {
        return focusRequester(modifier, requester);
    }
}
