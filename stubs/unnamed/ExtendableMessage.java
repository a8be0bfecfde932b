// Stand-in: protobuf's extendable message: a metadata message that carries JVM extensions by their key.
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class ExtendableMessage extends ProtoMessage {
    public final Map<Object, Object> extensions = new HashMap<>();

    /** The extension's value; a repeated extension that is absent is empty. */
    public final Object getExtension(JvmExtensions.Key key) {
        Object value = extensions.get(key);
        if (value == null && key.repeated) {
            return Collections.emptyList();
        }
        return value;
    }
}
