package androidx.lifecycle

/** Stand-in for androidx.lifecycle's SavedStateHandle: a view model's saved values, by key. */
class SavedStateHandle(initial: Map<String, Any?> = emptyMap()) {
    private val values = LinkedHashMap(initial)

    operator fun <T> get(key: String): T? {
        @Suppress("UNCHECKED_CAST")
        return values[key] as T?
    }

    operator fun <T> set(key: String, value: T?) {
        values[key] = value
    }

    fun contains(key: String): Boolean = key in values

    fun keys(): Set<String> = values.keys
}
