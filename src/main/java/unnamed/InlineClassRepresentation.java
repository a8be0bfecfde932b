/*
 * Immutable pair of an underlying property name and an underlying type that extends the
 * class-representation base, with a text form listing both values.
 */
package unnamed;

public final class InlineClassRepresentation extends ClassRepresentation {

    public final JavaClassMapping underlyingPropertyName;
    public final TypeMarker underlyingType;

    public InlineClassRepresentation(JavaClassMapping underlyingPropertyName, TypeMarker underlyingType) {
        super();
        this.underlyingPropertyName = underlyingPropertyName;
        this.underlyingType = underlyingType;
    }

    public String toString() {
        return "InlineClassRepresentation(underlyingPropertyName=" + this.underlyingPropertyName + ", underlyingType=" + this.underlyingType + ')';
    }
}
