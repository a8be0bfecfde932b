// Stand-in for the owner of work registrations: the registry they are kept in until removed.
package unnamed

open class RegistrationOwner {
    private val registry: MutableList<Any?> = ArrayList()

    fun registry(): MutableList<Any?> = registry
}
