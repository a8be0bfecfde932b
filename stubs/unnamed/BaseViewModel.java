// Stand-in: the lifecycle library's ViewModel under another name of the tree (see ViewModelBase).
package unnamed;

public abstract class BaseViewModel extends ViewModelBase {
}
