// Stand-in for Compose's EditProcessor: keeps the field's value; apply runs the IME's edit commands on it in order and gives the new value.
package unnamed

open class EditProcessor {
    @JvmField var value: Any? = null

    fun apply(commands: List<*>): Any? {
        for (command in commands) {
            @Suppress("UNCHECKED_CAST")
            value = (command as (Any?) -> Any?).invoke(value)
        }
        return value
    }
}
