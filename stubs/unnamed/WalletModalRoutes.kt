// Stand-in for the wallet-connection SDK's modal screens (com.valtatix AppKit UI, outside this tree), as the app's nav graphs
// (SwitchLambda kinds 1 and 22) add them: each route's content shows a node with its title and a button that runs its callback.
package unnamed

import com.valtatix.appkit.ui.navigation.Navigator

/** A modal screen: its [title] as text and, with an [action], a [button] that runs it. */
open class ModalScreen(
    private val title: String,
    private val button: String? = null,
    private val action: (() -> Unit)? = null,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        NodeEmitter.text(c, title, null)
        if (button != null && action != null) Graphics.button(button, { action.invoke(); Unit }, null, true, c)
        return Unit
    }
}

/** The account modal's navigator (the AppKit account view model). */
interface AccountNavigator : Navigator

/** The account screen (kind 0): the connected account; its button disconnects and closes the modal. */
class AccountRoute(private val host: Any?, private val navigator: AccountNavigator, private val kind: Int) :
    ModalScreen("Account", "Disconnect", { navigator.closeModal() })

/** The account graph's routes: kind 0 changes the network (back when chosen), kind 1 redirects to the wallet to switch chains. */
class AccountRouteAction(private val navigator: AccountNavigator, private val kind: Int) :
    ModalScreen(if (kind == 0) "Change network" else "Switch chain", "Back", { navigator.popBackStack() })

/**
 * The connect modal's routes (kind 0 SIWE fallback, 1 connect, 2 QR code, 3 get a wallet, 4 all wallets, 5 choose network, 6 redirect).
 * The connect route lists this world's one wallet app (the relay's, WalletRelay): picking it pairs with it.
 */
class WalletRoute(private val navigator: Navigator, private val kind: Int) :
    ModalScreen(
        arrayOf("Sign in", "Connect your wallet", "Scan QR code", "Get a wallet", "All wallets", "Choose network", "Continue in wallet")[kind],
        if (kind == 1) "Wallet app" else "Back",
        { if (kind == 1) (navigator as WalletSelectViewModel).start({ Unit }, { Unit }) else navigator.popBackStack() },
    )

/** The connect modal's "What is a wallet?" (the host's controller is kept); its button opens "get a wallet". */
class WalletInfoRoute(private val controller: Any?, private val kind: Int) :
    ModalScreen("What is a wallet?", "Get a wallet", { (controller as? ModuleProvider)?.navigate("get_a_wallet") })

/** "What is a wallet?" in the account modal. */
object WalletInfoScreens {
    @JvmField
    val content = ComposableBlock(false, -1, ModalScreen("What is a wallet?"))
}

/** "What is a network?" in the connect modal. */
object NetworkInfoScreens {
    @JvmField
    val content = ComposableBlock(false, -2, ModalScreen("What is a network?"))
}
