/*
 * Abstract checked base for this client's JSON-RPC 2.0 errors, carrying only a message.
 */
package com.ixririo.mobilewalletadapter.clientlib.protocol;

public abstract class JsonRpc20Client$JsonRpc20Exception extends Exception {
    public JsonRpc20Client$JsonRpc20Exception(String str) {
        super(str);
    }
}
