// Stand-in: the signed-in account state (the only one a state predicate is asked about).
package unnamed;

public interface AuthorizedState extends AuthState {
}
