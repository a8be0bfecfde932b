package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

// The TV destinations' callbacks (TvDestinationContent). Those of a destination act only while its
// back stack entry is resumed, as NavigationHandler's entry points do.

private fun ResolutionContext.resumed(): Boolean = sitLifecycle.state == LifecycleState.RESUMED

/**
 * The TV navigation's options (NavigationHandler.navigate): kind 0, a side menu's target, goes
 * back to home first so the menu's screens do not pile up; kinds 27 (the Plus offer) and 28 (a
 * navigation target) are pushed on top.
 */
class RouteSink(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(options: Any?): Any? {
        if (kind == 0) {
            (options as TransitionOptions).destination = ConnectRoute::class
        }
        return Unit
    }
}

/**
 * A destination's back and its navigations that take a value: 13 opens a page of the "more"
 * settings (the page), 14 and 15 open the sign-in by code (why it opens); 11 picks a search result's
 * place (NavCallbackLambda.placeOf; one locked to Plus opens the Plus offer); every other kind goes back.
 */
class NavigationAction(private val navigator: NavigationHandler, private val entry: ResolutionContext, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (!entry.resumed()) return Unit
        val controller = navigator.navigator
        when (kind.toInt()) {
            11 -> navigator.onPickEvent(entry, NavCallbackLambda.placeOf(value)?.let(::ExitPick) ?: PlusExit(NavAction.LOCKED_LOCATION), false)
            13 -> controller.navigate(SubScreenArgs((value as Number).toInt()))
            14, 15 -> controller.navigate(NameArgs(value.toString()))
            else -> controller.navigateUp()
        }
        return Unit
    }
}

/**
 * A destination's navigations to a page: 2 the VPN settings and 3 the "more" settings (the
 * settings menu); 6 DNS, 7 the connection page and 8 the switches page (the VPN settings); 9 the
 * "more" screen (the account); 10 the "more" settings (the "more" screen).
 */
class NavigationCallback(private val navigator: NavigationHandler, private val entry: ResolutionContext, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        val target: Any = when (kind.toInt()) {
            2 -> TvProtocolsRoute
            3 -> TvMoreSettingsRoute
            6 -> TvDnsRoute
            7 -> TvVpnSettingsRoute
            8 -> TvVpnTogglesRoute
            9 -> TvMoreRoute
            else -> TvMoreSettingsRoute
        }
        navigator.onNavigationTarget(entry, target)
        return Unit
    }
}

/** The settings view model's openPolicyChooser (kind 0), as a reference the settings screen is handed. */
class CallbackReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Byte,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        (boundReceiver as SettingsViewModel).openPolicyChooser()
        return Unit
    }
}

/** The settings view model's chooseDns (kind 0), as a reference the DNS screen is handed. */
class ActionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Byte,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(provider: Any?): Any? {
        (boundReceiver as SettingsViewModel).chooseDns(provider as DnsProvider)
        return Unit
    }
}

/** Clears a value the screen holds (kind 27: the text the account screen was asked to copy). */
class ValueCallback(private val holder: MutableValue, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        holder.setValue(null)
        return Unit
    }
}

/**
 * A TV list's "whole place" row: kind 4 picks the cities' country, kind 3 the servers' city.
 * [commit] (the route's flag) tells whether the pick commits the exit at once.
 */
class ResolveLambda(
    private val navigator: NavigationHandler,
    private val entry: ResolutionContext,
    private val catalogue: Any,
    private val commit: Boolean,
    private val kind: Byte,
) : () -> Any? {
    override fun invoke(): Any? {
        val exit: LastExit = if (kind.toInt() == 4) {
            val cities = catalogue as CityCatalogueRepository
            CountryLocationTarget(cities.catalogueName, cities.region, null)
        } else {
            val servers = catalogue as LocationCatalogueViewModel
            CityLocationTarget(servers.locale, servers.platformName, "", servers.countryCode, "")
        }
        navigator.onPickEvent(entry, ExitPick(exit), commit)
        return Unit
    }
}

/**
 * A TV list's row: kind 6 a city (its servers open), kind 5 a server (picked as the exit).
 * [commit] (the route's flag) goes on with the navigation.
 */
class RetryLambda(
    private val navigator: NavigationHandler,
    private val entry: ResolutionContext,
    private val catalogue: Any,
    private val commit: Boolean,
    private val kind: Byte,
) : (Any?) -> Any? {
    override fun invoke(row: Any?): Any? {
        val event: LastExit = if (kind.toInt() == 6) {
            val cities = catalogue as CityCatalogueRepository
            val city = (row as ServerPrice).city
            PickedServer(city.id, cities.catalogueName, city.name, null, cities.region)
        } else {
            val servers = catalogue as LocationCatalogueViewModel
            val server = (row as ServerItem).server
            ExitPick(ServerLocationTarget(server.name, servers.platformName, servers.appVersion, servers.countryCode, server.type?.key ?: "", null))
        }
        navigator.onPickEvent(entry, event, commit)
        return Unit
    }
}

/** The account screen's load (kind 1, an effect keyed on its view model): the account's devices are read again. */
class ScopeLambda(private val viewModel: AccountViewModel, private val completion: Any?, private val kind: Byte) : SuspendBlock {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        viewModel.load()
        return Unit
    }
}

/**
 * The sign-in by code's end (an effect keyed on whether the account is signed in): once signed
 * in, the screen closes; opened for the Plus offer ([reason] "Plus"), the offer opens instead.
 */
class DeviceScreenEffect(
    private val signedIn: Boolean,
    private val reason: String,
    private val navigator: NavigationHandler,
    private val entry: ResolutionContext,
    private val completion: Any?,
) : SuspendBlock {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (signedIn && entry.resumed()) {
            navigator.navigator.navigateUp()
            if (reason == "Plus") {
                navigator.handleEvent(PlusExit(NavAction.LOCKED_LOCATION), false)
            }
        }
        return Unit
    }
}
