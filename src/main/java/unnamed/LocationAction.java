package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The countries' rows (phone): kind 1 opens a country's cities (a Plus country of a free user: the
 * Plus offer), 2 picks the country, 3 picks a recent place or the fastest; kind 0 is a Plus country tapped by a free user: the Plus offer opens.
 * On home's add-hop sheet the events go to the sheet's onComplete in place of the navigator.
 */
public final class LocationAction implements Function1 {
    public final byte kind;
    public final NavEventDispatcher navigator;
    public final ResolutionContext entry;
    public final LocationsViewModel locations;
    public final Function1 onComplete;

    public LocationAction(NavEventDispatcher navigator, ResolutionContext entry, LocationsViewModel locations, byte kind) {
        this(navigator, entry, locations, null, kind);
    }

    public LocationAction(NavEventDispatcher navigator, ResolutionContext entry, LocationsViewModel locations, Function1 onComplete, byte kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.entry = entry;
        this.locations = locations;
        this.onComplete = onComplete;
    }

    private void send(NavEvent event) {
        if (this.onComplete != null) {
            this.onComplete.invoke(event);
        } else {
            this.navigator.dispatchIfResumed(this.entry, event, false);
        }
    }

    @Override
    public final Object invoke(Object row) {
        switch (this.kind) {
            case 1: {
                CountryRecord country = (CountryRecord) row;
                CatalogueReady ready = this.locations.getCatalogue().getStatus().getValue() instanceof CatalogueReady
                        ? (CatalogueReady) this.locations.getCatalogue().getStatus().getValue() : null;
                if (country.isPlus() && !(ready != null && ready.key.enabled)) {
                    send(new PlusNav(NavAction.LOCKED_LOCATION));
                    break;
                }
                send(new ScreenNav(country.getId(), country.getName(), country.getLabel()));
                break;
            }
            case 2: {
                CountryRecord country = (CountryRecord) row;
                send(new PickNav(new CountryLocationTarget(country.getCode(), country.getName(), null)));
                break;
            }
            case 3:
                // A recent row hands its entry (a locked one opens Plus); the fastest row its place.
                if (row instanceof RecentEntry && !(this.locations.toItemState((RecentEntry) row) instanceof AvailableItem)) {
                    send(new PlusNav(NavAction.LOCKED_LOCATION));
                    break;
                }
                send(new PickNav(row instanceof RecentEntry ? ((RecentEntry) row).location : (LastExit) row));
                break;
            default:
                send(new PlusNav(NavAction.LOCKED_LOCATION));
                break;
        }
        return Unit.INSTANCE;
    }
}
