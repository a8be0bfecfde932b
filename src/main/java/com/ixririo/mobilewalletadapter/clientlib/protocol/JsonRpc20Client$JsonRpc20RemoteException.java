/*
 * Checked JSON-RPC error for an error reply, keeping the reply's integer code and optional data
 * string beside the message, and putting the code in front of the message text.
 */
package com.ixririo.mobilewalletadapter.clientlib.protocol;

public class JsonRpc20Client$JsonRpc20RemoteException extends JsonRpc20Client$JsonRpc20Exception {
    /**
     * Error code from the reply, fixed at construction.
     */
    public final int code;

    /**
     * Extra data text from the reply, which may be null.
     */
    public final String data;

    public JsonRpc20Client$JsonRpc20RemoteException(String str, int code, String str2) {
        super(str);
        this.code = code;
        this.data = str2;
    }

    @Override // java.lang.Throwable
    public String getMessage() {
        String message = super.getMessage();
        int i = this.code;
        // With no message the result is the bare code, such as "4"; otherwise it is code, slash
        // and message, so code 4 with "busy" gives "4/busy".
        if (message == null) {
            return Integer.toString(i);
        }
        return i + "/" + message;
    }
}
