package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The TV support panel's settings (ContentRenderer kind 10). The options are (label string id,
 * value) pairs; a click puts the pair in the panel's state. The tree keeps neither the option list
 * nor the width: the list is empty until the options are known, and the width is the room left
 * before the contact column (132 start, contact at 560, with the 40 gap the DNS panel keeps).
 */
public final class SupportConfig {
    public static final float panelWidth = 388.0F;
    public static final List<kotlin.Pair<Integer, Object>> options = Collections.emptyList();

    private SupportConfig() {
    }
}
