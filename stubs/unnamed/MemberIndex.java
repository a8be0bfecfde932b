// Stand-in: kotlin-reflect's DeclaredMemberIndex: a Java class's methods, fields and record components by name.
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface MemberIndex {
    Collection findMethods(JavaClassMapping name);

    Set methodNames();

    FieldInfo findField(JavaClassMapping name);

    Set fieldNames();

    RecordComponentInfo findRecordComponent(JavaClassMapping name);

    Set recordComponentNames();
}
