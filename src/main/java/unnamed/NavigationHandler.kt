/*
 * Turns navigation and pick events into navigator calls and repository updates. The entry points
 * that take a ResolutionContext act only while its lifecycle is RESUMED and drop the event
 * otherwise. handleEvent has no such check itself. Picked exits and servers are pushed as modules,
 * and plus tiers open a plus route. Exit picks either commit through the consent host or only
 * update the repository, and both then pop back to the welcome screen.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class NavigationHandler(
    val navigator: ModuleProvider,
    val host: Consent,
    val scope: CoroutineScope,
) {

    fun navigateByEvent(context: ResolutionContext, destination: NavDestination) {
        if (context.lifecycle.state == LifecycleState.RESUMED) {
            // Connect is tested before the ordinal switch and pops back to WelcomeScreen instead
            // of navigating; ordinals outside 0..4 reach ErrorLog.unreachable.
            if (destination == NavDestination.Connect) {
                navigator.popBackTo(WelcomeScreen::class)
            } else {
                when (destination.ordinal) {
                    0 -> navigator.navigate(RouteSink(0), WelcomeScreen)
                    1 -> navigator.navigate(RouteSink(0), ConnectScreen)
                    2 -> navigator.navigate(RouteSink(0), SettingsScreen)
                    3 -> navigator.navigate(RouteSink(0), HomeScreen)
                    4 -> navigator.navigate(RouteSink(0), AboutScreen)
                    else -> {
                        ErrorLog.unreachable()
                    }
                }
            }
        }
    }

    /**
     * Here and in handleEvent, host is cast to CountryGraphRepository, so a Consent of any other
     * type fails with ClassCastException.
     */
    fun onWelcome(context: ResolutionContext) {
        if (context.lifecycle.state == LifecycleState.RESUMED) {
            (host as CountryGraphRepository).logger.log(LogLevel.INFO, "tv-nav", "welcome: done")
            // The task is launched and not awaited, so navigation starts without waiting for it.
            scope.launch(block = WelcomeDoneTask(this, null, 11))
            navigator.navigate(ActionDispatcher(this, 19), WelcomeScreen)
        }
    }

    fun onPickEvent(context: ResolutionContext, event: LastExit, confirmed: Boolean) {
        if (context.lifecycle.state == LifecycleState.RESUMED) {
            handleEvent(event, confirmed)
        }
    }

    fun onNavigationTarget(context: ResolutionContext, target: Any) {
        if (context.lifecycle.state == LifecycleState.RESUMED) {
            val options = RouteSink(28)
            navigator.navigate(options, target)
        }
    }

    fun handleEvent(event: LastExit, confirmed: Boolean) {
        // Types are checked in the order PickedExit, PickedServer, PlusExit, ExitPick; an event of
        // none of these types reaches ErrorLog.unreachable.
        val isPickedExit = event is PickedExit
        if (isPickedExit) {
            val pickedExit = event as PickedExit
            navigator.pushModule(OffsetLambdaValue(pickedExit.first, pickedExit.second, pickedExit.third, confirmed))
            return
        }
        if (event is PickedServer) {
            val pickedServer = event
            navigator.pushModule(
                ServerPickValue(
                    pickedServer.first,
                    pickedServer.second,
                    pickedServer.third,
                    pickedServer.fourth,
                    pickedServer.fifth,
                    confirmed
                )
            )
            return
        }
        val isPlusExit = event is PlusExit
        val level = LogLevel.INFO
        val consent = host
        if (isPlusExit) {
            val logger = (host as CountryGraphRepository).logger
            val tier = (event as PlusExit).tier
            logger.log(level, "tv-nav", TextConcat.concat("plus (", tier.name, ")"))
            val plusEvent = PlusRoute(tier.name)
            navigator.navigate(RouteSink(27), plusEvent)
            return
        } else if (event is ExitPick) {
            // A confirmed pick commits the exit through the consent host. An unconfirmed pick only
            // publishes it to the selection and the country channel.
            if (confirmed) {
                val exit = event.exit
                consent.pickExit(exit)
                (host as CountryGraphRepository).logger.log(level, "tv-nav", TextConcat.concat("exit pick (", exit.location().label, ")"))
                navigator.popBackTo(WelcomeScreen::class)
                return
            } else {
                val repository = host as CountryGraphRepository
                val flow = repository.servers
                val exit = event.exit
                flow.value = exit
                // The sent ref is stamped with the clock's current value read as a Long. trySend
                // does not suspend and its result is not checked.
                val countryFlow = repository.countryFlow
                (countryFlow.channel as Channel<TimestampedRef>).trySend(
                    TimestampedRef(exit, ((countryFlow.clock as CacheStore).invoke() as Number).toLong())
                )
                repository.logger.log(level, "tv-nav", TextConcat.concat("pick (", exit.location().label, ")"))
                navigator.popBackTo(WelcomeScreen::class)
                return
            }
        } else {
            ErrorLog.unreachable()
        }
    }

}
