// Stand-in for the wallet-connection SDK's telemetry use cases: events are kept in memory, nothing is sent.
package com.valtatix.android.pulse.domain

import com.valtatix.android.pulse.model.properties.Props

interface SendEventInterface {
    fun send(props: Props)
}

class SendEventUseCase : SendEventInterface {
    val sent = java.util.concurrent.CopyOnWriteArrayList<Props>()

    override fun send(props: Props) {
        sent.add(props)
    }

    companion object {
        /** The SDK's default callback (R8 name kept): does nothing. */
        @JvmStatic fun a(): Any = Unit
    }
}

class InsertEventUseCase {
    val events = java.util.concurrent.CopyOnWriteArrayList<Props>()

    suspend operator fun invoke(props: Props) {
        events.add(props)
    }
}

class InsertTelemetryEventUseCase {
    val events = java.util.concurrent.CopyOnWriteArrayList<Props>()

    suspend operator fun invoke(props: Props) {
        events.add(props)
    }
}
