/*
 * Checked JSON-RPC error that carries only a message and shares the abstract base with the
 * remote-error type.
 */
package com.ixririo.mobilewalletadapter.clientlib.protocol;

public class JsonRpc20Client$JsonRpc20InvalidResponseException extends JsonRpc20Client$JsonRpc20Exception {
    public JsonRpc20Client$JsonRpc20InvalidResponseException(String str) {
        super(str);
    }
}
