// Stand-in: the error a required composition local raises when it is read with no provider.
package unnamed;

public final class LocalErrors {
    private LocalErrors() {
    }

    public static void noLocalProvidedFor(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
