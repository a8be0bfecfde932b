/*
 * Zero-argument callback whose action byte, fixed at construction, selects one of five responses.
 * Actions 0 and 1 clear the loading state and open a text screen with a host action block. Actions
 * 2 and 3 set loading to false and request wallet sign-in with a follow-up block. Any other value
 * only opens wallet sign-in, and every branch returns Unit.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class WalletActionHandler implements Function0 {
    public final byte action;
    public final StateHolder4 loadingState;

    public final Navigator2 host;

    public WalletActionHandler(Navigator2 host, StateHolder4 loadingState, byte action) {
        this.action = action;
        this.host = host;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case (byte) 0:
                StateHolder4 loadingState = this.loadingState;
                // Actions 0 and 1 set null rather than false, leaving the state neither true nor
                // false.
                loadingState.setValue(null);
                // Actions 0 and 1 differ only in the resource id and the HostActionBlock variant
                // byte; both blocks get the same host.
                this.host.openWithText(2131886721, true, new HostActionBlock(host, null, (byte) 1));
                break;
            case (byte) 1:
                loadingState = this.loadingState;
                loadingState.setValue(null);
                this.host.openWithText(2131886196, true, new HostActionBlock(host, null, (byte) 0));
                break;
            case (byte) 2:
                loadingState = this.loadingState;
                loadingState.setValue(Boolean.FALSE);
                // The variant byte passed to WalletSignInBlock is the only difference between
                // action 2 and action 3.
                this.host.requestSignIn(SignInRequest.WALLET, new WalletSignInBlock(2, null, (byte) 0));
                break;
            case (byte) 3:
                loadingState = this.loadingState;
                loadingState.setValue(Boolean.FALSE);
                this.host.requestSignIn(SignInRequest.WALLET, new WalletSignInBlock(2, null, (byte) 1));
                break;
            default:
                loadingState = this.loadingState;
                loadingState.setValue(Boolean.FALSE);
                this.host.openSignIn(SignInRequest.WALLET);
                break;
        }
        return Unit.INSTANCE;
    }
}
