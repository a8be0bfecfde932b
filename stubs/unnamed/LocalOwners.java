// Stand-in: LocalViewModelStoreOwner.current under this holder's name (the host's owner, see AndroidLocals).
package unnamed;

public final class LocalOwners {
    private LocalOwners() {
    }

    public static StoreOwner get(Composer composer) {
        return (StoreOwner) composer.consume(AndroidLocals.VIEW_MODEL_STORE_OWNER);
    }
}
