/*
 * Runs the holder's work, either by fetching through Deferrable or calling perform.
 */
package unnamed

internal suspend fun ActionHolder.fetchMirrorsOnce() =
    (action as Deferrable).fetch()

internal suspend fun ActionHolder.fetchMirrorsAlternate() {
    perform()
}
