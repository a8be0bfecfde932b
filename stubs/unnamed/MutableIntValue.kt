// Stand-in for the UI runtime's MutableIntState as an int state set to a value.
package unnamed

class MutableIntValue(@JvmField var intValue: Int) {
    fun setIntValue(value: Int) {
        intValue = value
    }
}
