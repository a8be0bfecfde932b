package androidx.datastore.core;

import java.io.IOException;

/** Stand-in for androidx.datastore's DirectBootUsageException: the store's file was reached while the user's storage is still locked. */
public class DirectBootUsageException extends IOException {
    public DirectBootUsageException(Throwable cause) {
        super("the user's storage is locked (direct boot); the store's file cannot be read yet", cause);
    }
}
