package unnamed

import android.content.res.AssetManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AssetReader(
    private val manager: AssetManager,
    private val kind: Byte
) {
    // Loads the asset on the IO dispatcher and publishes the result to the target.
    suspend fun read(target: MutableValue) {
        val dispatcher = Dispatchers.IO
        // setValue runs after withContext returns, back on the caller's dispatcher.
        target.setValue(withContext(dispatcher, AssetReadCoroutine(manager, null, kind)))
    }
}
