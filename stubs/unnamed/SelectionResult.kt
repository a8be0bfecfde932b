// Stand-in for a new selection value handed to the success callback, plain data.
package unnamed

open class SelectionResult(@JvmField val value: Any?)
