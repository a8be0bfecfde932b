/*
 * Copies a StateHolder2's primary and secondary maps into new HashMaps; both must be HashMaps or
 * the casts fail.
 */
package unnamed;

import java.util.HashMap;

public final class ProviderMaps {
    public final HashMap providers;
    public final HashMap aliases;

    public ProviderMaps(StateHolder2 tg) {
        this.providers = new HashMap((HashMap)tg.primary);
        this.aliases = new HashMap((HashMap)tg.secondary);
    }
}
