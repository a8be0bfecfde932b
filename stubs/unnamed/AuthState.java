// Stand-in: the account's sign-in state as a state filter reads it.
package unnamed;

public interface AuthState {
}
