/*
 * Races fetches from the allowed source indices of a MirrorListResolver through channelFanOut, and
 * returns the resulting MirrorList or null.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

/** Fetches every allowed source of [resolver] at once; the first list wins. */
class MirrorRace(val allowed: ArrayList<Int>, val resolver: MirrorListResolver) : suspend (CoroutineScope) -> MirrorList? {
    override suspend fun invoke(scope: CoroutineScope): MirrorList? =
        scope.channelFanOut(ArrayList<Number>(allowed), object : Deferrable {
            override suspend fun invoke(index: Int, results: SendChannel<FanOutResult?>) {
                val result = resolver.fetchOne(index)
                // Only a MirrorSuccess becomes a list, tagged with its source index. Any other
                // result sends null.
                results.send(if (result is MirrorSuccess) MirrorList(result.data as List<MirrorEntry>, index) else null)
            }
        }) as MirrorList?
}
