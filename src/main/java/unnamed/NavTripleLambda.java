/*
 * Handles a tap on a row of the cities or servers list. invoke builds a DialogNav to a city's
 * servers or a PickNav for a server. It hands that event to dispatchIfResumed with the stored
 * entry and pickerMode.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A list's row: kind 2 opens a city's servers (a cities row), kind 1 picks a server (a servers
 * row). The picker mode goes on with the navigation.
 */
public final class NavTripleLambda implements Function1 {
    public final byte kind;
    public final NavEventDispatcher navigator;
    public final ResolutionContext entry;
    /**
     * A CityCatalogueRepository for kind 2 and a LocationCatalogueViewModel otherwise. The cast in
     * invoke throws if the kind and the catalogue do not match.
     */
    public final Object catalogue;
    public final boolean pickerMode;

    public NavTripleLambda(NavEventDispatcher navigator, ResolutionContext entry, Object catalogue, boolean pickerMode, byte kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.entry = entry;
        this.catalogue = catalogue;
        this.pickerMode = pickerMode;
    }

    @Override
    public final Object invoke(Object row) {
        // Any kind other than 2 is taken as a servers row.
        if (this.kind == 2) {
            CityCatalogueRepository cities = (CityCatalogueRepository) this.catalogue;
            ServerLocation city = ((ServerPrice) row).city;
            // The city's id and name come from the row, and the country id and label come from the
            // catalogue; the subtitle is null.
            this.navigator.dispatchIfResumed(this.entry,
                    new DialogNav(city.id, cities.getCatalogueName(), cities.getRegion(), city.name, null), this.pickerMode);
        } else {
            LocationCatalogueViewModel servers = (LocationCatalogueViewModel) this.catalogue;
            ServerRecord server = ((ServerItem) row).server;
            ServerType type = server.getType();
            // A server with no type gets an empty type key.
            LastExit exit = new ServerLocationTarget(server.getName(), servers.getPlatformName(), servers.getAppVersion(),
                    servers.getCountryCode(), type != null ? type.key : "", null);
            this.navigator.dispatchIfResumed(this.entry, new PickNav(exit), this.pickerMode);
        }
        return Unit.INSTANCE;
    }
}
