// Stand-in for the wallet modal's navigation events (what its navigator asks the modal's screens to do).
package unnamed

sealed interface ModalNavigationEvent

class NavigateTo(@JvmField val route: String) : ModalNavigationEvent

object PopBackStack : ModalNavigationEvent

class PopBackStackTo(@JvmField val route: String, @JvmField val inclusive: Boolean) : ModalNavigationEvent

object CloseModal : ModalNavigationEvent

class ShowModalError(@JvmField val message: String) : ModalNavigationEvent

/** The modal's handling of its navigator's events (kind 6): navigate, go back, close, or show an error in the snack bar. */
class ModalNavigationAction(
    private val navController: ModuleProvider,
    private val closeModal: () -> Any?,
    private val snackBar: RequestSerializer,
    private val completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        when (event) {
            is NavigateTo -> navController.navigate(event.route)
            is PopBackStack -> navController.popBackStack()
            is PopBackStackTo -> navController.popBackStack(event.route, event.inclusive)
            is CloseModal -> closeModal()
            is ShowModalError -> RequestSerializer.showMessage(snackBar, event.message)
        }
    }
}
