// Stand-in for androidx's HasDefaultViewModelProviderFactory: c() is the owner's default factory.
package unnamed;

public interface HasDefaultViewModelProviderFactory {
    yg7 c();
}
