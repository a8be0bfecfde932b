package unnamed

/** What a request carries besides its path: query parameters, a JSON text, both, or nothing. */
sealed class Body

/** No parameters and no text. */
object EmptyBody : Body()

/** A JSON text and no parameters. */
class JsonBody(val text: String) : Body()

/** Query parameters and no text. */
class ListBody(val fields: List<RequestBuilderType>) : Body()

/** Query parameters and a JSON text. */
class StringBody(val fields: List<RequestBuilderType>, val text: String) : Body()
