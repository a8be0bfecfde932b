package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** The launcher host of the activity in front (MainActivity's), which starts the graph's activity requests. */
class ActivityHost {
    @Volatile
    @JvmField
    var host: SpanProcessor? = null

    /** The last message the activity relayed to the account (StateFlowCollector kind 0 forwards it); null until one comes. */
    @JvmField
    val state = kotlinx.coroutines.flow.MutableStateFlow<RelayMessage?>(null)
}

/** Clears the activity's launcher host from [holder] when the activity is destroyed, unless another took its place. */
class ActivityObserver(private val holder: ActivityHost, private val host: SpanProcessor) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        if (holder.host === host) holder.host = null
    }
}
