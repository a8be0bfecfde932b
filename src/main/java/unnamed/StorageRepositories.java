/*
 * Pairs a JsonRpcHistory with a VerifyContextStorageRepository in one final-field holder; the
 * constructor stores both references as given and performs no checks.
 */
package unnamed;

import com.valtatix.android.internal.common.storage.rpc.JsonRpcHistory;
import com.valtatix.android.internal.common.storage.verify.VerifyContextStorageRepository;

public final class StorageRepositories {
    public final JsonRpcHistory history;
    public final VerifyContextStorageRepository verifyContextStorage;

    public StorageRepositories(JsonRpcHistory jsonRpcHistory, VerifyContextStorageRepository verifyContextStorageRepository) {
        this.history = jsonRpcHistory;
        this.verifyContextStorage = verifyContextStorageRepository;
    }
}
