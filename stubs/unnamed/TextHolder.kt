// Stand-in for a value that carries a text handed to a callback, plain data.
package unnamed

open class TextHolder(@JvmField val text: Any?)
