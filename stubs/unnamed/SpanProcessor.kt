// Stand-in for several merged library classes under one name: an activity's launcher host, a guard that times changes of a value, a protobuf map field's metadata, a keyset handle, the emoji span processor and a draw scope's draw context.
package unnamed

import android.app.Activity

class SpanProcessor {
    /** Launcher host: the handler of the pending activity request, and the activity that starts it. */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    /** Change guard: the clock (a () -> Long of milliseconds), the last value and when it last changed. */
    private var clockSource: Any? = null
    private var current: Any? = null
    var lastChange: Long? = null
        private set

    /** Map field metadata: the key and value field types. */
    @JvmField
    var keyType: Any? = null

    @JvmField
    var valueType: Any? = null

    /** Keyset handle: the keyset it wraps. */
    @JvmField
    var keyset: Any? = null

    /** Draw context: the size drawn into, the canvas (target) and its transform (canvas). */
    var size: Long = 0L

    var target: ResultEvent = ResultEvent(null)

    @JvmField
    var canvas: Any? = null

    constructor(activity: Activity) {
        second = activity
    }

    constructor(clock: Any) {
        clockSource = clock
    }

    constructor(keyType: Any?, valueType: Any?, codec: Any?, kind: Byte) {
        this.keyType = keyType
        this.valueType = valueType
    }

    @Suppress("UNCHECKED_CAST")
    fun clock(): Long = (clockSource as () -> Long).invoke()

    /** Records the value; a value other than the last one stamps the change time. */
    fun update(value: Any?) {
        if (value != current) {
            current = value
            lastChange = clock()
        }
    }

    /**
     * The emoji processor's search of [text] between [start] and [end]: each emoji span found is
     * handed to [callback]; with no emoji metadata loaded none is found, and the callback comes
     * back as the result.
     */
    fun findSpan(text: CharSequence, start: Int, end: Int, maxEmojis: Int, processAll: Boolean, callback: Any?): Any? = callback

    companion object {
        /** The keyset handle of a keyset. */
        @JvmStatic
        fun of(keyset: Any?): SpanProcessor {
            val handle = SpanProcessor(null, null, null, 0)
            handle.keyset = keyset
            return handle
        }
    }
}
