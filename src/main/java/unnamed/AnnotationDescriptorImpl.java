/*
 * Annotation descriptor whose map of value arguments is computed on first use from the builder
 * holder's binding info.
 */
package unnamed;

import java.util.Map;

public final class AnnotationDescriptorImpl extends AnnotationBase {
    public static final KPropertyRef[] PROPERTIES;
    public final LazyValue allValueArgumentsLazy;

    public AnnotationDescriptorImpl(Owner type, Holder builderHolder) {
        super(builderHolder, type, SpecialName.NAME);
        // builderHolder.value must be a Binding, otherwise this cast throws ClassCastException.
        this.allValueArgumentsLazy = new LazyValue(((Binding)builderHolder.value).info, ValueMarker.EMPTY);
    }

    @Override
    public final Map getAllValueArguments() {
        return (Map)TextSelectionHelper.getValue(this.allValueArgumentsLazy, PROPERTIES[0]);
    }

    static {
        // Runs once at class load and builds the one property reference that getAllValueArguments
        // passes as PROPERTIES[0].
        ReflectionFactory factory = ClassLoaderRegistry.INSTANCE;
        KClassInterface kClass = factory.getOrCreateKotlinClass(AnnotationDescriptorImpl.class);
        PROPERTIES = new KPropertyRef[]{factory.property(new PropertyReference(kClass, "allValueArguments", "getAllValueArguments()Ljava/util/Map;"))};
    }


}
