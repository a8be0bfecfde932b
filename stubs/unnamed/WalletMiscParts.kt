// Stand-in for wallet SDK and library pieces merged into this package that other files use under the wallet's names: the
// modal's host and router, the relay's acknowledgements, list content types, navigation argument types, comparators,
// the mobile wallet adapter's connection, a stream's relay and provider defaults.
package unnamed

import android.content.Context
import android.net.Uri
import com.valtatix.android.internal.common.modal.data.model.Wallet
import com.valtatix.appkit.ui.navigation.Navigator

/** The modal's navigator under the names BoundCallback gives it. */
typealias ModalHost = Navigator

typealias ModalRouter = Navigator

/** Told once the modal shows a route. */
fun interface ModalCallback {
    fun invoke()
}

/** A wallet opened on the web (kind 8): once its pairing link is there, the modal shows the wallet's redirect screen. */
class WalletLinkCallback(private val router: ModalRouter, private val wallet: Wallet, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(link: Any?): Any? {
        router.navigateTo("redirect/${wallet.id}&${wallet.name}")
        return Unit
    }
}

/** A callback the wallet list hands the chosen wallet. */
interface WalletCallback : (Any?) -> Any?

/** The relay's acknowledgement of a request: its id. */
abstract class RelayAck(private val requestId: Long) {
    fun id(): Long = requestId
}

class PublishAck(requestId: Long) : RelayAck(requestId)

class SubscribeAck(requestId: Long, @JvmField val subscriptionId: String) : RelayAck(requestId)

class BatchSubscribeAck(requestId: Long, @JvmField val subscriptionIds: List<String>) : RelayAck(requestId)

class UnsubscribeAck(requestId: Long) : RelayAck(requestId)

/** Content types of list items (placeholders while loading, skeleton rows). */
object ContentTypes {
    @JvmField val loading: (Any?) -> Any? = { "loading" }
    @JvmField val skeleton: (Any?) -> Any? = { "skeleton" }
}

/** Navigation argument types (a route's string argument). */
object ArgumentTypes {
    @JvmField val string: NavType = PrimitiveNavType(4, true)
}

/** Comparators merged under one name: kind 7 orders by [order] (the wallets), kind 3 orders marker indices, the last first. */
class WalletSorter(private val order: Any?, private val kind: Byte) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int = when (kind.toInt()) {
        3 -> (b as Int).compareTo(a as Int)
        else -> (order as Comparator<Any?>).compare(a, b)
    }
}

/** A callable configuration step (LambdaFunction case 0 runs it). */
fun interface ConfigChain {
    fun invoke(): Any?
}

/** What the tree's merged helper base (CoreUtils) is also seen as: a navigator of a tree (children by index, -1 when none). */
interface TreeNavigator {
    fun getLeftGrandchild(i: Int): Int
    fun getRightGrandchild(i: Int): Int
    fun getRightChildAt(i: Int): Int
    fun getLeftChildAt(i: Int): Int
}

/** The mobile wallet adapter's connection: the app's identity, its context, and what starts the wallet's activity. */
class WalletConnection(@JvmField val identityUri: Uri, @JvmField val context: Context, @JvmField val launcher: (Any?) -> Any?)

/** Hands a stream's values to its one subscriber (FunctionReferenceDispatcher kind 1 gives it the stream's events). */
class StreamRelay(subscriber: Any?) {
    class State {
        @Volatile var current: Any? = null
    }

    class Downstream(@JvmField val subscriber: Any?)

    @JvmField val state = State()
    @JvmField val downstream = Downstream(subscriber)
    @Volatile var failure: FailureReason? = null

    fun fail(reason: FailureReason) {
        failure = reason
        state.current = null
    }
}

/** Draws a layer into a draw scope (the stand-in UI draws no pixels). */
object DrawHelpers {
    @JvmStatic
    fun draw(scope: Any?, layer: Any?, topLeft: Long, size: Long, alpha: Float, style: Any?, blendMode: Int, defaults: Int) {
    }
}
