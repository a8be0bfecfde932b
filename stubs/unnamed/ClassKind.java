// Stand-in: kotlin-reflect's ErrorTypeKind (why an error type stands where a real one could not be made), the constants the tree names.
package unnamed;

public enum ClassKind {
    ERROR_CLASS,
    CYCLIC_SUPERTYPES,
    ERROR_PROPERTY_TYPE
}
