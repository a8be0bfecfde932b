// Stand-in: kotlin's shared empty list under this holder's name.
package unnamed;

import java.util.List;

public final class EmptyListValue {
    public static final List INSTANCE = EmptyList.INSTANCE;

    private EmptyListValue() {
    }
}
