// Stand-in for a library's numeric value (beside NamedValue): a number and its label.
package unnamed

class NumberValue(@JvmField val number: Long, @JvmField val label: String?) : BaseValue()
