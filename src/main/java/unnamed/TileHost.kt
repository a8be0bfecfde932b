package unnamed

import android.app.StatusBarManager
import android.content.ComponentName
import android.content.Context
import android.graphics.drawable.Icon
import android.os.Build
import io.fenvetra.dvpn.tile.DvpnTileService
import java.util.function.Consumer

/** What the quick-settings tile shows: the entry and exit labels and whether the tunnel is on. */
data class TileState(val entry: String?, val exit: String?, val connected: Boolean)

/**
 * DvpnTileService's shared part: the prompt that asks the user to add the tile.
 */
class TileHost {
    /** Asks the system to add the tile (API 33 and later). */
    fun requestAdd(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        val statusBar = context.getSystemService(StatusBarManager::class.java) ?: return
        statusBar.requestAddTileService(
            ComponentName(context, DvpnTileService::class.java),
            context.getString(2131886756),
            Icon.createWithResource(context, 2131165622),
            context.mainExecutor,
            TileListener(),
        )
    }
}

/** Receives the answer to the add-tile prompt: added, already added or not added. */
class TileListener : Consumer<Int> {
    override fun accept(result: Int) {
        ErrorLog.info("tile: the add prompt answered $result")
    }
}

/** A tile preference changed, so the tile asks to be refreshed. */
class QuickTilePrefsChangeEvent
