package unnamed

import kotlinx.coroutines.CoroutineScope

// What the TV's place lists hand to NavigationHandler.handleEvent.

/** A country picked: its id, name and title; its cities open. */
class PickedExit(@JvmField val first: String, @JvmField val second: String, @JvmField val third: String?) : LastExit

/** A city picked: its id, its country, title, label and country name; its servers open. */
class PickedServer(
    @JvmField val first: String,
    @JvmField val second: String,
    @JvmField val third: String,
    @JvmField val fourth: String?,
    @JvmField val fifth: String?,
) : LastExit

/** A place picked as the exit. */
class ExitPick(@JvmField val exit: LastExit) : LastExit

/**
 * The welcome's end (kind 11 the TV's NavigationHandler, 12 the phone's NavEventDispatcher): the
 * onboarding is marked done in the settings, so the next start opens home.
 */
class WelcomeDoneTask(private val owner: Any, private val completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val host = if (kind == 11) (owner as NavigationHandler).host else (owner as NavEventDispatcher).host
        (host as CountryGraphRepository).completeOnboarding()
    }
}
