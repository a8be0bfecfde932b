// Stand-in: androidx's HasDefaultViewModelProviderFactory under another name of the tree: the creation extras it gives its view models.
package unnamed;

public interface DefaultArgsOwner {
    ExtrasBundle defaultExtras();
}
