// Stand-in: kotlinx.serialization's JSON tree encoder base: the nodes an encoding writes are collected in content, and a subclass builds the element from them.
package unnamed;

import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonElement;

public abstract class TreeWriterBase {
    public final JsonFormat json;
    public final Function1 nodeConsumer;
    public final byte mode;
    public final Object content = new LinkedHashMap();

    public TreeWriterBase(JsonFormat json, Function1 nodeConsumer, byte mode) {
        this.json = json;
        this.nodeConsumer = nodeConsumer;
        this.mode = mode;
    }

    public abstract JsonElement buildElement();

    public abstract void pushValue(JsonElement value, String key);
}
