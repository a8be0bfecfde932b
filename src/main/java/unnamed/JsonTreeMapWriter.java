/*
 * Collects JSON tree nodes into an object. Pushed nodes alternate between a key and its value,
 * tracked by expectingKey. buildElement wraps the gathered LinkedHashMap as a JsonObject, keeping
 * insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonElement;

public final class JsonTreeMapWriter extends TreeWriterBase {
   public boolean expectingKey;
   public String pendingKey;

   @Override
   public final JsonElement buildElement() {
      return new JsonObject((LinkedHashMap)this.content);
   }

   // Map entries arrive as alternating key and value nodes.
   @Override
   public final void pushValue(JsonElement value, String key) {
      // A key must be a primitive, and its content text becomes the key, so a numeric node 1
      // becomes "1". An object or array key throws with that node kind's descriptor.
      if (this.expectingKey) {
         if (value instanceof JsonPrimitive) {
            this.pendingKey = ((JsonPrimitive)value).getContent();
            this.expectingKey = false;
         } else if (value instanceof JsonObject) {
            throw Nat.invalidKeyKind(ObjectNodeSerializer.descriptor);
         } else if (value instanceof JsonArray) {
            throw Nat.invalidKeyKind(ArrayNodeSerializer.descriptor);
         } else {
            Errors.noWhenBranchMatched();
         }
      } else {
         // The value is stored under the last key read, and a repeated key replaces the earlier
         // value.
         Map map = (LinkedHashMap)this.content;
         String pendingKey = this.pendingKey;
         if (pendingKey != null) {
            map.put(pendingKey, value);
            this.expectingKey = true;
         } else {
            // A value arriving before any key has been read fails here.
            RuntimeChecks.throwUninitialized("tag");
            throw null;
         }
      }
   }

   public JsonTreeMapWriter(JsonFormat json, Function1 nodeConsumer, byte mode) {
      super(json, nodeConsumer, mode);
   }
}
