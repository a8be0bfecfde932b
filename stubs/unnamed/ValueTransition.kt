// Stand-in for the UI library's seekable transition as its value animation sees it: the state it starts towards, its duration and progress, and its finish.
package unnamed

open class ValueTransition {
    var target: Any? = null
        private set
    var durationNanos: Long = 0L
        private set
    var progress: Float = 0f
        private set
    var running: Boolean = false
        private set

    fun start(target: Any?) {
        this.target = target
        running = true
    }

    fun setDuration(nanos: Long) {
        durationNanos = nanos
    }

    fun setProgress(fraction: Float) {
        progress = fraction
    }

    fun finish() {
        running = false
    }
}
