package unnamed

/** A prepared request under the name the request preparer gives it. */
typealias PreparedRequest = RequestBuilder2
