// Stand-in: kotlin-reflect's class-kind constant read by the class-name mapping (1: a class).
package unnamed;

public final class KindConstants {
    public static final int value = 1;

    private KindConstants() {
    }
}
