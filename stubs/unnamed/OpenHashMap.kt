// Stand-in for androidx.collection's MutableScatterMap as the saveable-state registry (ProviderMultiMap) uses it: an
// open-addressing map whose [metadata] holds one control byte per slot, 8 to a long (0x00..0x7F taken, 0x80 empty,
// 0xFE removed), with the entries in [keys] and [values] at the same slot index; the last two longs are always empty.
package unnamed

class OpenHashMap @JvmOverloads constructor(initialCapacity: Int = 6) {
    @JvmField
    var keys: Array<Any?> = arrayOfNulls(0)

    @JvmField
    var values: Array<Any?> = arrayOfNulls(0)

    @JvmField
    var metadata: LongArray = LongArray(0)

    @JvmField
    var size: Int = 0

    init {
        var capacity = 8
        while (capacity * 3 / 4 < initialCapacity) capacity *= 2
        allocate(capacity)
    }

    private fun allocate(capacity: Int) {
        keys = arrayOfNulls(capacity)
        values = arrayOfNulls(capacity)
        metadata = LongArray(capacity / 8 + 2) { EMPTY_GROUP }
        size = 0
    }

    private fun control(slot: Int): Int = ((metadata[slot shr 3] ushr ((slot and 7) * 8)) and 0xFF).toInt()

    private fun setControl(slot: Int, value: Int) {
        val shift = (slot and 7) * 8
        val index = slot shr 3
        metadata[index] = (metadata[index] and (0xFFL shl shift).inv()) or (value.toLong() shl shift)
    }

    /** The slot that holds [key], or -1. */
    private fun find(key: Any?): Int {
        val capacity = keys.size
        var slot = (key.hashCode() and 0x7fffffff) % capacity
        for (step in 0 until capacity) {
            val c = control(slot)
            if (c == EMPTY) return -1
            if (c < 0x80 && keys[slot] == key) return slot
            slot = (slot + 1) % capacity
        }
        return -1
    }

    operator fun get(key: Any?): Any? {
        val slot = find(key)
        return if (slot < 0) null else values[slot]
    }

    fun put(key: Any?, value: Any?): Any? {
        val found = find(key)
        if (found >= 0) {
            val old = values[found]
            values[found] = value
            return old
        }
        val slot = findInsertIndex(key).inv()
        keys[slot] = key
        values[slot] = value
        return null
    }

    /** The slot of [key]; for a new key, a slot is claimed for it (the caller stores key and value) and its index comes back inverted. */
    fun findInsertIndex(key: Any?): Int {
        val found = find(key)
        if (found >= 0) return found
        if ((size + 1) > keys.size * 3 / 4) grow()
        val capacity = keys.size
        var slot = (key.hashCode() and 0x7fffffff) % capacity
        while (control(slot) < 0x80) slot = (slot + 1) % capacity
        setControl(slot, key.hashCode() and 0x7F)
        size++
        return slot.inv()
    }

    fun remove(key: Any?): Any? {
        val slot = find(key)
        if (slot < 0) return null
        val old = values[slot]
        keys[slot] = null
        values[slot] = null
        setControl(slot, REMOVED)
        size--
        return old
    }

    private fun grow() {
        val oldKeys = keys
        val oldValues = values
        val oldMetadata = metadata
        allocate(oldKeys.size * 2)
        for (slot in oldKeys.indices) {
            val c = ((oldMetadata[slot shr 3] ushr ((slot and 7) * 8)) and 0xFF).toInt()
            if (c < 0x80) put(oldKeys[slot], oldValues[slot])
        }
    }

    private companion object {
        const val EMPTY = 0x80
        const val REMOVED = 0xFE
        const val EMPTY_GROUP = -0x7f7f7f7f7f7f7f80L // 0x80 in every byte
    }
}

/** androidx.collection's shared empty metadata: one group of empty slots ending in the sentinel, then a full group. */
object HashMapConstants {
    @JvmField
    val EMPTY_GROUP: LongArray = longArrayOf(-0x7f7f7f7f7f7f7f01L, -1L)
}
