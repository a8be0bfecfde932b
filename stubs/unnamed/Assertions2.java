// Stand-in for Compose's precondition failure under this holder's name: b throws IllegalStateException with the message.
package unnamed;

public final class Assertions2 {
    private Assertions2() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
