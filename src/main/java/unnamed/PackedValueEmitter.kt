/*
 * Emits each occupied element of a packed table to a flow collector. It scans the metadata words
 * eight control bytes at a time and stores each slot's index in output.position before that
 * element is emitted.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class PackedValueEmitter(val input: PackedInput, val output: PackedOutput) {
    suspend fun emit(collector: FlowCollector<Any?>) {
        val packedValues = input.packed
        val values = packedValues.metadata
        // Fewer than two metadata words leave nothing to scan.
        val lastWordIndex = values.size - 2
        if (lastWordIndex < 0) return
        var wordIndex = 0
        while (true) {
            val word = values[wordIndex]
            val isntBitMask = word.inv()
            val shl = isntBitMask shl 7
            val andShl = shl and word
            // Words whose control bytes all mark empty slots are skipped
            val isNotLT: Boolean = andShl and -9187201950435737472L == -9187201950435737472L
            if (!isNotLT) {
                var value = word
                var byteIndex = 0
                // The difference is 0 only on the last word, giving thres 7; earlier words give a
                // negative difference and thres 8.
                var idxShl: Int = wordIndex - lastWordIndex
                val isntBitMask1 = idxShl.inv()
                val zeroExt = isntBitMask1 ushr 31
                val thres = 8 - zeroExt
                while (byteIndex < thres) {
                    val next = value and 255L
                    // A control byte below 0x80 marks an occupied slot
                    val value1 = next <= 127L
                    if (value1) {
                        // Slot index is word times eight plus byte, so word 2, byte 3 gives 19.
                        output.position = (wordIndex shl 3) + byteIndex
                        collector.emit(input.packed.elements[output.position])
                    }
                    value = value shr 8
                    byteIndex++
                }
                // Only the last word has thres 7, so the scan ends after it.
                if (thres != 8) return
            }
            if (wordIndex == lastWordIndex) return
            wordIndex++
        }
    }
}
