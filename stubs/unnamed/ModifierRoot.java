package unnamed;

/** Stand-in: Modifier.Companion (the empty modifier, itself a modifier) under the tree's name for it. */
public interface ModifierRoot extends Modifier2 {
    EmptyModifier INSTANCE = EmptyModifier.INSTANCE;
}
