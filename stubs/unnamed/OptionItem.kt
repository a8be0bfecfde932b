// Stand-in for a focusable option of a list: focusing it makes it the selected value. Plain data (its key).
package unnamed

open class OptionItem(@JvmField val key: Any?)
