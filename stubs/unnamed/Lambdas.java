// Stand-in for a merged holder of throw helpers under this name: fail throws an IllegalArgumentException with the message (kotlin's require).
package unnamed;

public final class Lambdas {
    private Lambdas() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
