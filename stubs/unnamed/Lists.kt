package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Stand-in for a merged holder of kotlin functions (listOf, coroutineScope). */
object Lists {
    @JvmStatic
    fun listOf(element: Any?): List<Any?> = java.util.Collections.singletonList(element)

    /** Runs block in a child scope that completes when all its children do. */
    @JvmStatic
    suspend fun runBlock(block: suspend CoroutineScope.() -> Any?): Any? = coroutineScope(block)

    /** kotlin-reflect's KotlinType.isError: whether the type is an error type. */
    @JvmStatic
    fun isErrorType(type: Any): Boolean = type is ErrorTypeNode
}
