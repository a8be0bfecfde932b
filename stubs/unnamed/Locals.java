// Stand-in: the empty modifier (Modifier.Companion) under the misleading name one screen reads it by (see BaseModifier).
package unnamed;

public final class Locals {
    public static final EmptyModifier LocalContext = EmptyModifier.INSTANCE;

    private Locals() {
    }
}
