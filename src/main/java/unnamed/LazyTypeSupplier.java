/*
 * No-argument function whose result depends on the kind byte. Kind 0 creates a type for the
 * captured context through SharedHelpers.createType with false. Any other kind, including negative
 * ones, returns the container metadata's class descriptor.
 */
package unnamed;


import kotlin.jvm.functions.Function0;

public final class LazyTypeSupplier extends LambdaBase implements Function0 {
    public final DescriptorContext typeContext;
    public final byte $blank;

    public LazyTypeSupplier(DescriptorContext $typeContext, byte $blank) {
        super(0);
        this.$blank = $blank;
        this.typeContext = $typeContext;
    }

    @Override
    public Object invoke() {
        byte kind = this.$blank;
        ClassHolder classType = typeContext;
        switch (kind) {
            case 0:
                return SharedHelpers.createType(classType, false);

            default: {
                ResolvedType descriptor = classType.getContainer().getMetadata().getClassDescriptor();
                // When the descriptor is null, a type is built from the metadata with
                // TypeConstructors.instance. Nothing is cached here, so every invoke repeats the
                // lookup.
                return descriptor == null ? TypeCreation.create(classType.getContainer().getMetadata(), TypeConstructors.instance) : descriptor;
            }
        }
    }
}
