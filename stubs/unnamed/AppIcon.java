package unnamed;

/** Stand-in for the set of icons that the app's rows, tiles and badges show. */
public enum AppIcon {
    Account,
    Close,
    Decentralized,
    Devices,
    Info,
    LoadError,
    Locations,
    Multihop,
    NoLimits,
    NoResults,
    Place,
    Shield,
    Back,
    Fastest,
    LastUsed,
    Locked
}
