package unnamed;

/** Stand-in: Modifier.Companion (the empty modifier, itself a modifier) under the tree's name for it. */
public interface b34 extends Modifier2 {
    EmptyModifier e = EmptyModifier.INSTANCE;
}
