// Stand-in: a merged holder under the tree's name: keyOf(owner) = the creation extras a view model of the owner gets (its default extras, else empty).
package unnamed;

public final class StoreKeys {
    private StoreKeys() {
    }

    public static ExtrasBundle keyOf(StoreOwner owner) {
        return owner instanceof ExtrasProvider ? ((ExtrasProvider) owner).defaultExtras() : EmptyExtras.INSTANCE;
    }
}
