// Stands in for kotlin-metadata's TypeTable as the return/parameter type lookups read it: a(id) is the type at that id.
package unnamed;

import java.util.List;

public final class ModelTypeTable {
    public final List<ModelType> types;

    public ModelTypeTable(List<ModelType> types) {
        this.types = types;
    }

    public ModelType a(int id) {
        return this.types.get(id);
    }
}
