package unnamed

/**
 * The TV countries screen's buttons: kind 0 connects to the fastest place, kind 1 opens the
 * search. Each acts only while the screen is resumed.
 */
class LocationsAction(
    private val navigator: NavigationHandler,
    private val entry: ResolutionContext,
    private val locations: LocationsViewModel,
    private val kind: Byte,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> navigator.onPickEvent(entry, ExitPick(EmptySelection), true)
            else -> navigator.navigateByEvent(entry, NavDestination.Search)
        }
        return Unit
    }
}

/**
 * The TV countries screen's rows: kind 0 a country (its cities open; a Plus country of a free
 * user opens the Plus offer), kind 1 a recent place (picked, or the Plus offer when locked).
 */
class LocationsCallback(
    private val navigator: NavigationHandler,
    private val entry: ResolutionContext,
    private val locations: LocationsViewModel,
    private val kind: Byte,
) : (Any?) -> Any? {
    override fun invoke(row: Any?): Any? {
        val event: LastExit = when (kind.toInt()) {
            0 -> {
                val country = row as CountryRecord
                val plusOpen = (locations.catalogue.status.value as? CatalogueReady)?.key?.enabled == true
                if (country.isPlus && !plusOpen) PlusExit(NavAction.LOCKED_LOCATION)
                else PickedExit(country.id, country.name, country.label)
            }
            else -> when (val item = locations.toItemState(row as RecentEntry)) {
                is AvailableItem -> ExitPick(row.location)
                else -> PlusExit(NavAction.LOCKED_LOCATION)
            }
        }
        navigator.onPickEvent(entry, event, false)
        return Unit
    }
}
