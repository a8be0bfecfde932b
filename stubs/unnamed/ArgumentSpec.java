// Stand-in for the navigation library's NavArgument: an argument's type, whether it may be null, and its default value when it has one.
package unnamed;

public class ArgumentSpec {
    public final NavType type;
    public final boolean isNullable;
    public final boolean defaultValuePresent;
    public final Object defaultValue;

    public ArgumentSpec(NavType type, boolean isNullable, Object defaultValue, boolean defaultValuePresent) {
        if (isNullable && !type.isNullableAllowed()) {
            throw new IllegalArgumentException(type.getName() + " does not allow nullable values");
        }
        this.type = type;
        this.isNullable = isNullable;
        this.defaultValue = defaultValue;
        this.defaultValuePresent = defaultValuePresent;
    }
}
