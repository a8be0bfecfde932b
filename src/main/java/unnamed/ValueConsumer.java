/*
 * Callback that receives a value together with its ColumnType key.
 */
package unnamed;

public interface ValueConsumer {
   void accept(ColumnType key, Object value);
}
