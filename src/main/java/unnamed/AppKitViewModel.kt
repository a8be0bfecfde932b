package unnamed

import androidx.lifecycle.ViewModel
import com.valtatix.android.internal.common.wcKoinApp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AppKitViewModel : ViewModel() {
    val koinDependency: AppKitDependency =
        wcKoinApp.koin.get<AppKitDependency>()
    val state: MutableStateFlow<InitialState> = MutableStateFlow(InitialState)

    /** Whether AppKit holds a session (updateClientFlag sets it from [sessionProvider]). */
    val connectionState = MutableStateFlow<Any?>(SessionInactive.INSTANCE)
    val sessionProvider: AppKitEngine
        get() = com.valtatix.appkit.client.a.c ?: AppKitEngine()

    /** The session the SIWE sign-in runs on: active while AppKit holds one; cancelling disconnects it. */
    val siweSession = SiweSession(this)

    init {
        // Construction fails when no chains are set, before the launch below can run.
        if (com.valtatix.appkit.client.a.a_2.isEmpty()) {
            throw IllegalArgumentException("Be sure to set the Chains using AppKit.setChains")
        }

        cc4.H(this).launch(block = CoroutineBlock(this, null, 1.toByte()))
    }
}

class SiweSession(private val owner: AppKitViewModel) {
    val isActive: Boolean
        get() = owner.sessionProvider.currentSession() != null

    fun cancel(onSuccess: () -> Unit, onError: (Throwable) -> Unit) =
        com.valtatix.appkit.client.AppKit.disconnect(onSuccess, onError)
}

/** The end of a SIWE cancel (kind 22): nothing more to do once the session is gone. */
class SuccessCallback(private val kind: Byte) : () -> Unit {
    override fun invoke() = Unit
}

/** A SIWE cancel that failed (kind 1): it is logged. */
class FailureCallback(private val kind: Byte) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        android.util.Log.e("AppKit", "disconnect failed", error)
    }
}
