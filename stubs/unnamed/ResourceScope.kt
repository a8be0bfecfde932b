// Stand-in for a resource scope: an optional source of the current value, and a resolver that looks names up.
package unnamed

open class ResourceScope(@JvmField val source: Source?, private val resolver: Resolver) {
    fun resolver(): Resolver = resolver

    fun interface Source {
        fun current(): Any?
    }

    fun interface Resolver {
        fun lookup(name: String): Any?
    }
}
