// Stand-in for the empty configuration object that a dispatcher config starts with (no settings of its own).
package unnamed;

public final class EmptyConfig {
    public static final EmptyConfig INSTANCE = new EmptyConfig();

    private EmptyConfig() {
    }
}
