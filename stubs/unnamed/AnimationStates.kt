// Stand-in for Compose's AnimationScope.updateState: copies the frame's value and running flag into an animation state.
package unnamed

object AnimationStates {
    @JvmStatic
    fun updateState(scope: AnimationFrameScope, state: AnimationStateHolder) {
        state.valueState.setValue(scope.currentValue.getValue())
        state.isRunning = scope.runningState.getValue() == true
    }
}
