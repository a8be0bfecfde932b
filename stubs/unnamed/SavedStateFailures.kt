// Stand-in for the savedstate library's missing-key error.
package unnamed

object SavedStateFailures {
    @JvmStatic
    fun keyNotFound(key: String): Nothing = throw IllegalArgumentException("No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type.")
}
