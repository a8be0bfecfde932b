// Stand-in for the holder of an animated value that a suspend task drives to a target.
package unnamed;

public class DriverHost {
    public AnimatedValue driver;

    public DriverHost(AnimatedValue driver) {
        this.driver = driver;
    }
}
