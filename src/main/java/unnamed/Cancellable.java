/*
 * Named item that also provides a text style and says whether it can be cancelled.
 */
package unnamed;

public interface Cancellable extends Named, TextStyleProvider {
   boolean isCancellable();
}
