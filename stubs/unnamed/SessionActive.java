// Stand-in for the wallet SDK's connection state "a session is held" (AppKit's view model holds it while a session is held).
package unnamed;

public final class SessionActive {
    public static final SessionActive INSTANCE = new SessionActive();

    private SessionActive() {
    }
}
