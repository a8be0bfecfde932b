/*
 * Holds the arguments of one accountRoute call so that the composer can replay it, with bit 1 of
 * changed set.
 */
package unnamed

/** Replays the wallet modal's account route (ComposeUtilsKt.accountRoute, kind 0). */
class AccountRestartBlock(
    private val navState: NavState,
    private val onBack: () -> Any?,
    private val changed: Int,
    private val kind: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ComposeUtilsKt.accountRoute(navState, onBack, composer as UiComposer, changed or 1)
        return Unit
    }
}
