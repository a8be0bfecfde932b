// Stand-in: kotlin-reflect's TypeConstructor: its type parameters and its supertypes.
package unnamed;

import java.util.Collection;
import java.util.List;

public interface TypeConstructorKey {
    /** The type parameters' constructors, in declaration order. */
    List getParameters();

    /** The direct supertypes (TypeConstructorSubject). */
    Collection getSupertypes();

    boolean isDenotable();
}
