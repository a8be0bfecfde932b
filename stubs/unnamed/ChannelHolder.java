// Stand-in: a holder of the wallet signer whose dialog ActionLambda kinds 3 and 4 close (state: the AppKitSigner).
package unnamed;

public class ChannelHolder {
    public final AppKitSigner state;

    public ChannelHolder(AppKitSigner state) {
        this.state = state;
    }
}
