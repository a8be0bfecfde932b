package unnamed;

/** Where a Plus plan is bought: through the app store, or on the web. */
public enum StoreKind {
    STORE,
    WEB
}
