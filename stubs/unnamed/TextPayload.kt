// Stand-in: a text payload (a socket's text message, a request's text body): the text it carries.
package unnamed

class TextPayload(@JvmField val text: String)
