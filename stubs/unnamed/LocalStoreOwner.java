// Stand-in: LocalViewModelStoreOwner.current under this holder's name (see LocalOwners).
package unnamed;

public final class LocalStoreOwner {
    private LocalStoreOwner() {
    }

    public static StoreOwner current(Composer composer) {
        return LocalOwners.get(composer);
    }
}
