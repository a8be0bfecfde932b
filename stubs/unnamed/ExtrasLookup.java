// Stand-in for lifecycle-viewmodel-compose's default creation extras of a store owner: the owner's own extras when it gives any (HasDefaultViewModelProviderFactory), CreationExtras.Empty otherwise.
package unnamed;

public final class ExtrasLookup {
    private ExtrasLookup() {
    }

    public static ExtrasBundle extrasOf(Object owner) {
        if (owner instanceof ExtrasProvider) {
            return ((ExtrasProvider) owner).defaultExtras();
        }
        if (owner instanceof DefaultArgsOwner) {
            return ((DefaultArgsOwner) owner).defaultExtras();
        }
        return EmptyExtras.INSTANCE;
    }
}
