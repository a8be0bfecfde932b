// Stand-in for kotlin.time's Duration companion under this name: touched before durations are made (its instance is all it holds).
package unnamed;

public final class DurationConstants {
    public static final ClientContext clientContext = new ClientContext() {
    };
}
