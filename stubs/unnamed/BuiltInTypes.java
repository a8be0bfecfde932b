// Stand-in: kotlin-reflect's BuiltInsProtoBuf under a merged holder name: the extensions of the built-ins metadata (by the tree's names) and their registration.
package unnamed;

public final class BuiltInTypes {
    public static final BuiltInTypes INSTANCE = new BuiltInTypes();
    public static final BuiltInClassId annotation = new BuiltInClassId("annotation");
    public static final BuiltInClassId any = new BuiltInClassId("any");
    public static final BuiltInClassId deprecated = new BuiltInClassId("deprecated");
    public static final BuiltInClassId enumType = new BuiltInClassId("enumType");
    public static final BuiltInClassId function = new BuiltInClassId("function");
    public static final BuiltInClassId iterable = new BuiltInClassId("iterable");
    public static final BuiltInClassId number = new BuiltInClassId("number");
    public static final BuiltInClassId string = new BuiltInClassId("string");
    public static final BuiltInClassId throwable = new BuiltInClassId("throwable");
    public static final BuiltInClassId unit = new BuiltInClassId("unit");
    public static final BuiltInClassId nothing = new BuiltInClassId("nothing");

    private BuiltInTypes() {
    }

    public static void register(ModuleRegistry registry) {
        // Adds the eleven names in this order; the library registers protobuf extension objects,
        // each with its field number and type.
        BuiltInClassId[] all = {annotation, any, deprecated, enumType, function, iterable, number, string, throwable, unit, nothing};
        for (BuiltInClassId extension : all) {
            registry.add(extension);
        }
    }
}
