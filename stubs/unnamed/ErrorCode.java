// Stand-in for okhttp's HTTP/2 ErrorCode (the codes callers use).
package unnamed;

public enum ErrorCode {
    CANCEL(8);

    public final int httpCode;

    ErrorCode(int httpCode) {
        this.httpCode = httpCode;
    }
}
