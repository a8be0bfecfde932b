package unnamed

/** How an API call is sent; every call of this build is a standard one. */
enum class RequestMode {
    STANDARD,
}
