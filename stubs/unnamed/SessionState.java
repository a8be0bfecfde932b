// Stand-in for the state of scarlet's connection state machine.
package unnamed;

public interface SessionState {
}
