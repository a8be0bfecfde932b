/*
 * Immutable screen state for a loaded list: the selected entry, the fastest server, the last exit,
 * the countries and a searching flag. equals and hashCode cover all five fields. entry,
 * fastestServer and lastExit may be null, while countries is dereferenced directly. toString
 * summarizes rather than dumps: fastest becomes a presence flag, lastExit becomes its label and
 * countries becomes its size.
 */
package unnamed;

import java.util.List;

public final class LoadedState implements ScreenState {
    public final LastExit entry;
    public final CacheEntry fastestServer;
    public final LastExit lastExit;
    public final List countries;
    public final boolean searching;

    public LoadedState(LastExit entry, CacheEntry fastestServer, LastExit lastExit, List countries, boolean searching) {
        this.entry = entry;
        this.fastestServer = fastestServer;
        this.lastExit = lastExit;
        this.countries = countries;
        this.searching = searching;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoadedState)) return false;

        LoadedState obj = (LoadedState) other;
        return
                CollectionUtils2.areEqual(this.entry, obj.entry) &&
                        CollectionUtils2.areEqual(this.fastestServer, obj.fastestServer) && CollectionUtils2.areEqual(this.lastExit, obj.lastExit)
                        && this.countries.equals(obj.countries) && this.searching == ((LoadedState) other).searching
        ;
    }

    @Override public final int hashCode() {
        LastExit entry = this.entry;
        int result;
        if (entry == null) result = 0;
        else result = entry.hashCode();

        // The hash follows a 31-multiplier chain: ((entry*31 + fastest)*31 + lastExit), then
        // combined with countries, then the searching hash is added. Null fields contribute 0.
        int temp = result * 31;
        CacheEntry fast = this.fastestServer;
        int result2 = (fast == null) ? 0 : fast.hashCode();

        int something = (temp + result2) * 31;
        LastExit exit = this.lastExit;
        int result3 = (exit != null) ? exit.hashCode() : 0;

        int result4 = HashUtil.combineObject(this.countries, something + result3, 31);
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.searching) + result4;
    }

    @Override public final String toString() {
        boolean hasFastest = this.fastestServer != null;
        LastExit exit = this.lastExit;
        // A null lastExit prints as null rather than as a label.
        String exitLabel = exit != null ? exit.info().label : null;
        int size = this.countries.size();
        return StringUtil.finish(new StringBuilder("Loaded(entry=").append(this.entry).append(", fastest=").append(hasFastest).append(", lastExit=")
                .append(exitLabel).append(", countries=").append(size).append(", searching="), this.searching, ")");
    }
}
