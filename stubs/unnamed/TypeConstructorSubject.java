// Stand-in: kotlin-reflect's KotlinType as the supertype search reads it: its constructor, arguments and nullability.
package unnamed;

import java.util.List;

public interface TypeConstructorSubject extends SupertypeResult {
    /** The type's constructor (KotlinType.getConstructor). */
    TypeConstructorKey getDeclarationDescriptor();

    boolean isMarkedNullable();

    /** The type's arguments (TypeProjections). */
    List getSupertypes();

    /** The same type, nullable or not as asked (TypeUtils.makeNullableAsSpecified). */
    TypeConstructorSubject makeNullableAsSpecified(boolean nullable);
}
