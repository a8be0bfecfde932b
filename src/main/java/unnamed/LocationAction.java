package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The countries' rows (phone): kind 1 opens a country's cities (a Plus country of a free user: the
 * Plus offer), 2 picks the country, 3 picks a recent place or the fastest; kind 0 is a Plus country tapped by a free user: the Plus offer opens.
 */
public final class LocationAction implements Function1 {
    public final byte kind;
    public final NavEventDispatcher navigator;
    public final ResolutionContext entry;
    public final LocationsViewModel locations;

    public LocationAction(NavEventDispatcher navigator, ResolutionContext entry, LocationsViewModel locations, byte kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.entry = entry;
        this.locations = locations;
    }

    @Override
    public final Object invoke(Object row) {
        switch (this.kind) {
            case 1: {
                CountryRecord country = (CountryRecord) row;
                CatalogueReady ready = this.locations.getCatalogue().getStatus().getValue() instanceof CatalogueReady
                        ? (CatalogueReady) this.locations.getCatalogue().getStatus().getValue() : null;
                if (country.isPlus() && !(ready != null && ready.key.enabled)) {
                    this.navigator.plusIfResumed(this.entry, NavAction.LOCKED_LOCATION);
                    break;
                }
                this.navigator.dispatchIfResumed(this.entry, new ScreenNav(country.getId(), country.getName(), country.getLabel()), false);
                break;
            }
            case 2: {
                CountryRecord country = (CountryRecord) row;
                this.navigator.dispatchIfResumed(this.entry, new PickNav(new CountryLocationTarget(country.getCode(), country.getName(), null)), false);
                break;
            }
            case 3:
                // A recent row hands its entry (a locked one opens Plus); the fastest row its place.
                if (row instanceof RecentEntry && !(this.locations.toItemState((RecentEntry) row) instanceof AvailableItem)) {
                    this.navigator.plusIfResumed(this.entry, NavAction.LOCKED_LOCATION);
                    break;
                }
                this.navigator.dispatchIfResumed(this.entry, new PickNav(row instanceof RecentEntry ? ((RecentEntry) row).location : (LastExit) row), false);
                break;
            default:
                this.navigator.plusIfResumed(this.entry, NavAction.LOCKED_LOCATION);
                break;
        }
        return Unit.INSTANCE;
    }
}
