// Stand-in for a library's argument builder as TypeMapper's configuration lambdas (kinds 0-2) fill it: value type, nullability, default and three flags.
package unnamed;

import kotlin.reflect.KClass;

public final class ArgumentBuilder {
    public KClass type;
    public boolean nullable;
    public boolean enabled;
    public boolean persistent;
    public boolean required;
    public Object defaultValue;

    public void setDefaultValue(Object value) {
        this.defaultValue = value;
    }
}
