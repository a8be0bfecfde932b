package unnamed

import com.valtatix.android.internal.common.wcKoinApp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AppKitViewModel : ug7() {
    val koinDependency: AppKitDependency =
        wcKoinApp.koin.get<AppKitDependency>()
    val state: MutableStateFlow<InitialState> = MutableStateFlow(InitialState)

    /** Whether AppKit holds a session (updateClientFlag sets it from [sessionProvider]). */
    val connectionState = MutableStateFlow<Any?>(SessionInactive.INSTANCE)
    val sessionProvider: AppKitEngine
        get() = com.valtatix.appkit.client.a.c ?: AppKitEngine()

    init {
        // Construction fails when no chains are set, before the launch below can run.
        if (com.valtatix.appkit.client.a.a_2.isEmpty()) {
            throw IllegalArgumentException("Be sure to set the Chains using AppKit.setChains")
        }

        cc4.H(this).launch(block = CoroutineBlock(this, null, 1.toByte()))
    }
}
