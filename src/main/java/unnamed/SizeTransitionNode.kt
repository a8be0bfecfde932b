/*
 * Measures its child, asks measurer for anchors and a target from the child's size and the
 * constraints, and hands them to an anchored draggable state before placing the child at its own
 * size.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class SizeTransitionNode : d34(), sd3, AnchoredStateOwner {
    override lateinit var stateHolder: AnchoredDraggableState
    lateinit var measurer: (Any?, Any?) -> Any?
    lateinit var layoutState: Orientation
    @JvmField var lastLookahead = false

    override fun N0() {
        lastLookahead = false
    }

    override fun c(scope: MeasureScope, measurable: Measurable, constraints: Long): mv3 {
        val placeable = measurable.u(constraints)
        // After one call with c0 true, later c0-true calls skip this update until N0 clears the
        // flag; calls with c0 false always run it.
        if (!scope.c0() || !lastLookahead) {
            // Packs width and height into one long, as the size value class expects
            val packedSize = (placeable.width.toLong() shl 32) or (placeable.height.toLong() and 0xffffffffL)
            val result = measurer.invoke(rx2(packedSize), Constraints(constraints)) as Pair<*, *>
            val state = stateHolder
            val anchors = result.first as rt3
            val target = result.second
            if (state.d() != anchors) {
                state.l.setValue(anchors)
                val mutex: Mutex = state.e.mutex
                // If the mutex is free, hh.a receives the offset and the target's position unless
                // that is NaN, and g takes the target; if it is held, the target only goes to h.
                if (mutex.tryLock()) {
                    try {
                        val offset = state.m
                        val position = state.d().d(target)
                        if (!position.isNaN()) {
                            hh.a(offset, position)
                            state.h(null)
                        }
                        state.g(target)
                    } finally {
                        mutex.unlock()
                    }
                } else {
                    state.h(target)
                }
            }
        }
        lastLookahead = scope.c0() || lastLookahead
        return scope.K(placeable.width, placeable.height, ov1.e, v8(scope, this, placeable, 16.toByte()))
    }
}
