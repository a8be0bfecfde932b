package unnamed

/** Why no mirror can be given: no mirror list, no healthy route in it, or the search was stopped. */
enum class UnavailabilityReason {
    NO_LIST,
    NO_HEALTHY_ROUTE,
    SEARCH_STOPPED,
}
