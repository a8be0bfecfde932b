package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A search result tapped (kind 3): a country, city or server becomes the exit; a result locked to
 * Plus opens the Plus offer instead.
 */
public final class NavCallbackLambda implements Function1 {
    public final byte kind;
    public final NavEventDispatcher navigator;
    public final ResolutionContext entry;

    public NavCallbackLambda(NavEventDispatcher navigator, ResolutionContext entry, byte kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object result) {
        LastExit exit = placeOf(result);
        if (exit == null) {
            this.navigator.plusIfResumed(this.entry, NavAction.LOCKED_LOCATION);
        } else {
            this.navigator.dispatchIfResumed(this.entry, new PickNav(exit), false);
        }
        return Unit.INSTANCE;
    }

    /** The place a search result stands for (the phone's and the TV's search), null for a result locked to Plus. */
    public static LastExit placeOf(Object result) {
        Object info;
        LastExit exit;
        if (result instanceof CountryItem) {
            CountryItem item = (CountryItem) result;
            info = item.info;
            exit = new CountryLocationTarget(item.country.getCode(), item.country.getName(), null);
        } else if (result instanceof ItemResult) {
            ItemResult item = (ItemResult) result;
            info = item.info;
            exit = new CityLocationTarget(item.cityCode, item.cityName, "", item.countryCode, "");
        } else {
            CityItem item = (CityItem) result;
            info = item.info;
            ServerRecord server = item.server;
            ServerType type = server.getType();
            ServerLocation city = server.getLocation();
            exit = new ServerLocationTarget(server.getName(), city != null ? city.name : "",
                    item.countryLabel != null ? item.countryLabel : "", server.getCountry(), type != null ? type.key : "", null);
        }
        return info instanceof LockedInfo ? null : exit;
    }
}
