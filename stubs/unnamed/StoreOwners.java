// Stand-in: LocalViewModelStoreOwner.current under this holder's name (see LocalOwners).
package unnamed;

public final class StoreOwners {
    private StoreOwners() {
    }

    public static StoreOwner current(Composer composer) {
        return LocalOwners.get(composer);
    }
}
