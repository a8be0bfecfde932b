/*
 * Holds the outcome of a wallet authorization: the auth token, the wallet URIs and the authorized
 * accounts. Its string form hides the token.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;

public final class AuthorizationResult {
    public final String authToken;
    public final Uri walletUri;
    public final Uri walletUriBase;
    public final WalletAccount[] accounts;

    public AuthorizationResult(String authToken, WalletAccount[] accounts, Uri walletUriBase, Uri walletUri, TaggedHolder publicKey) {
        this.authToken = authToken;
        this.walletUri = walletUri;
        this.walletUriBase = walletUriBase;
        this.accounts = accounts;
        // Reading accounts[0] means at least one account is required; an empty array throws
        // ArrayIndexOutOfBoundsException during construction.
        byte[] keyBytes = accounts[0].publicKey;
    }

    @Override
    public final String toString() {
        // The token is replaced by a redaction marker and walletUri is left out, so logging this
        // object does not expose the token.
        return "AuthorizationResult{authToken=<REDACTED>, walletUriBase=" + this.walletUriBase + ", accounts=" + Arrays.toString(this.accounts) + "}";
    }
}
