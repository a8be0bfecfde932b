package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A list's "whole place" row: kind 1 picks the cities' country, kind 0 the servers' city. In
 * picker mode the pick only picks (the add-hop sheet); else it connects.
 */
public final class NavPairLambda implements Function0 {
    public final byte kind;
    public final NavEventDispatcher navigator;
    public final ResolutionContext entry;
    public final Object catalogue;
    public final boolean pickerMode;

    public NavPairLambda(NavEventDispatcher navigator, ResolutionContext entry, Object catalogue, boolean pickerMode, byte kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.entry = entry;
        this.catalogue = catalogue;
        this.pickerMode = pickerMode;
    }

    @Override
    public final Object invoke() {
        LastExit exit;
        if (this.kind == 1) {
            CityCatalogueRepository cities = (CityCatalogueRepository) this.catalogue;
            exit = new CountryLocationTarget(cities.getCatalogueName(), cities.getRegion(), null);
        } else {
            LocationCatalogueViewModel servers = (LocationCatalogueViewModel) this.catalogue;
            exit = new CityLocationTarget(servers.getLocale(), servers.getPlatformName(), "", servers.getCountryCode(), "");
        }
        this.navigator.dispatchIfResumed(this.entry, new PickNav(exit), this.pickerMode);
        return Unit.INSTANCE;
    }
}
