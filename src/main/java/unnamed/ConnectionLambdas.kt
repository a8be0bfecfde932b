package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The lambdas of ConnectionScreens (the phone's root route, its navigation graph and home's
// dialogs), each a class of its own as the compiler made them.

/** A LaunchedEffect's block as the effect runtime takes it: [run] runs in the effect's scope. */
abstract class EffectTask : SuspendBlock {
    abstract suspend fun run(scope: CoroutineScope)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val body: suspend CoroutineScope.() -> Unit = { run(this) }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(p1 as CoroutineScope, p2 as Continuation<Unit>)
    }
}

/** The default of ConnectionScreens.serializer's local (kind 25): off. */
class modbus(private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = false
}

/** Replays ConnectionRoute (kind 0). */
class RouteRestart(
    private val consent: Consent,
    private val modifier: UiModifier,
    private val changed: Int,
    private val kind: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ConnectionScreens.ConnectionRoute(consent, modifier, composer as ComposeContext, changed or 1)
        return Unit
    }
}

/** Replays ConnectionStatusBar. */
class StatusBarRestart(
    private val module: BaseLocalModule,
    private val consent: Consent,
    private val navigator: NavEventDispatcher,
    private val viewModel: HomeViewModel,
    private val enabled: Boolean,
    private val showWelcome: Boolean,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ConnectionScreens.ConnectionStatusBar(module, consent, navigator, viewModel, enabled, showWelcome, composer as ComposeContext, changed or 1)
        return Unit
    }
}

/** Replays ConnectionContent (kind 13). */
class ContentRestart(
    private val consent: Consent,
    private val viewModel: HomeViewModel,
    private val navigator: NavEventDispatcher,
    private val modifier: UiModifier,
    private val changed: Int,
    private val kind: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ConnectionScreens.ConnectionContent(consent, viewModel, navigator, modifier, composer as ComposeContext, changed or 1)
        return Unit
    }
}

/** Replays ConnectionDialog (kind 6) or ProtocolListScreen. */
class ScreenRestart private constructor(
    private val kind: Byte,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    constructor(viewModel: HomeViewModel, screen: ConnectionScreen, holder: ResultHolder, onConfirm: (Any?) -> Any?, changed: Int, kind: Byte) :
        this(kind, viewModel, screen, holder, onConfirm, changed)

    constructor(consent: Consent, context: ResolutionContext, navigator: NavEventDispatcher, onBack: (Any?) -> Any?, changed: Int) :
        this(0.toByte(), consent, context, navigator, onBack, changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        if (kind.toInt() == 6) {
            ConnectionScreens.ConnectionDialog(first as HomeViewModel, second as ConnectionScreen, third as ResultHolder,
                fourth as (Any?) -> Any?, composer as ComposeContext, changed or 1)
        } else {
            ConnectionScreens.ProtocolListScreen(first as Consent, second as ResolutionContext, third as NavEventDispatcher,
                fourth as (Any?) -> Any?, composer as ComposeContext, changed or 1)
        }
        return Unit
    }
}

/** Replays ReconnectPrompt (kind 0). */
class PromptRestart(private val viewModel: ReconnectViewModel, private val changed: Int, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ConnectionScreens.ReconnectPrompt(viewModel, composer as ComposeContext, changed or 1)
        return Unit
    }
}

/** Composes the block it holds (kind 0). */
class SlotLambda(private val block: ComposableBlock, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        block.invoke(composer, (changed as Int) and 1)
        return Unit
    }
}

/** Holds a slot's content. */
class SlotWrapper(@JvmField val content: ComposableBlock)

/** Composes the wrapped slot (kind 4). */
class LinkedLambda(private val wrapper: SlotWrapper, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        wrapper.content.invoke(composer, (changed as Int) and 1)
        return Unit
    }
}

/**
 * The welcome decision (kind 15): remembered per "settings read", it holds whether the welcome
 * screens open first (the onboarding is not done), or null while the settings are not read yet.
 */
class StateCallback(private val onboardingDone: ObservableValue, private val kind: Byte) : () -> Any?, (Any?) -> Any? {
    override fun invoke(): Any? {
        val done = onboardingDone.value as Boolean?
        return StateFactory.create(if (done == null) null else !done)
    }

    override fun invoke(ignored: Any?): Any? = invoke()
}

/**
 * The root route's body (inside the scaffold): the slot content, then the navigation with its
 * start destination once the settings are read.
 */
class RouteContent(
    private val module: BaseLocalModule,
    private val navigator: NavEventDispatcher,
    private val showWelcome: ObservableValue,
    private val uiState: ObservableValue,
    private val content: ComposableFunction,
    private val consent: Consent,
    private val viewModel: HomeViewModel,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as ComposeContext
        (content as ComposableBlock).invoke(c, 0)
        val welcome = showWelcome.value as Boolean?
        // Until the settings are read, no destination is chosen (nothing is drawn).
        if (welcome == null) {
            c.startReplaceGroup(-1431305071)
            c.endGroup(false)
        } else {
            c.startReplaceGroup(-1431305070)
            ConnectionScreens.ConnectionStatusBar(module, consent, navigator, viewModel, true, welcome, c, 0)
            c.endGroup(false)
        }
        return Unit
    }
}

/**
 * The phone's navigation graph: each route and the screen that draws it. The welcome screens
 * (the terms, then the permissions) lead home.
 */
class StatusLambda(
    private val consent: Consent,
    private val navigator: NavEventDispatcher,
    private val viewModel: HomeViewModel,
    private val title: String,
    private val enabled: Boolean,
    private val uiState: ObservableValue,
    private val module: BaseLocalModule,
) : (Any?) -> Any? {
    override fun invoke(builder: Any?): Any? {
        val graph = builder as NavBuilder
        fun screen(route: Any, kind: Int) =
            r41.j(graph, routeName(route), ComposableBlock(true, 1930425741 + kind, ScreenRenderer(consent, navigator, kind.toByte())))
        // 9 is the terms (ScreenRenderer's default case).
        screen(WelcomeRoute.INSTANCE, 9)
        screen(OnboardingRoute, 0)
        r41.j(graph, routeName(ConnectRoute), ComposableBlock(true, -1140251390, HomeDestination(module, consent, navigator, viewModel, enabled)))
        screen(LocationsType, 1)
        screen(ScreenRoute::class, 2)
        screen(DialogRoute::class, 3)
        screen(SearchRoute, 4)
        screen(CategoryArgs::class, 5)
        screen(SettingsRoute, 6)
        screen(DnsSettingsRoute, 7)
        screen(DiagnosticsRoute, 8)
        r41.j(graph, routeName(PlusRoute::class), ComposableBlock(true, 1930425751, PlusDestination(module, consent)))
        // The licences: the TV's licences page, its back (NavLambda 25) back to the settings.
        r41.j(graph, routeName(LicensesType), ComposableBlock(true, 1930425752, { _: Any?, entry: Any?, c: Any?, _: Any? ->
            SettingsScreenKt.settingsScreen(consent, 2, NavLambda(navigator, entry as ResolutionContext, 25), c as Composer, 0)
        }))
        return Unit
    }
}

/** A route's name in the graph: the serial name of its class (an object or a class). */
fun routeName(route: Any): String {
    val type = if (route is kotlin.reflect.KClass<*>) route else route::class
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    return kotlinx.serialization.serializer(type.java).descriptor.serialName
}

/** The Plus offer's destination: the offer for the graph's back stack entry, with a router over the phone's navigation. */
class PlusDestination(private val module: BaseLocalModule, private val consent: Consent) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        var target = c.rememberedValue()
        if (target === ComposerEmpty.EMPTY) {
            target = RouteTarget((entry as ResolutionContext).route)
            c.updateRememberedValue(target)
        }
        var router = c.rememberedValue()
        if (router === ComposerEmpty.EMPTY) {
            router = ScreenRouter(module as NavState, consent as AppNavigator, Effects.coroutineScope(c))
            c.updateRememberedValue(router)
        }
        ComposeUtilsKt.paywallRoute(consent as AppNavigator, router as ScreenRouter, target as RouteTarget, c as UiComposer, 0)
        return Unit
    }
}

/** Home's destination: home's content for the graph's back stack entry. */
class HomeDestination(
    private val module: BaseLocalModule,
    private val consent: Consent,
    private val navigator: NavEventDispatcher,
    private val viewModel: HomeViewModel,
    private val enabled: Boolean,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        HomeScreen.homeContent(module, consent, navigator, viewModel, enabled, false, composer as ComposeContext, 0)
        return Unit
    }
}

/** The switch dialog's confirm (kind 0): the confirmed exit is connected. */
class SwitchConfirm(private val onConfirm: (Any?) -> Any?, private val viewModel: HomeViewModel, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(exit: Any?): Any? {
        viewModel.switchServer()
        onConfirm.invoke(exit)
        return Unit
    }
}

/** Home's callbacks with the screen: 0 a switch confirmed clears the notice shown; 1 shows a notice. */
class HostLambda(private val navigator: NavEventDispatcher, private val screen: ConnectionScreen, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (kind.toInt() == 0) {
            screen.dismiss()
        } else {
            screen.show(value)
        }
        return Unit
    }
}

/** A place picked on home's sheet (kind 25): the add-hop sheet picks an exit, else it is connected. */
class CompleteSwitchLambda(
    private val navigator: NavEventDispatcher,
    private val screen: ConnectionScreen,
    private val viewModel: HomeViewModel,
    private val kind: Byte,
) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        navigator.handlePickResult(screen.lifecycle, event as NavEvent, viewModel)
        return Unit
    }
}

/** The countries' search button (kind 29): the search opens. */
class SwitchLauncher(private val navigator: NavEventDispatcher, private val context: ResolutionContext, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(ignored: Any?): Any? {
        navigator.emitIfResumed(context, SearchRoute)
        return Unit
    }
}

/**
 * Home's notices (kind 12): each notice home's view model publishes is shown on the screen, in
 * its text from the app's resources.
 */
class DialogEffect(
    private val viewModel: HomeViewModel,
    private val screen: ConnectionScreen,
    private val holder: ResultHolder,
    private val resources: AppResources,
    private val completion: Any?,
    private val kind: Byte,
) : EffectTask() {
    override suspend fun run(scope: CoroutineScope) {
        viewModel.notices.collect { notice -> screen.show(notice) }
    }
}

/** Home's switch requests (kind 15): a request made while the screen shows is kept until answered. */
class ScreenEffect(
    private val viewModel: HomeViewModel,
    private val screen: ConnectionScreen,
    private val completion: Any?,
    private val kind: Byte,
) : EffectTask() {
    override suspend fun run(scope: CoroutineScope) {
        viewModel.switchRequests.collect { request -> if (request == null) screen.dismiss() }
    }
}
