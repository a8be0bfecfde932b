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

    public JsonObject build() {
        return new JsonObject(content);
    }
}
