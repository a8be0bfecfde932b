package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/** kotlinx's JsonObjectBuilder (a() = build, b(element, key) = put): the same builder as ProviderConfig. */
public final class JsonObjectBuilder extends ProviderConfig {
    public JsonObject a() {
        return build();
    }

    public JsonElement b(JsonElement element, String key) {
        return put(element, key);
    }
}
