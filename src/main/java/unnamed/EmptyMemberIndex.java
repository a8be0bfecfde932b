/*
 * A stateless MemberIndex that finds nothing. Both single lookups return null, findMethods returns
 * EmptyList.INSTANCE whatever its argument, and the three name queries return IdleStatus.INSTANCE.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public final class EmptyMemberIndex implements MemberIndex {
    /**
     * One shared instance serves all callers, since the class keeps no state.
     */
    public static final EmptyMemberIndex INSTANCE = new EmptyMemberIndex();

    @Override
    public final RecordComponentInfo findRecordComponent(JavaClassMapping javaClassMapping) {
        return null;
    }

    @Override
    public final FieldInfo findField(JavaClassMapping javaClassMapping) {
        return null;
    }

    @Override
    public final Collection findMethods(JavaClassMapping fieldName) {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Set methodNames() {
        return IdleStatus.INSTANCE;
    }

    @Override
    public final Set fieldNames() {
        return IdleStatus.INSTANCE;
    }

    @Override
    public final Set recordComponentNames() {
        return IdleStatus.INSTANCE;
    }
}
