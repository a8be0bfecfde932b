/*
 * Value object pairing a method name with a params string; equality and hashing use both fields.
 */
package unnamed;

public final class WalletRequest {
    public final String method;
    public final String params;

    public WalletRequest(String method, String params) {
        this.method = method;
        this.params = params;
    }

    public final boolean equals(Object other) {
        // The same reference is equal at once; otherwise both method and params must match by
        // equals.
        if (this != other) {
            if (!(other instanceof WalletRequest)) {
                return false;
            }
            WalletRequest request = (WalletRequest) other;
            if (!this.method.equals(request.method) || !this.params.equals(request.params)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The method's hash times 31 is combined with params and 961 by HashUtil.hashString, so
        // equal requests give equal hashes.
        return HashUtil.hashString(this.params, this.method.hashCode() * 31, 961);
    }

    public final String toString() {
        // chainId and expiry always print as null because they are fixed text, not fields of this
        // class.
        return StringFormatter.l("Request(method=", this.method, ", params=", this.params, ", chainId=null, expiry=null)");
    }
}
