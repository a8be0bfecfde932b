package unnamed;

public abstract class PlatformDependentTag {
    /**
     * The qualified name of Kotlin's internal PlatformDependent annotation.
     */
    public static final QualifiedName PLATFORM_DEPENDENT_NAME = new QualifiedName("kotlin.internal.PlatformDependent");
}
