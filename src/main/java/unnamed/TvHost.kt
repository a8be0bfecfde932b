package unnamed

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

// The TV's navigation host (ComposeUtilsKt.mainHost): its routes and screens, and the router the
// Plus screens navigate with.

/** The TV's Plus screens navigate with this: open a route, go back, open a link in the browser. */
class ScreenRouter(@JvmField val navState: NavState, @JvmField val navigator: AppNavigator, @JvmField val scope: CoroutineScope) {
    fun open(route: Any) {
        navState.navigate(route)
    }

    fun back() {
        navState.navigateUp()
    }

    fun openLink(url: String) {
        openLink(navState.context, url)
    }
}

/** The TV host's model: the scope its navigation handler runs in. */
class HostModel(@JvmField val navigator: AppNavigator) : ViewModel()

/**
 * The TV's navigation host (mainHost's content): the graph from [startRoute] (home, or the welcome
 * on a first run), its screens handed the navigation handler.
 */
class HostContent(
    private val navState: NavState,
    private val startRoute: Any,
    private val modifier: Any?,
    private val navigator: AppNavigator,
    private val router: ScreenRouter,
    private val hostModel: HostModel,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        var handler = c.rememberedValue()
        if (handler === ComposerEmpty.EMPTY || (handler as NavigationHandler).navigator !== navState) {
            handler = NavigationHandler(navState, navigator as Consent, hostModel.viewModelScope)
            c.updateRememberedValue(handler)
        }
        var graph = c.rememberedValue()
        if (graph === ComposerEmpty.EMPTY) {
            graph = TvGraph(navigator as Consent, handler as NavigationHandler, navigator, router)
            c.updateRememberedValue(graph)
        }
        BaseValue.render(navState, startRoute, modifier, null, null, null, null, null, null, null, null, graph as TvGraph, c, 0, 0)
        return Unit
    }
}

/**
 * The TV's graph: home and the welcome; the screens of TvDestinationContent (the settings' pages,
 * the account and the sign-in by code, the countries, cities, servers and search, the settings
 * menu); and the Plus plans.
 */
class TvGraph(
    private val host: Consent,
    private val handler: NavigationHandler,
    private val navigator: AppNavigator,
    private val router: ScreenRouter,
) : (Any?) -> Any? {
    override fun invoke(builder: Any?): Any? {
        val graph = builder as NavBuilder
        fun screen(route: Any, id: Int) =
            r41.j(graph, routeName(route), ComposableBlock(true, -2066129152 + id, TvDestinationContent(host, handler, id.toByte())))
        r41.j(graph, routeName(ConnectRoute), ComposableBlock(true, -2066129200, TvScreen(host, handler, navigator, router, 0)))
        r41.j(graph, routeName(OnboardingRoute), ComposableBlock(true, -2066129201, TvScreen(host, handler, navigator, router, 1)))
        r41.j(graph, routeName(PlusRoute::class), ComposableBlock(true, -2066129202, TvScreen(host, handler, navigator, router, 2)))
        screen(TvVpnSettingsRoute, 0)
        screen(TvVpnTogglesRoute, 1)
        screen(TvProtocolsRoute, 2)
        screen(TvDnsRoute, 3)
        screen(TvLoadingRoute, 4)
        screen(TvMoreRoute, 5)
        screen(TvMoreSettingsRoute, 6)
        screen(SubScreenArgs::class, 7)
        screen(HomeScreen, 8)
        screen(NameArgs::class, 9)
        screen(ConnectScreen, 10)
        screen(CitiesArgs::class, 11)
        screen(CatalogueArgs::class, 12)
        screen(SettingsScreen, 13)
        screen(AboutScreen, 14)
        return Unit
    }
}

/**
 * The TV screens of the host itself: 0 home (the side menu, and the connection), 1 the
 * welcome (on to home), 2 the Plus plans.
 */
class TvScreen(
    private val host: Consent,
    private val handler: NavigationHandler,
    private val navigator: AppNavigator,
    private val router: ScreenRouter,
    private val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, entryArg: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val entry = entryArg as ResolutionContext
        when (kind) {
            0 -> {
                val owner = LocalOwners.get(c)
                val resolver = ClassLoaderRegistry.instance
                val home = AppUtilities.createViewModel(resolver.kClass(HomeViewModel::class.java), owner,
                    ComposeSupport.viewModelFactory(resolver, HomeViewModel::class.java, ViewModelInitializer(0), ViewModelInit(host, 2)),
                    StoreKeys.keyOf(owner), c as eh2) as HomeViewModel
                val state = Nat.collectAsState(home.state, c).value as UiState?
                NodeEmitter.open(c, MeasurePolicy.row(Layouts.ROW_ARRANGEMENT, Alignments.TOP), EmptyModifier.INSTANCE)
                TvParts.column(c)
                for (destination in NavDestination.entries) {
                    c.startMovableGroup(destination.ordinal, destination)
                    TvParts.button(Strings.get(destination.titleRes, c), { handler.navigateByEvent(entry, destination) }, c)
                    c.end(false)
                }
                c.end(true)
                // Home's connection as the phone shows it: its state; the cards to connect (ContentLambda4 kind 3), Cancel
                // while connecting, or Disconnect and the cards of the server and the place (kind 1) while connected.
                TvParts.column(c)
                val action = state?.let { AppUtils.toConnectionAction(it.request) }
                c.startReplaceGroup(action?.ordinal ?: -1)
                if (state != null) {
                    val place = state.selection ?: EmptySelection
                    val fastest = { home.onServerSelected(EmptySelection) }
                    NodeEmitter.text(c, AppUtils.getStatusText(state, StringResources(c.consume(AndroidLocals.RESOURCES) as Resources)), null)
                    when (action) {
                        ButtonAction.CONNECT, ButtonAction.RETRY -> ContentLambda4(state, false, ServiceCleaner(), fastest,
                            state.selection?.let { SelectionInfo(it, false, false) }, { info: Any? -> home.onServerSelected((info as SelectionInfo).target) })
                            .invoke(BoxScopeInstance.INSTANCE, c, 0)
                        ButtonAction.CANCEL -> TvParts.button(Strings.get(2131886537, c), { home.cancel() }, c)
                        ButtonAction.DISCONNECT -> {
                            TvParts.button(Strings.get(2131886541, c), { home.disconnect() }, c)
                            ContentLambda4(state.server != null, LoadedState(place, state.server?.let { CacheEntry(it) }, place, emptyList<Any>(), false),
                                ServerLabel(), ServiceCleaner(), fastest, { home.onServerSelected(place) }).invoke(BoxScopeInstance.INSTANCE, c, 0)
                        }
                        else -> {}
                    }
                }
                c.end(false)
                c.end(true)
                c.end(true)
            }
            1 -> {
                // Get started asks for the VPN consent (BoundCallback 27), then notifications (DispatchLambda), then leaves.
                val onDone = { handler.onWelcome(entry) }
                val notifications = ComposeHelpers.rememberLauncher(RequestContract(), { _: Any? -> onDone() }, c)
                val consent = ComposeHelpers.rememberLauncher(ResultContract(),
                    DispatchLambda(c.consume(AndroidLocals.CONTEXT), host, PermissionLauncher { notifications.launch(it) }, onDone, 20), c)
                TvParts.column(c)
                NodeEmitter.text(c, Strings.get(2131886885, c), null)
                NodeEmitter.text(c, Strings.get(2131886884, c), null)
                TvParts.button(Strings.get(2131886781, c), BoundCallback(host, onDone, consent, 27), c)
                c.end(true)
            }
            else -> {
                var target = c.rememberedValue()
                if (target === ComposerEmpty.EMPTY) {
                    target = RouteTarget(entry.route)
                    c.updateRememberedValue(target)
                }
                ComposeUtilsKt.tvPlanScreen(navigator, router, target as RouteTarget, c as UiComposer, 0)
            }
        }
        return Unit
    }
}

/** Replays a Plus route (kind 0 the phone's offer, 1 the TV plans). */
class NavRouteRestartBlock(
    private val navigator: AppNavigator,
    private val router: ScreenRouter,
    private val target: RouteTarget,
    private val changed: Int,
    private val kind: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        if (kind.toInt() == 0) {
            ComposeUtilsKt.paywallRoute(navigator, router, target, composer as UiComposer, changed or 1)
        } else {
            ComposeUtilsKt.tvPlanScreen(navigator, router, target, composer as UiComposer, changed or 1)
        }
        return Unit
    }
}

/** Replays the TV host (mainHost). */
class HostRestartBlock(private val navigator: AppNavigator, private val modifier: ComposeModifier, private val changed: Int, private val kind: Byte) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ComposeUtilsKt.mainHost(navigator, modifier, composer as UiComposer, changed or 1)
        return Unit
    }
}
