package unnamed

/** The header builder under the names the request code gives it. */
typealias Headers = HeadersBuilder

typealias HeaderBuilder = HeadersBuilder

/** A prepared request under the name the request preparer gives it. */
typealias PreparedRequest = RequestBuilder2
