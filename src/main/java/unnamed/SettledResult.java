/*
 * Wraps a settled WalletSession as a session result, with value equality based on that session.
 */
package unnamed;

public final class SettledResult
extends SessionResult {
    public final WalletSession settledSession;

    public SettledResult(WalletSession settledSession) {
        this.settledSession = settledSession;
    }

    @Override
    public final String toString() {
        return "Result(settledSession=" + (Object)this.settledSession + ")";
    }

    @Override
    public final int hashCode() {
        // hashCode and equals both dereference settledSession, so it must be non-null; results
        // holding equal sessions are equal and hash alike.
        return this.settledSession.hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof SettledResult) {
                SettledResult settledResult = (SettledResult)object;
                if (this.settledSession.equals(settledResult.settledSession)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
