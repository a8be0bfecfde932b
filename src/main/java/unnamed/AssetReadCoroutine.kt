package unnamed

import android.content.res.AssetManager
import java.io.IOException
import kotlinx.coroutines.CoroutineScope

/**
 * AssetReader's load, run on the IO dispatcher: the app's assets as the settings' list shows them,
 * by name in order; [EmptyResult] when there are none or they cannot be listed.
 */
class AssetReadCoroutine(
    private val manager: AssetManager,
    private val completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> LoadResult {
    override suspend fun invoke(scope: CoroutineScope): LoadResult {
        val names = try {
            manager.list("")
        } catch (e: IOException) {
            null
        }
        if (names.isNullOrEmpty()) return EmptyResult
        return LoadedRows(ArrayList(names.sorted()))
    }
}
