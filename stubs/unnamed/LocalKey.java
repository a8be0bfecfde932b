package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose's ProvidableCompositionLocal: locals are keyed by identity, so every
 * holder of one local must hold this same object. The default comes from the factory; a local
 * whose default throws must be provided by the host (ComposeSetup) or a provider above.
 */
public class LocalKey {
    private final Function0 defaultFactory;
    private final String name;

    public LocalKey(Function0 defaultFactory) {
        this(null, defaultFactory);
    }

    public LocalKey(String name, Function0 defaultFactory) {
        this.name = name;
        this.defaultFactory = defaultFactory;
    }

    public Object defaultValue() {
        if (this.defaultFactory == null) {
            throw new IllegalStateException("CompositionLocal " + this + " not present");
        }
        return this.defaultFactory.invoke();
    }

    public final ProvidedLocal provides(Object value) {
        return new ProvidedLocal(this, value, true);
    }

    public final ProvidedLocal providesDefault(Object value) {
        return new ProvidedLocal(this, value, false);
    }

    /** The current value, read through the composer. */
    public final Object getCurrent(Composer composer) {
        return composer.consume(this);
    }

    @Override
    public String toString() {
        return this.name != null ? this.name : super.toString();
    }
}
