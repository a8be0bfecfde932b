package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/** kotlinx's JsonObjectBuilder under its other merged name (a() = build, b(element, key) = put): the same builder as ProviderConfig. */
public final class l33 extends ProviderConfig {
    public JsonObject a() {
        return build();
    }

    public JsonElement b(JsonElement element, String key) {
        return put(element, key);
    }
}
