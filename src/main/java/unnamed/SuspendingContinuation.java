package unnamed;

/**
 * Keeps the sign-in call's state between suspensions. helper and stash hold values that must
 * survive a resume.
 */
public final class SuspendingContinuation extends Continuation2 {
    public Object result;
    public int suspendState;
    public final AccountManager owner;
    public SignInRequest helper;
    public Object stash;

    public SuspendingContinuation(AccountManager ownerRef, Continuation2 delegate) {
        super(delegate);
        this.owner = ownerRef;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.suspendState |= Integer.MIN_VALUE;
        // Resuming re-enters startBrowserSignIn with this same continuation, so it carries on from
        // suspendState.
        return this.owner.startBrowserSignIn(null, this);
    }
}
