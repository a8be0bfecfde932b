// Stand-ins for Compose's WrappedComposition pieces that MultiActionLambda's kind 15 uses: the view's tree owners
// (its lifecycle owner and the view), the attach posted to the view's thread, and the content set on the
// composition once the lifecycle is created.
package unnamed

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** The view's tree owners (ViewTreeOwners): the lifecycle owner, and the view they were found on. */
class OwnerViewInfo(private val owner: LifecycleOwner, @JvmField val view: View) {
    fun lifecycleOwner(): LifecycleOwner = owner
}

/** Attaches [target] to [lifecycle] on the view's thread (kind 6). */
class PostedAttach(private val target: LifecycleBoundContent, private val lifecycle: Lifecycle, private val kind: Int) : Runnable {
    override fun run() {
        target.lifecycle = lifecycle
        lifecycle.addObserver(target)
    }
}

/** The content that the composition shows (kind 28): [content] composed as it is. */
class ContentUpdate(
    private val target: LifecycleBoundContent,
    private val owners: OwnerViewInfo,
    private val content: (Any?, Any?) -> Any?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = content(composer, changed)
}
