package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for a merged holder under the tree's name (its UI members: node updaters, scroll, strings, lambdas). */
public final class ComposeSupport {
    /** The default of SerializerHolder2's local. */
    public static final LocalDefaults DEFAULT_VALUE = new LocalDefaults();

    private ComposeSupport() {
    }

    /** Updater.set of the composite key hash. */
    public static void updateKeyHash(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        NodeEmitter.set(composer, setter, hash);
    }


    /** A when with no matching branch: the empty group of its key, and the exception to throw. */
    public static RuntimeException invalidGroup(int key, Composer composer, boolean unused) {
        return Branches.invalid(key, composer);
    }


    public static ScrollStateImpl rememberScroll(Composer composer) {
        return ScrollStateImpl.remember(composer);
    }

    public static Modifier2 verticalScroll(Modifier modifier, ScrollStateImpl state) {
        return modifier.then(new ScrollElement(state, true));
    }

    public static Modifier2 materializeModifier(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static String groupedStringResource(Composer composer, int groupKey, int id, Composer sameComposer, boolean unused) {
        return ResourceStrings.inGroup(groupKey, id, composer);
    }

    public static ComposableBlock composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.remember(key, block, composer);
    }

    /** viewModelFactory { initializer(modelClass, initializer) }: the builder with that initializer. */
    public static fv2 viewModelFactory(Object reflection, Class<?> modelClass, ViewModelInitializer builder, kotlin.jvm.functions.Function1 initializer) {
        return builder.add(modelClass, initializer);
    }
}
