// Stand-in: androidx's CreationExtras.Empty under this holder's name.
package unnamed;

public final class EmptyExtras {
    public static final ExtrasBundle INSTANCE = new ExtrasBundle();

    private EmptyExtras() {
    }
}
