/*
 * Turns a RowMapper and a VerifyContextQueries into a one-argument function over SqlCursor. Each
 * cursor is sent, with both captured objects, to one of two static helpers on
 * VerifyContextQueries.
 */
package unnamed;

import com.valtatix.android.sdk.storage.data.dao.VerifyContextQueries;

import kotlin.jvm.functions.Function1;

public final class VerifyContextInvoker implements Function1 {
    public final byte $r8$classId;
    public final RowMapper dataStore;
    public final VerifyContextQueries queries;

    public VerifyContextInvoker(RowMapper rowMapper, VerifyContextQueries verifyContextQueries, byte b) {
        this.$r8$classId = b;
        this.dataStore = rowMapper;
        this.queries = verifyContextQueries;
    }

    @Override
    public final Object invoke(Object obj) {
        // Byte 0 goes to d; every other byte goes to b, with the same three arguments.
        switch (this.$r8$classId) {
            case 0:
                return VerifyContextQueries.d(this.dataStore, this.queries, (SqlCursor) obj);
            default:
                return VerifyContextQueries.b(this.dataStore, this.queries, (SqlCursor) obj);
        }
    }
}
