// Stand-in: the image loader's disk LRU cache (merged name TunnelService): files under one directory, trimmed to a maximum size, with a journal of what it holds.
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import okio.FileSystem
import okio.Path

class TunnelService(
    @JvmField val maxSize: Long,
    @JvmField val directory: Path,
    @JvmField val fileSystem: FileSystem,
    @JvmField val cleanupDispatcher: CoroutineDispatcher,
) {
    @JvmField var initialized = false
    @JvmField var closed = false
    @JvmField var trimFailed = false
    @JvmField var rebuildFailed = false
    /** Journal lines written since the journal was last rebuilt. */
    @JvmField var pendingOps = 0
    /** Where journal lines go (a discarding sink after a failed rebuild). */
    @JvmField var writer: Any? = null

    private val journal: Path get() = directory / JOURNAL

    private fun entries(): List<Path> =
        if (fileSystem.exists(directory)) fileSystem.list(directory).filter { it.name != JOURNAL } else emptyList()

    /** Deletes the least recently modified files until the rest fit in [maxSize]. */
    fun trim() {
        val files = entries().sortedBy { fileSystem.metadata(it).lastModifiedAtMillis ?: 0L }
        var size = files.sumOf { fileSystem.metadata(it).size ?: 0L }
        for (file in files) {
            if (size <= maxSize) break
            size -= fileSystem.metadata(file).size ?: 0L
            fileSystem.delete(file)
        }
    }

    /** Writes the journal anew: one line per file the cache holds. */
    fun rebuild() {
        fileSystem.createDirectories(directory)
        fileSystem.write(journal) {
            for (file in entries()) writeUtf8("CLEAN ").writeUtf8(file.name).writeUtf8("\n")
        }
        pendingOps = 0
    }

    private companion object {
        const val JOURNAL = "journal"
    }
}
