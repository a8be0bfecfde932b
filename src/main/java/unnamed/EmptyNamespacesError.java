/*
 * Validation error for empty session namespaces, with a shared EMPTY instance carrying that fixed
 * message.
 */
package unnamed;

public final class EmptyNamespacesError extends ValidationError {
   public static final EmptyNamespacesError EMPTY = new EmptyNamespacesError("Session namespaces MUST not be empty");

   public EmptyNamespacesError(String message) {
      super(message);
   }
}
