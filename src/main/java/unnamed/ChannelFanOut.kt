package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * A lista minden eleméhez elindít egy korutint, amelyek az eredményüket egy
 * csatornába küldik, és az első nem null eredményt adja vissza (vagy nullt,
 * ha egyik sem adott ilyet).
 *
 * Végül a hatókör összes gyermek-korutinját leállítja.
 */
suspend fun CoroutineScope.channelFanOut(
    n: ArrayList<Number>,
    source: Deferrable,
): FanOutResult? {
    val ch = Channel<FanOutResult?>(Channel.UNLIMITED)
    n.forEach {
        launch {
            source(it.toInt(), ch)
        }
    }

    var result: FanOutResult? = null
    // Counts the results still pending, so the loop stops after n.size receives even if every one
    // is null. An empty list returns null at once.
    var index = n.size
    while (result == null && index > 0) {
        result = ch.receive()
        index--
    }
    this.coroutineContext.cancelChildren()
    return result
}
