/*
 * Collects positional parameter values for one SQL string, then runs it as a query through
 * DatabaseConnection and gives the cursor to a mapper, closing the cursor on both the success and
 * the failure path.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ParamBindingStatement implements StatementBinder3 {
    public final String sql;
    public final DatabaseConnection database;
    public final ArrayList bindings;

    public ParamBindingStatement(String sql, DatabaseConnection database, int parameterCount) {
        database.getClass();
        this.sql = sql;
        this.database = database;
        // Pre-filled with parameterCount nulls so the bind methods can set any index from 0 to
        // parameterCount - 1. An index outside that range throws IndexOutOfBoundsException, and
        // slots that are never bound stay null.
        ArrayList largest = new ArrayList(parameterCount);
        for (int i = 0; i < parameterCount; i = i + 1) {
            largest.add(null);
        }
        this.bindings = largest;
    }

    @Override
    public final void bindString(int index, String value) {
        StatementBinder binding = new StatementBinder(value, index, (byte) 1);
        bindings.set(index, binding);
    }

    @Override
    public final void bindBoolean(int index, Boolean value) {
        StatementBinder binding = new StatementBinder(value, index, (byte) 0);
        bindings.set(index, binding);
    }

    @Override
    public final void bindLong(int index, Long value) {
        LongBinding binding = new LongBinding((byte) 0, index, value);
        bindings.set(index, binding);
    }

    @Override
    public final long nextRowId() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object executeQuery(Function1 mapper) {
        mapper.getClass();
        Cursor cursor = database.query(this);
        Object value;
        try {
            // On failure, closeFinally closes the cursor and, if closing also throws, attaches
            // that error to the original as suppressed; the original error is then rethrown.
            value = ((ValueResult) mapper.invoke(new CursorResult(cursor))).getValue();
        } catch (Throwable error) {
            // Close the cursor while keeping the original failure.
            try {
                throw error;
            } finally {
                kotlin.io.CloseableKt.closeFinally(cursor, error);
            }
        }
        // Reached only on success. The cursor is closed before the mapped value is returned, so it
        // can't be read after this method returns.
        cursor.close();
        return value;
    }

    @Override
    public final String toString() {
        return sql;
    }

    @Override
    public final void close() {
    }
}
