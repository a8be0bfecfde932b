// Stand-in: kotlin-reflect's TypeConstructorSubstitution.Companion: pairs a constructor's type parameters with arguments.
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TypeSubstitutions {
    /** Each type parameter of the constructor to the argument at the same index (TypeProjectionBase). */
    public Map substitute(TypeConstructorKey constructor, List arguments) {
        List parameters = constructor.getParameters();
        Map map = new HashMap();
        for (int i = 0; i < Math.min(parameters.size(), arguments.size()); i++) {
            map.put(parameters.get(i), arguments.get(i));
        }
        return map;
    }
}
