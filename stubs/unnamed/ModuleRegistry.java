// Stand-in: kotlin-reflect's protobuf ExtensionRegistryLite as the built-ins protocol fills it: the extensions registered, in order.
package unnamed;

import java.util.ArrayList;

public final class ModuleRegistry {
    public final ArrayList<BuiltInClassId> extensions = new ArrayList<>();

    public final void add(BuiltInClassId extension) {
        this.extensions.add(extension);
    }
}
