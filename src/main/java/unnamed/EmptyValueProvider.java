/*
 * Value provider that returns EmptyValue.INSTANCE for any container without reading it; it hashes
 * like EmptyValue.INSTANCE and equals any other EmptyValueProvider when that instance equals
 * itself.
 */
package unnamed;

public final class EmptyValueProvider implements ValueProvider {
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EmptyValueProvider) {
                EmptyValue value = EmptyValue.INSTANCE;
                if (value.equals(value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return EmptyValue.INSTANCE.hashCode();
    }

    @Override
    public final Object provide(ValueContainer container) {
        return EmptyValue.INSTANCE;
    }
}
