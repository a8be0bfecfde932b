/*
 * Pairs a class with an adapter function as a value object. Equality needs both parts equal, and
 * hashCode is type hash times 31 plus adapter hash. toString shows only the class name, for
 * example JsonAdapterEntry(type=java.lang.String).
 */
package unnamed;


import kotlin.jvm.functions.Function1;

public final class JsonAdapterEntry {
   public final Class type;
   public final Function1 adapter;

   public JsonAdapterEntry(Class type, Function1 adapter) {
      this.type = type;
      this.adapter = adapter;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof JsonAdapterEntry entry) {
         if (this.type.equals(entry.type) && this.adapter.equals(entry.adapter)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.adapter.hashCode() + this.type.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return TextConcat.concat3("JsonAdapterEntry(type=", this.type.getName(), ")");
   }
}
