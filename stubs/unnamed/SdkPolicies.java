// Stand-in: the API 34+ SDK policy (the older one is TypeConstructors.LEGACY).
package unnamed;

public final class SdkPolicies {
    public static final SdkPolicy MODERN = new SdkPolicy() {
    };

    private SdkPolicies() {
    }
}
