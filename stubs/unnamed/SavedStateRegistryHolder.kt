// Stand-in for the savedstate library's SavedStateRegistryImpl as the registry code reads it: its owner, attach and
// restore flags, the restored bundle, the lock, and the providers by key (an open-addressing map laid out like
// androidx.collection's ScatterMap: keys, values and 8 metadata bytes a group, a byte below 128 marking a used slot).
package unnamed

import android.os.Bundle

class SavedStateRegistryHolder(@JvmField val owner: EventScope) {
    @JvmField
    var attached: Boolean = false

    @JvmField
    var restored: Boolean = false

    @JvmField
    var restoredState: Bundle? = null

    @JvmField
    var allowingSavingState: Boolean = true

    @JvmField
    val lock = Any()

    @JvmField
    val providers = ProviderMap()

    fun performAttach() {
        attached = true
    }

    class ProviderMap {
        @JvmField
        var keys: Array<Any?> = arrayOfNulls(7)

        @JvmField
        var values: Array<Any?> = arrayOfNulls(7)

        /** One long per group of 8 slots plus a sentinel; 0x80 in a byte marks an empty slot. */
        @JvmField
        var metadata: LongArray = LongArray(2) { EMPTY_GROUP }

        private fun find(key: Any?): Int {
            for (i in keys.indices) {
                if (used(i) && keys[i] == key) return i
            }
            return -1
        }

        private fun used(i: Int): Boolean = ((metadata[i shr 3] ushr ((i and 7) shl 3)) and 0xffL) < 128L

        private fun mark(i: Int) {
            val shift = (i and 7) shl 3
            metadata[i shr 3] = metadata[i shr 3] and (0xffL shl shift).inv()
        }

        fun contains(key: Any?): Boolean = find(key) >= 0

        fun get(key: Any?): Any? {
            val i = find(key)
            return if (i >= 0) values[i] else null
        }

        fun put(key: Any?, value: Any?) {
            var i = find(key)
            if (i < 0) {
                i = (0 until keys.size).firstOrNull { !used(it) } ?: grow()
                keys[i] = key
                mark(i)
            }
            values[i] = value
        }

        private fun grow(): Int {
            val old = keys.size
            val groups = metadata.size - 1
            val newGroups = groups * 2
            val capacity = newGroups * 8 - 1
            keys = keys.copyOf(capacity)
            values = values.copyOf(capacity)
            val meta = LongArray(newGroups + 1) { EMPTY_GROUP }
            for (g in 0 until groups) meta[g] = metadata[g]
            // The old last group's eighth byte was never a slot: mark it empty.
            meta[groups - 1] = meta[groups - 1] or (0x80L shl 56)
            metadata = meta
            return old
        }

        companion object {
            private const val EMPTY_GROUP = -0x7f7f7f7f7f7f7f80L
        }
    }
}
