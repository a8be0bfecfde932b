package unnamed

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

/*
 * What MultiActionLambda's app kinds (2, 9) hold: the activity in front, kept weakly for as long as
 * an effect lasts, and a component told the lifecycle's events.
 */

/** Holds the activity in front without keeping it alive. */
open class ActivityHolder {
    @JvmField
    var activityRef: WeakReference<Activity>? = null
}

/** What an effect undoes when it leaves: kind 13 lets go of the holder's activity. */
class SingleDisposeAction(@JvmField val target: Any?, @JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        if (kind == 13) (target as ActivityHolder).activityRef = null
    }
}

/** A component that follows a lifecycle's events. */
interface ObservedComponent {
    fun onLifecycleEvent(event: Lifecycle.Event)
}

/** Hands each lifecycle event to its component. */
class ComponentLifecycleObserver(@JvmField val component: ObservedComponent) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        component.onLifecycleEvent(event)
    }
}
