/*
 * Sends a single captured string to one of several binding targets chosen by the kind byte. The
 * targets are SqlHelpers.bindString, e26.h, SqlStatement.bindString at index 0,
 * ValueConsumer.accept with a fixed column, SharedHelpers.put into a ProviderConfig, or a query
 * class method. The expected argument type differs by kind, so the wrong object fails with
 * ClassCastException at the cast.
 */
package unnamed;

import com.valtatix.android.sdk.storage.data.dao.IdentitiesQueries;
import com.valtatix.android.sdk.storage.data.dao.JsonRpcHistoryQueries;
import com.valtatix.android.sdk.storage.data.dao.MetaDataQueries;
import com.valtatix.android.sdk.storage.data.dao.PairingQueries;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.Unit;

/**
 * One callback class covers many binding sites, selected by $blank. Most kinds bind the captured
 * string into a statement or consumer and return Unit. Kinds 15, 17, 24 and the default
 * return whatever the query class returns instead.
 */
public final class StringStatementBinder implements Function1 {
    public final String nameWithPathIdentifier;
    public final byte $blank;

    public StringStatementBinder(String $nameWithPathIdentifier, byte $blank) {
        this.$blank = $blank;
        this.nameWithPathIdentifier = $nameWithPathIdentifier;
    }

    @Override
    public Object invoke(Object obj) {
        // The string is fixed when the object is built, so every call for one instance binds the
        // same text.
        byte kind = this.$blank;
        Unit unitValue = Unit.INSTANCE;
        String str = this.nameWithPathIdentifier;
        switch (kind) {
            // Kinds 8, 9, 10, 18, 19 and 22 match this one: null-check the consumer, then
            // SqlHelpers.bindString.
            case 0:
                ValueConsumer valueConsumer = (ValueConsumer) obj;
                valueConsumer.getClass();
                SqlHelpers.bindString(valueConsumer, str);
                return unitValue;
            // Kinds 5 and 21 match this one. Kind 4 makes the same e26.h call without the explicit
            // null check.
            case 1:
                ValueConsumer valueConsumer2 = (ValueConsumer) obj;
                valueConsumer2.getClass();
                e26.h(((ValueConsumer) valueConsumer2), ((String) str));
                return unitValue;
            // Kinds 20, 26, 27 and 28 match this one: null-check the statement, then bind the
            // string at index 0.
            case 2:
                SqlStatement sqlStatement = (SqlStatement) obj;
                sqlStatement.getClass();
                sqlStatement.bindString(0, str);
                return unitValue;
            // Unlike kind 0, the int 1 is bound before the string, and the consumer gets no
            // explicit null check.
            case 3:
                ValueConsumer valueConsumer3 = (ValueConsumer) obj;
                SqlHelpers.bindInt(valueConsumer3, 1);
                SqlHelpers.bindString(valueConsumer3, str);
                return unitValue;
            case 4:
                e26.h(((ValueConsumer) ((ValueConsumer) obj)), ((String) str));
                return unitValue;
            case 5:
                ValueConsumer valueConsumer4 = (ValueConsumer) obj;
                valueConsumer4.getClass();
                e26.h(((ValueConsumer) valueConsumer4), ((String) str));
                return unitValue;
            // bindNull is called before the string is passed to e26.h.
            case 6:
                ValueConsumer valueConsumer5 = (ValueConsumer) obj;
                valueConsumer5.getClass();
                SqlHelpers.bindNull(valueConsumer5);
                e26.h(((ValueConsumer) valueConsumer5), ((String) str));
                return unitValue;
            // The string is given to accept together with ColumnDefinitions.column, and the column
            // is null-checked first.
            case 7:
                ValueConsumer receiver = (ValueConsumer) obj;
                receiver.getClass();
                KProperty[] properties = SqlHelpers.properties;
                ColumnType column = ColumnDefinitions.column;
                KProperty kPropertyRef = SqlHelpers.properties[0];
                column.getClass();
                receiver.accept(column, str);
                return unitValue;
            case 8:
                ValueConsumer valueConsumer6 = (ValueConsumer) obj;
                valueConsumer6.getClass();
                SqlHelpers.bindString(valueConsumer6, str);
                return unitValue;
            case 9:
                ValueConsumer valueConsumer7 = (ValueConsumer) obj;
                valueConsumer7.getClass();
                SqlHelpers.bindString(valueConsumer7, str);
                return unitValue;
            case 10:
                ValueConsumer valueConsumer8 = (ValueConsumer) obj;
                valueConsumer8.getClass();
                SqlHelpers.bindString(valueConsumer8, str);
                return unitValue;
            // Fills the config with two entries: a fixed type value, and the captured string under
            // the password key.
            case 11:
                ProviderConfig config = (ProviderConfig) obj;
                config.getClass();
                SharedHelpers.put(config, "type", "salamander");
                SharedHelpers.put(config, "password", str);
                return unitValue;
            // Kinds 13, 14 and 16 match this one: e26.h with the string, then e26.i with 5, with
            // no null check first.
            case 12:
                ValueConsumer valueConsumer9 = (ValueConsumer) obj;
                e26.h(((ValueConsumer) valueConsumer9), ((String) str));
                e26.i(((ValueConsumer) valueConsumer9), 5);
                return unitValue;
            case 13:
                ValueConsumer valueConsumer10 = (ValueConsumer) obj;
                e26.h(((ValueConsumer) valueConsumer10), ((String) str));
                e26.i(((ValueConsumer) valueConsumer10), 5);
                return unitValue;
            case 14:
                ValueConsumer valueConsumer11 = (ValueConsumer) obj;
                e26.h(((ValueConsumer) valueConsumer11), ((String) str));
                e26.i(((ValueConsumer) valueConsumer11), 5);
                return unitValue;
            case 15:
                // The result of the query class is returned as is, not Unit.
                return IdentitiesQueries.f(str, (SqlStatement) obj);
            case 16:
                ValueConsumer valueConsumer12 = (ValueConsumer) obj;
                e26.h(((ValueConsumer) valueConsumer12), ((String) str));
                e26.i(((ValueConsumer) valueConsumer12), 5);
                return unitValue;
            case 17:
                // Same pattern as kind 15: the string goes first and the argument, cast to
                // SqlStatement, second.
                return JsonRpcHistoryQueries.g(str, (SqlStatement) obj);
            case 18:
                ValueConsumer valueConsumer13 = (ValueConsumer) obj;
                valueConsumer13.getClass();
                SqlHelpers.bindString(valueConsumer13, str);
                return unitValue;
            case 19:
                ValueConsumer valueConsumer14 = (ValueConsumer) obj;
                valueConsumer14.getClass();
                SqlHelpers.bindString(valueConsumer14, str);
                return unitValue;
            case 20:
                SqlStatement sqlStatement2 = (SqlStatement) obj;
                sqlStatement2.getClass();
                sqlStatement2.bindString(0, str);
                return unitValue;
            case 21:
                ValueConsumer valueConsumer15 = (ValueConsumer) obj;
                valueConsumer15.getClass();
                e26.h(((ValueConsumer) valueConsumer15), ((String) str));
                return unitValue;
            case 22:
                ValueConsumer valueConsumer16 = (ValueConsumer) obj;
                valueConsumer16.getClass();
                SqlHelpers.bindString(valueConsumer16, str);
                return unitValue;
            // Returns what StringConcat.join gives for the string, a dash and the entry's id, not
            // Unit; the entry is null-checked first.
            case 23:
                CacheEntry cacheEntry = (CacheEntry) obj;
                cacheEntry.getClass();
                // A null cache entry fails at the getClass check above before the join runs.
                return StringConcat.join(str, "-", cacheEntry.id);
            case 24:
                return MetaDataQueries.h(str, (SqlStatement) obj);
            // Binds the string, then passes the timestamp column to accept with a boxed float 0.0;
            // neither the consumer nor the column is checked for null before use.
            case 25:
                ValueConsumer valueConsumer17 = (ValueConsumer) obj;
                SqlHelpers.bindString(valueConsumer17, str);
                ColumnType column2 = ColumnDefinitions.timestamp;
                KProperty kPropertyRef2 = SqlHelpers.properties[11];
                Float value = 0.0F;
                column2.getClass();
                valueConsumer17.accept(column2, value);
                return unitValue;
            case 26:
                SqlStatement sqlStatement3 = (SqlStatement) obj;
                sqlStatement3.getClass();
                sqlStatement3.bindString(0, str);
                return unitValue;
            case 27:
                SqlStatement sqlStatement4 = (SqlStatement) obj;
                sqlStatement4.getClass();
                sqlStatement4.bindString(0, str);
                return unitValue;
            case 28:
                SqlStatement sqlStatement5 = (SqlStatement) obj;
                sqlStatement5.getClass();
                sqlStatement5.bindString(0, str);
                return unitValue;
            // Catches kind 29 and above and every negative kind, treating the argument as a
            // SqlStatement.
            default:
                return PairingQueries.f(str, (SqlStatement) obj);
        }
    }
}
