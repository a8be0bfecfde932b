/*
 * Configures edge-to-edge system bars before super.onCreate, then binds the ping service holder to
 * this activity, handles a connect request and shows the Compose UI built from the graph. The bar
 * setup picks one implementation by API level, caches it for the process, and adds a hidden tagged
 * marker view to the decor once. Connect requests come either in the launching intent or later
 * through onNewIntent. Both paths pass through the same companion check before connecting on the
 * graph's scope.
 */
package io.fenvetra.dvpn

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import unnamed.ComposeActivity
import androidx.activity.compose.setContent
import kotlinx.coroutines.launch
import unnamed.ActivityObserver
import unnamed.BarStyle
import unnamed.ComposeHost
import unnamed.CountryGraphRepository
import unnamed.EdgeToEdge29
import unnamed.EdgeToEdge30
import unnamed.EdgeToEdge35
import unnamed.EdgeToEdgeBase
import unnamed.EdgeToEdgeCache
import unnamed.InsetsMarkerView
import unnamed.LogLevel
import unnamed.SpanProcessor
import unnamed.SystemBarsUpdater
import unnamed.WindowAttributesHelper
import unnamed.connect
import unnamed.isNightMode

/**
 * Single activity hosting the Compose UI.
 */
class MainActivity : ComposeActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        val statusBarStyle = BarStyle(0, 0) { resources -> isNightMode(resources) }
        val navigationBarStyle = BarStyle(-419430401, -2145707237) { resources -> isNightMode(resources) }
        val decorView = window.decorView
        // One implementation per API level, chosen once per process.
        val edgeToEdge = EdgeToEdgeCache.impl ?: when {
            Build.VERSION.SDK_INT >= 35 -> EdgeToEdge35()
            Build.VERSION.SDK_INT >= 30 -> EdgeToEdge30()
            Build.VERSION.SDK_INT >= 29 -> EdgeToEdge29()
            Build.VERSION.SDK_INT >= 28 -> WindowAttributesHelper()
            else -> EdgeToEdgeBase()
        }.also { EdgeToEdgeCache.impl = it }
        val applier = SystemBarsUpdater(edgeToEdge, statusBarStyle, navigationBarStyle, this, decorView)
        val group = decorView as ViewGroup
        // A hidden marker view, tagged with the implementation, is added once per window.
        val hasMarker = (0 until group.childCount).any { index ->
            (group.getChildAt(index) ?: throw IndexOutOfBoundsException()).tag is EdgeToEdgeBase
        }
        if (!hasMarker) {
            val marker: View = InsetsMarkerView(applier, group.context)
            marker.tag = edgeToEdge
            marker.visibility = View.GONE
            marker.setWillNotDraw(true)
            group.addView(marker)
        }
        // The bars are applied once now, and the marker view keeps the same updater.
        applier.run()
        edgeToEdge.applyTo(window)

        super.onCreate(savedInstanceState)
        // Throws IllegalStateException outside the main process, where no graph is built.
        val graph = (application as DvpnApplication).graph ?: error("the graph is made in the main process")
        val holder = graph.pingService.value
        val span = SpanProcessor(this)
        // Each creation replaces the holder's host with a new SpanProcessor, and the observer ties
        // both to this activity's lifecycle.
        holder.host = span
        lifecycle.addObserver(ActivityObserver(holder, span))
        // A restored activity does not connect again from its original intent.
        if (savedInstanceState == null) handleConnectIntent(intent, graph)

        setContent {
            ComposeHost(graph)
        }
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return this newest intent from here on.
        setIntent(intent)
        // With no graph, a new intent is silently ignored.
        val graph = (application as DvpnApplication).graph ?: return
        handleConnectIntent(intent, graph)
    }

    companion object {
        /** Action of the intent that asks the app to connect. */
        const val ACTION_CONNECT = "io.fenvetra.dvpn.action.CONNECT"
        const val DEFAULT_MODE = 0

        @JvmStatic
        fun handleConnectIntent(intent: Intent?, graph: CountryGraphRepository) {
            if (intent == null || intent.action != ACTION_CONNECT) return
            val action = intent.action
            val className = intent.component?.className
            // An explicit intent naming MainActivity passes. An implicit one has no component, so
            // it is rejected, and a Recents relaunch carries FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY,
            // so it is rejected too.
            val flags = intent.flags
            // Only an intent aimed at this activity counts, and not a relaunch of the task from Recents.
            if (action == ACTION_CONNECT && className == MainActivity::class.java.name &&
                (flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0
            ) {
                // Returning here means the warning is logged only for rejected intents.
                graph.scope.launch { graph.connect() }
                return
            }
            graph.logger.log(LogLevel.WARN, "main", "connect intent ignored: not the app's own, or a relaunch from Recents")
        }
    }
}
