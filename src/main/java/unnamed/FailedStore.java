/*
 * Stateless StoreOutcome for a failed store on the WEB path with storeRefused false; every
 * instance equals every other, and hashCode and toString use only those fixed values.
 */
package unnamed;

public final class FailedStore implements StoreOutcome {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedStore)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1237 is the hash Java gives Boolean false, matching storeRefused=false.
        return StorePath.WEB.hashCode() * 31 + 1237;
    }

    @Override
    public final String toString() {
        return "Failed(path=" + StorePath.WEB + ", storeRefused=false)";
    }
}
