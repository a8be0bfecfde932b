// Stand-in for an animated progress a layer's scale is computed from: its current value.
package unnamed

interface BatchConverter {
    fun currentValue(): Any?
}
