// Stand-in for Compose's SemanticsPropertyKey: a named semantics property with its merge policy.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SemanticsKey {
    public final String name;
    public final boolean isImportantForAccessibility;
    public final Function2 mergePolicy;

    public SemanticsKey(String name, boolean isImportantForAccessibility, Function2 mergePolicy) {
        this.name = name;
        this.isImportantForAccessibility = isImportantForAccessibility;
        this.mergePolicy = mergePolicy;
    }
}
