// Stand-in: the lifecycle library's ViewModel under this name.
package unnamed;

public abstract class ViewModelBase extends androidx.lifecycle.ViewModel {
}
