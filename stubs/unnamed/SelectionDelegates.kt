// Stand-in for the property reference a delegated state read names (a state's getValue(thisRef, property)); nothing reads it.
package unnamed

object SelectionDelegates {
    @JvmField
    val property: Any? = null
}
