package androidx.datastore.core;

import java.io.IOException;

/** Stand-in for androidx.datastore's CorruptionException: the stored file cannot be read as its format. */
public class CorruptionException extends IOException {
    public CorruptionException(String message, Throwable cause) {
        super(message, cause);
    }

    public CorruptionException(String message) {
        super(message);
    }
}
