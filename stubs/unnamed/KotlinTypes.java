// Stand-in: kotlin-reflect's check that a class is not inner (it carries no outer instance).
package unnamed;

public final class KotlinTypes {
    private KotlinTypes() {
    }

    public static boolean isSimple(Object descriptor) {
        return !(descriptor instanceof KotlinType) || !((KotlinType) descriptor).isInner();
    }
}
