// Stand-in: what PackedValueEmitter reads and writes: the scatter set it emits from, and the slot it is at.
package unnamed

class PackedInput(@JvmField val packed: ScatterSetData)

class PackedOutput {
    @JvmField var position: Int = 0
}
