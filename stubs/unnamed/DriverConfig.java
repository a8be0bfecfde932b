// Stand-in for the config of an animation run: its animation spec.
package unnamed;

public class DriverConfig {
    public final Object spec;

    public DriverConfig(Object spec) {
        this.spec = spec;
    }
}
