/*
 * Keeps the fully qualified name kotlin.internal.PlatformDependent as one shared FqName constant.
 */
package unnamed;

public abstract class PlatformDependentTag {
    public static final FqName PLATFORM_DEPENDENT_NAME = new FqName("kotlin.internal.PlatformDependent");
}
