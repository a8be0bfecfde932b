package unnamed;

/** Stand-in for Compose's PlatformResolveInterceptor (marker: a font request is adjusted through it). */
public interface FontInterceptor {
}
