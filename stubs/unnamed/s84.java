// Stand-in for the navigation library's NavArgument under an obfuscated name, made from (type, nullable, has default) with no default value.
package unnamed;

public final class s84 extends ArgumentSpec {
    public s84(NavType type, boolean isNullable, boolean defaultValuePresent) {
        super(type, isNullable, null, defaultValuePresent);
    }
}
