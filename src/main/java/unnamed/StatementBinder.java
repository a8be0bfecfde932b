/*
 * Binds one captured value at a given index when invoked. Mode 0 binds a Boolean and mode 1 binds
 * a String, each at index + 1, and a null value goes through v. Any other mode calls c1 with the
 * index and stores the boolean result in a Ref.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class StatementBinder implements Function1 {
    public final byte mode;
    public final byte index;
    public final Serializable value;

    public StatementBinder(Serializable serializable, int i, byte b) {
        this.mode = b;
        this.value = serializable;
        // The index is narrowed to a byte, so only values from -128 to 127 keep their value.
        this.index = (byte) i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int position = this.index;
        Object argument = this.value;
        switch (this.mode) {
            case 0:
                Boolean bool = (Boolean) argument;
                no6 statement = (no6) obj;
                statement.getClass();
                // Positions passed to the statement are index + 1, so index 0 binds at position 1.
                int boolPosition = position + 1;
                if (bool == null) {
                    statement.v(boolPosition);
                } else {
                    // A Boolean is bound as a number: 1 for true, 0 for false.
                    statement.g(bool.booleanValue() ? 1L : 0L, boolPosition);
                }
                return unit;
            case 1:
                String str = (String) argument;
                no6 textStatement = (no6) obj;
                textStatement.getClass();
                int textPosition = position + 1;
                if (str == null) {
                    textStatement.v(textPosition);
                } else {
                    textStatement.a(textPosition, str);
                }
                return unit;
            default:
                rc2 target = (rc2) obj;
                Ref.ObjectRef ref = (Ref.ObjectRef) argument;
                boolean result = target.c1(position);
                // The result is stored in the Ref and also returned, boxed.
                ref.element = result;
                return Boolean.valueOf(result);
        }
    }
}
