// Stand-in: Compose's empty LocaleList (no hint locales) under this holder's name.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class HintLocales {
    public static final List EMPTY = Collections.emptyList();

    private HintLocales() {
    }
}
