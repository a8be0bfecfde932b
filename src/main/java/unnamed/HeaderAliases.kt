package unnamed

/** The header builder under the names the request code gives it. */
typealias Headers = HeadersBuilder

typealias HeaderBuilder = HeadersBuilder

/** A parsed URL under the name the REST client gives it. */
typealias ParsedUrl = HttpUrl

/** The HTTP method under the name the request logger gives it. */
typealias HttpMethod = ConfigHolder
