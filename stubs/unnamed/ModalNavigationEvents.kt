// Stand-in for the wallet modal's navigation events (what its navigator asks the modal's screens to do).
package unnamed

sealed interface ModalNavigationEvent

class NavigateTo(@JvmField val route: String) : ModalNavigationEvent

object PopBackStack : ModalNavigationEvent

class PopBackStackTo(@JvmField val route: String, @JvmField val inclusive: Boolean) : ModalNavigationEvent

object CloseModal : ModalNavigationEvent

class ShowModalError(@JvmField val message: String) : ModalNavigationEvent
