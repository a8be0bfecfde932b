// Stand-in: kotlin-reflect's TypeProjectionImpl: a type argument of the given type.
package unnamed;

public final class TypeProjectionImpl implements TypeArgumentMarker {
    public final kd6 type;

    public TypeProjectionImpl(kd6 type) {
        this.type = type;
    }
}
