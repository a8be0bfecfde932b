// Stand-in for the wallet-connection SDK's shared state: its coroutine scope and its own Koin application.
package com.valtatix.android.internal.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication

/** The SDK's own Koin application (not the app's graph). */
val wcKoinApp: KoinApplication = koinApplication { }

/** The scope the SDK's background work runs in. */
val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

@JvmName("scopeOf")
fun getScope(): CoroutineScope = scope
