/*
 * Declares two resolve overloads, one for value converters and one for typeface requests, along
 * with a shared default instance.
 */
package unnamed;

public interface Resolver {
    VectorizedSpec resolve(ValueConverter converter);

    public static final DefaultResolver DEFAULT = new DefaultResolver();

    public TypefaceResult resolve(ResolveRequest request);
}
