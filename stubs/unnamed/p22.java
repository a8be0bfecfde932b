// Stand-in for okhttp's HTTP/2 ErrorCode under an obfuscated name (the codes callers use).
package unnamed;

public enum p22 {
    CANCEL(8);

    public final int httpCode;

    p22(int httpCode) {
        this.httpCode = httpCode;
    }
}
