package unnamed

/** An HTTP method of the SDK's requests; the order is the one HttpUtils.buildRequestBody switches on. */
enum class ConfigHolder {
    GET,
    POST,
    PUT,
    PATCH,
    DELETE,
}

/** The method under the name the tunnel binder and the connection calls give it. */
typealias RequestMethod = ConfigHolder
