// Stand-in for the UI library's per-SDK behaviour policy that SdkVersionSelector picks (MODERN from API 34, else LEGACY); no member of it is called.
package unnamed;

public interface SdkPolicy {
}
