/*
 * Checked error for session message handling, built from a message alone or from a message plus
 * the throwable that caused it, which is kept as the cause for chaining.
 */
package com.ixririo.mobilewalletadapter.common.protocol;

public class MobileWalletAdapterSessionCommon$SessionMessageException extends Exception {
    public MobileWalletAdapterSessionCommon$SessionMessageException(String str) {
        super(str);
    }

    public MobileWalletAdapterSessionCommon$SessionMessageException(String str, Throwable th) {
        super(str, th);
    }
}
