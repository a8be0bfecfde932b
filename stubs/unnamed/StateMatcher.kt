// Stand-in for a state machine's matcher: accepts the values of one class (and, when given, passing its predicates).
package unnamed

class StateMatcher(@JvmField val type: Class<*>) {
    @JvmField
    val components: MutableList<(Any?) -> Boolean> = ArrayList()

    fun keyName(): String = type.name

    fun matches(value: Any?): Boolean = type.isInstance(value) && components.all { it(value) }
}
