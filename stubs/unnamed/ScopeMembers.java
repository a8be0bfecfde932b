// Stand-in: kotlin-reflect's MemberScope: the functions, properties and classifiers of a scope, by name and by kind.
package unnamed;

import java.util.Collection;
import java.util.Set;
import kotlin.jvm.functions.Function1;

public interface ScopeMembers {
    Set getFunctionNames();

    Set getPropertyNames();

    Set getNonDeclaredNames();

    /** The declarations of the kinds the filter takes whose names the name filter accepts. */
    Collection getMembers(KindFilter kindFilter, Function1 nameFilter);

    Collection getFunctions(JavaClassMapping name, int location);

    Collection getProperties(JavaClassMapping name, int location);

    ClassifierEntry getClassifier(JavaClassMapping name, int location);
}
