package unnamed;

import kotlin.jvm.functions.Function0;

/** A composition local under its merged name (compositionLocalOf for kind 1, staticCompositionLocalOf for kind 0): a LocalKey with its default factory. */
public final class Serializer extends LocalKey {
    public final byte kind;

    public Serializer(Function0 defaultFactory, byte kind) {
        super(defaultFactory);
        this.kind = kind;
    }
}
