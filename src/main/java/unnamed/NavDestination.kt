package unnamed

/**
 * The TV side menu's destinations, in the order NavigationHandler dispatches them; titleRes is
 * the label the menu shows.
 */
enum class NavDestination(@JvmField val titleRes: Int) {
    Connect(R.string.nav_connect),
    Locations(R.string.nav_locations),
    Search(R.string.search),
    Account(R.string.nav_my_account),
    Settings(R.string.settings_title),
}
