// Stand-in for the wallet-connection SDK's core client: init and the relay connection (see relay.WalletRelay).
package com.valtatix.android

import android.app.Application
import android.content.Context
import android.util.Log
import com.valtatix.android.internal.common.wcKoinApp
import com.valtatix.android.pulse.domain.SendEventInterface
import com.valtatix.android.pulse.domain.SendEventUseCase
import com.valtatix.foundation.util.Logger
import org.koin.dsl.module
import unnamed.AppKitDependency
import unnamed.PairingRepository
import unnamed.RecentStorage
import unnamed.WalletRepository
import unnamed.WalletStorage
import com.valtatix.android.relay.ConnectionType
import com.valtatix.android.relay.WalletRelay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object CoreClient {
    @Volatile var application: Application? = null
    @Volatile var projectId: String? = null
    @Volatile var metaData: Core.Model.AppMetaData? = null

    fun initialize(
        application: Application,
        projectId: String,
        metaData: Core.Model.AppMetaData,
        connectionType: ConnectionType = ConnectionType.AUTOMATIC,
        telemetryEnabled: Boolean = true,
        onError: (Core.Model.Error) -> Unit,
    ) {
        if (projectId.isBlank()) {
            onError(Core.Model.Error(IllegalArgumentException("Project ID is missing")))
            return
        }
        if (this.projectId == null) {
            // The SDK's own graph: what its view models and use cases read.
            wcKoinApp.modules(module {
                single<Context> { application }
                single<Logger> { LogcatLogger }
                single<SendEventInterface> { SendEventUseCase() }
                single { AppKitDependency() }
                single { WalletStorage(application) }
                single { RecentStorage(application) }
                single { WalletRepository() }
                single { PairingRepository() }
            })
        }
        this.application = application
        this.projectId = projectId
        this.metaData = metaData
        if (connectionType == ConnectionType.AUTOMATIC) Relay.connect(onError)
    }

    object Relay {
        private val available = MutableStateFlow(false)

        val isConnectionAvailable: StateFlow<Boolean> = available

        fun connect(onError: (Core.Model.Error) -> Unit) {
            if (projectId == null) {
                onError(Core.Model.Error(IllegalStateException("CoreClient is not initialized")))
                return
            }
            available.value = WalletRelay.connect()
            if (!available.value) onError(Core.Model.Error(IllegalStateException("the relay is not reachable")))
        }

        /**
         * Here disconnect never calls onError and always marks the relay unavailable, whereas the
         * SDK's client reports a failed disconnect through onError.
         */
        fun disconnect(onError: (Core.Model.Error) -> Unit) {
            WalletRelay.disconnect()
            available.value = false
        }
    }
}

/** The SDK's logger: lines go to logcat. */
object LogcatLogger : Logger {
    override fun log(message: String?) {
        Log.d("WalletSdk", message ?: "")
    }

    override fun log(throwable: Throwable?) {
        Log.d("WalletSdk", throwable?.stackTraceToString() ?: "")
    }

    override fun error(message: String?) {
        Log.e("WalletSdk", message ?: "")
    }

    override fun error(throwable: Throwable?) {
        Log.e("WalletSdk", throwable?.stackTraceToString() ?: "")
    }
}
