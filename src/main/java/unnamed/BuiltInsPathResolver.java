/*
 * Builds a module registry with the built-in types registered in it, and caches eleven built-in
 * class ids read from BuiltInTypes' static fields. It also builds the built-ins resource path for
 * a package name. The shared INSTANCE is created when the class loads. Each further instance
 * registers the built-ins again, into its own new registry.
 */
package unnamed;

import java.util.Objects;

public final class BuiltInsPathResolver {
    public static final BuiltInsPathResolver INSTANCE = new BuiltInsPathResolver();

    public final ModuleRegistry registry;

    public final BuiltInClassId annotationClass;
    public final BuiltInClassId anyClass;
    public final BuiltInClassId deprecatedClass;
    public final BuiltInClassId enumClass;
    public final BuiltInClassId functionClass;
    public final BuiltInClassId iterableClass;
    public final BuiltInClassId numberClass;
    public final BuiltInClassId stringClass;
    public final BuiltInClassId throwableClass;
    public final BuiltInClassId unitClass;
    public final BuiltInClassId nothingClass;

    public BuiltInsPathResolver() {
        ModuleRegistry env = new ModuleRegistry();
        // Registration runs on the local registry, and only then is the registry stored in the
        // field.
        BuiltInTypes.register(env);
        registry = env;

        // Reading INSTANCE starts BuiltInTypes' static initialisation and null-checks it. Each
        // getClass call below fails at once with NullPointerException if that class id is null,
        // before a null id can reach a field.
        BuiltInTypes.INSTANCE.getClass();
        BuiltInClassId annotation = BuiltInTypes.annotation;
        annotation.getClass();
        annotationClass = annotation;
        BuiltInClassId any = BuiltInTypes.any;
        any.getClass();
        anyClass = any;
        BuiltInClassId deprecated = BuiltInTypes.deprecated;
        deprecated.getClass();
        deprecatedClass = deprecated;
        BuiltInClassId enumType = BuiltInTypes.enumType;
        enumType.getClass();
        enumClass = enumType;
        BuiltInClassId function = BuiltInTypes.function;
        function.getClass();
        functionClass = function;
        BuiltInClassId iterable = BuiltInTypes.iterable;
        iterable.getClass();
        iterableClass = iterable;
        BuiltInClassId number = BuiltInTypes.number;
        number.getClass();
        numberClass = number;
        BuiltInClassId string = BuiltInTypes.string;
        string.getClass();
        stringClass = string;
        BuiltInClassId throwable = BuiltInTypes.throwable;
        throwable.getClass();
        throwableClass = throwable;
        BuiltInClassId unit = BuiltInTypes.unit;
        unit.getClass();
        unitClass = unit;
        BuiltInClassId nothing = BuiltInTypes.nothing;
        nothing.getClass();
        nothingClass = nothing;
    }

    /**
     * Dots in the package name become slashes, then a slash, the file name and .kotlin_builtins
     * are appended. For example, kotlin.collections gives
     * kotlin/collections/collections.kotlin_builtins.
     */
    public static String getBuiltinsFilePath(FqName fqName) {
        fqName.getClass();
        StringBuilder append = new StringBuilder(Objects.requireNonNull(fqName.asString().replace('.', '/'))).append('/');
        // The root package gets the file name default-package instead of a short name.
        String shortName = fqName.isRoot() ? "default-package" : fqName.shortName().asString();
        shortName.getClass();
        return append.append(shortName.concat(".kotlin_builtins")).toString();
    }
}
