// Stand-in for kotlin's Reflection holder (kotlin.jvm.internal.Reflection): its one ReflectionFactory.
package unnamed;

public final class ClassLoaderRegistry implements ClassResolver, KClassResolver {
    public static final ClassLoaderRegistry instance = new ClassLoaderRegistry();
    public static final ClassLoaderRegistry INSTANCE = instance;

    private ClassLoaderRegistry() {
    }
}
