package unnamed

import kotlinx.serialization.Serializable

/** One name and value of a request: a query parameter or a form part. */
@Serializable
data class RequestBuilderType(@JvmField val name: String, @JvmField val value: String)

/** A request part under the name the tunnel binder gives it. */
typealias Header = RequestBuilderType

/** A request part under the name the forwarded payload gives it. */
typealias HeaderEntry = RequestBuilderType
