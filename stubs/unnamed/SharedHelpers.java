package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for a merged holder under the tree's name (its UI, string and JSON members: node updater, string concatenation, a JSON string entry). */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** Updater.set of the composite key hash. */
    public static void setCompositeHash(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        NodeEmitter.set(composer, setter, hash);
    }


    public static String concat(String a, Object b, String c) {
        return a + b + c;
    }

    /** kotlinx's JsonObjectBuilder.put(key, String): a string entry. */
    public static kotlinx.serialization.json.JsonElement put(ProviderConfig builder, String key, String value) {
        return builder.put(kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value), key);
    }
}
