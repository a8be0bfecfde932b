// Stand-in for the wallet SDK's connection state "no session" (AppKit's view model holds it while no session is held).
package unnamed;

public final class SessionInactive {
    public static final SessionInactive INSTANCE = new SessionInactive();

    private SessionInactive() {
    }
}
