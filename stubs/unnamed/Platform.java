// Stand-in for okhttp's Platform: on this host the current one is an Android platform that knows the application context.
package unnamed;

public class Platform {
    public static Platform current = new ContextPlatform();
}
