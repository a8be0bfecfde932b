package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for a merged holder under its obfuscated name (its UI members): remember a new
 * FocusRequester (c) or MutableInteractionSource (d) on an empty slot, Updater.set of the key
 * hash (q).
 */
public final class nz4 {
    private nz4() {
    }

    public static FocusRequester c(Composer composer) {
        FocusRequester requester = new FocusRequester();
        composer.updateRememberedValue(requester);
        return requester;
    }

    public static MutableInteractionSource d(Composer composer) {
        MutableInteractionSource source = new MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    public static void q(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        NodeEmitter.set(composer, setter, hash);
    }

    /** Koin's Module.single for a made definition: its SingleInstanceFactory indexed under its primary type. */
    public static void x(org.koin.core.definition.BeanDefinition definition, org.koin.core.module.Module module) {
        org.koin.core.instance.SingleInstanceFactory factory = new org.koin.core.instance.SingleInstanceFactory(definition);
        module.indexPrimaryType(factory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory);
        }
    }

    /** The end of DrawScope.withTransform: the canvas state saved before it is restored, and the draw context's size set back. */
    public static void w(ht context, long savedSize) {
        context.r().saveCount--;
        context.size = savedSize;
    }

    /** error(message): the IllegalStateException to throw. */
    public static IllegalStateException n(String message) {
        return new IllegalStateException(message);
    }
}
