// Stand-in for kotlinx's JsonObjectBuilder in its merged form: put(element, key) and build().
package unnamed;

import java.util.LinkedHashMap;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public class ProviderConfig {
    public final LinkedHashMap<String, JsonElement> content = new LinkedHashMap<>();

    public JsonElement put(JsonElement element, String key) {
        return content.put(key, element);
    }

    /** put under the name the outbound builders give it. */
    public JsonElement putElement(JsonElement element, String key) {
        return put(element, key);
    }

    public JsonElement putString(String key, String value) {
        return put(kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value), key);
    }

    public JsonElement putBoolean(String key, boolean value) {
        return put(kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value), key);
    }

    /** putJsonObject: block fills a new object, which goes under key. */
    public JsonElement putObject(String key, kotlin.jvm.functions.Function1 block) {
        ProviderConfig child = new ProviderConfig();
        block.invoke(child);
        return put(child.build(), key);
    }

    public JsonObject build() {
        return new JsonObject(content);
    }
}
