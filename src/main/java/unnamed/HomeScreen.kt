package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The TV side menu's account target; on the phone, home's content. */
@Serializable
@SerialName("io.fenvetra.dvpn.feature.tv.AccountRoute")
object HomeScreen {
    /**
     * The phone's home (ConnectRoute's screen): the connection screen with home's screen host,
     * which its dialogs and notices share; the notice on show is drawn under it.
     */
    @JvmStatic
    fun homeContent(
        module: ModuleProvider,
        consent: Consent,
        navigator: NavEventDispatcher,
        viewModel: HomeViewModel,
        enabled: Boolean,
        compact: Boolean,
        composer: ComposeContext,
        changed: Int,
    ) {
        composer.startRestartGroup(-1270531322)
        val owner = composer.consume(AndroidLocals.LIFECYCLE_OWNER) as androidx.lifecycle.LifecycleOwner
        var screen = composer.rememberedValue()
        if (screen === ComposerEmpty.EMPTY) {
            screen = ConnectionScreen(owner.lifecycle as FieldArithmetic)
            composer.updateRememberedValue(screen)
        }
        val host = screen as ConnectionScreen
        val body: (Any?, Any?) -> Any? = { c, _ ->
            val bodyComposer = c as ComposeContext
            ConnectionScreens.ConnectionContent(consent, viewModel, navigator, Modifiers.empty, bodyComposer, 0)
            val notice = host.notice.value
            if (notice is String) {
                NodeEmitter.text(bodyComposer, notice, null)
            }
            Unit
        }
        Providers.provide(EventScope.localEventScope.provides(ScopeRoot(host)), body, composer, 0)
        composer.endRestartGroup()?.block = { c: Any?, _: Any? ->
            homeContent(module, consent, navigator, viewModel, enabled, compact, c as ComposeContext, changed or 1)
        }
    }
}
