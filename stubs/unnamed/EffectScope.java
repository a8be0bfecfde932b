package unnamed;

/** Stand-in for Compose's DisposableEffectScope: the receiver of a disposable effect's body. */
public final class EffectScope {
}
