// Stand-in for koin-android's error (koin-android is an AAR): no Android Context was given to the Koin application.
package org.koin.android.error;

public class MissingAndroidContextException extends RuntimeException {
    public MissingAndroidContextException(String message) {
        super(message);
    }
}
