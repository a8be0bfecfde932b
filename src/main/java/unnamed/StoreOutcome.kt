package unnamed

/** Where a purchase went. */
enum class StorePath {
    WEB,
    STORE,
}

/** How a store step ended (FailedStore: it failed). */
interface StoreOutcome
