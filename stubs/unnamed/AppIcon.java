package unnamed;

/** Stand-in for the set of icons that the app's rows, tiles and badges show. */
public enum AppIcon {
    Account(R.drawable.ic_app_account),
    Close(R.drawable.ic_app_close),
    Decentralized(R.drawable.ic_app_decentralized),
    Devices(R.drawable.ic_app_devices),
    Info(R.drawable.ic_app_info),
    LoadError(R.drawable.ic_app_load_error),
    Locations(R.drawable.ic_app_locations),
    Multihop(R.drawable.ic_app_multihop),
    NoLimits(R.drawable.ic_app_no_limits),
    NoResults(R.drawable.ic_app_no_results),
    Place(R.drawable.ic_app_place),
    Shield(R.drawable.ic_app_shield),
    Back(R.drawable.ic_app_back),
    Fastest(R.drawable.ic_app_fastest),
    LastUsed(R.drawable.ic_app_last_used),
    Locked(R.drawable.ic_app_locked);

    /** The icon's drawable (a plain placeholder shape). */
    public final int resourceId;

    AppIcon(int resourceId) {
        this.resourceId = resourceId;
    }
}
