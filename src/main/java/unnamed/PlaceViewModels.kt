package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

// The view models of the place screens: cities and servers (phone and TV), the protocol filter,
// the search and the TV countries. Each is made for its destination by ConsentLambda (phone) or
// ConsentAction (TV) from the graph and the destination's route.

/** The node types the settings keep, as ServerType; a stored name no type has is left out. */
internal fun chosenTypes(settings: VpnSettings?): Set<ServerType> {
    val names = settings?.protocols?.map { (it as ConnectionProtocol).key } ?: return emptySet()
    return ServerType.ENTRIES.filterTo(LinkedHashSet()) { it.key in names }
}

/**
 * Saves the node-type choice with [type] turned on or off. The last type left is not turned off,
 * so a list never filters everything out.
 */
internal suspend fun toggleType(catalogue: CatalogueCache, type: ServerType) {
    catalogue.saveProtocols { names ->
        when {
            type.key !in names -> names + type.key
            names.size > 1 -> names - type.key
            else -> names
        }
    }
}

/** Saves every node type as chosen. */
internal suspend fun chooseAllTypes(catalogue: CatalogueCache) {
    catalogue.saveProtocols { ServerType.ENTRIES.mapTo(LinkedHashSet()) { it.key } }
}

/**
 * The filter shared by the list screens: the chosen node types, whether "show all" is offered (some
 * type is left out) and the places recently used.
 */
abstract class PlaceListViewModel(app: Consent) : ViewModel() {
    protected val model = app as CountryGraphRepository

    @JvmField
    val savedState = SavedStateHandle()

    @JvmField
    val selection: StateFlow<Set<ServerType>> =
        model.vpnSettings.map { chosenTypes(it) }.stateIn(viewModelScope, SharingStarted.Eagerly, chosenTypes(model.vpnSettings.value))

    @JvmField
    val showAll: StateFlow<Boolean> =
        selection.map { it.size < ServerType.ENTRIES.size }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    @JvmField
    val favorites: StateFlow<Set<LastExit>> =
        model.vpnSettings.map { (it?.recents as List<LastExit>?)?.toSet() ?: emptySet() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptySet())

    fun toggle(type: ServerType) {
        viewModelScope.launch { toggleType(model.catalogue, type) }
    }

    fun showAllProtocols() {
        viewModelScope.launch { chooseAllTypes(model.catalogue) }
    }

    /** A filter chip tapped (the screens' event). */
    fun onEvent(type: ServerType) = toggle(type)
}

/** The cities of a country ([state] is the route it was opened with). */
class NodeListViewModel(app: Consent, @JvmField val state: ScreenRoute) : PlaceListViewModel(app) {
    @JvmField
    val catalogue = CityCatalogueRepository(state.countryId, state.title, "", model.catalogue, viewModelScope, SortMode.PRICE_ASCENDING)

    /** What the sort writes to. */
    @JvmField
    val listState = catalogue

    fun sort(mode: SortMode) {
        savedState.set("sort", mode.name)
        catalogue.sort(mode)
    }
}

/** The servers of a city ([state] is the route it was opened with). */
class ServerListViewModel(app: Consent, @JvmField val state: DialogRoute) : PlaceListViewModel(app) {
    @JvmField
    val catalogue = LocationCatalogueViewModel(
        state.countryId, "", state.title, state.cityId, state.countryId, // the city's region: none in the catalogue (label is the country's name)
        model.catalogue, model.currentExit, viewModelScope, SortOrder.DISTANCE,
    )

    @JvmField
    val listState = catalogue

    fun sort(order: SortOrder) {
        savedState.set("sort", order.name)
        catalogue.sort(order)
    }
}

/** The protocol filter, over the countries list. */
class ProtocolViewModel(app: Consent) : PlaceListViewModel(app) {
    @JvmField
    val locations: LocationsViewModel = model.newLocations(viewModelScope)

    /** Every node type there is. */
    @JvmField
    val protocols: StateFlow<Set<ServerType>> = kotlinx.coroutines.flow.MutableStateFlow(ServerType.ENTRIES.toSet())

    @JvmField
    val selectedProtocols: StateFlow<Set<ServerType>> = selection

    /** "Show all" tapped. */
    fun reset() = showAllProtocols()

    /** The same flows under the names the TV's protocol filter reads (ComposeUtilsKt.rememberProtocolFilter). */
    @JvmField
    val selectedTypes: StateFlow<Set<ServerType>> = protocols

    @JvmField
    val protocolsExpanded: StateFlow<Boolean> = showAll
}

/** The search of places; the query is kept over a process restart. */
class SearchViewModel(app: Consent) : ViewModel() {
    private val model = app as CountryGraphRepository

    @JvmField
    val savedState = SavedStateHandle()

    @JvmField
    val query = kotlinx.coroutines.flow.MutableStateFlow(savedState.get<String>("query") ?: "")

    @JvmField
    internal val holder = SearchStateHolder(model.catalogue, viewModelScope, query.value)

    /** The holder the query goes into (its query flow). */
    @JvmField
    internal val searchState = holder

    fun search(text: String) {
        query.value = text
        savedState.set("query", text)
        holder.query.value = text
    }
}

/** The countries, with the recent places and the current exit. */
internal fun CountryGraphRepository.newLocations(scope: kotlinx.coroutines.CoroutineScope): LocationsViewModel =
    LocationsViewModel(catalogue, vpnSettings.map { it?.recents }, currentExit, scope, null)

/** The TV countries. */
class LocationsScreenViewModel(app: Consent) : ViewModel() {
    private val model = app as CountryGraphRepository

    @JvmField
    val locations: LocationsViewModel = model.newLocations(viewModelScope)
}

/** The TV cities of a country. */
class CitiesViewModel(app: Consent, @JvmField val args: CitiesArgs) : ViewModel() {
    private val model = app as CountryGraphRepository

    @JvmField
    val catalogue = CityCatalogueRepository(args.cityId, args.regionId, "", model.catalogue, viewModelScope, SortMode.PRICE_ASCENDING)
}

/** The TV servers of a city. */
class CatalogueViewModel(app: Consent, @JvmField val args: CatalogueArgs) : ViewModel() {
    private val model = app as CountryGraphRepository

    @JvmField
    val catalogue = LocationCatalogueViewModel(
        args.stateId, args.screenTitle, args.screenTitle, args.cityCode, args.stateId,
        model.catalogue, model.currentExit, viewModelScope, SortOrder.DISTANCE,
    )
}
