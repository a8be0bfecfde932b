// Stand-in for scarlet's runtime configuration as its service proxy reads it: the platform.
package unnamed;

public final class ServiceRuntime {
    public final RuntimePlatform platform;

    public ServiceRuntime(RuntimePlatform platform) {
        this.platform = platform;
    }
}
