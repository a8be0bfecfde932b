// Stand-in: the base of FragmentBinder, the view model that keeps saved-state handles (a lifecycle ViewModel).
package unnamed;

public abstract class BaseBinder extends androidx.lifecycle.ViewModel {
}
