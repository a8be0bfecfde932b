// Stand-in: kotlin-reflect's approximateCapturedTypes; the stand-in types carry no captured types, so both bounds are the type.
package unnamed;

public final class CapturedTypes {
    private CapturedTypes() {
    }

    public static Bounds approximate(TypeConstructorSubject type) {
        return new Bounds(type, type);
    }

    public static final class Bounds {
        public final TypeConstructorSubject lowerBound;
        public final TypeConstructorSubject upperBound;

        public Bounds(TypeConstructorSubject lowerBound, TypeConstructorSubject upperBound) {
            this.lowerBound = lowerBound;
            this.upperBound = upperBound;
        }
    }
}
