// Stand-in: kotlin-reflect's value parameter descriptor: its name, its type, whether it declares a default, and a vararg's element type (null for others).
package unnamed;

public class ValueParameter {
    public final Identifier name;
    public final Object type;
    public final Object varargElementType;
    private final boolean hasDefault;

    public ValueParameter(Identifier name, Object type, Object varargElementType, boolean hasDefault) {
        this.name = name;
        this.type = type;
        this.varargElementType = varargElementType;
        this.hasDefault = hasDefault;
    }

    public final boolean declaresDefault() {
        return hasDefault;
    }
}
