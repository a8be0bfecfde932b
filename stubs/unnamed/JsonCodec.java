package unnamed;

import kotlinx.serialization.json.Json;

/** Stand-in: kotlinx's Json under its other merged name (the same as JsonFormat). */
public class JsonCodec extends JsonFormat {
    public JsonCodec(Json json) {
        super(json);
    }
}
