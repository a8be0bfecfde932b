// Stand-in for the presence indicator's state, passed through to PresenceRenderer: no member is read on it here.
package unnamed;

public class PresenceState {
}
