/*
 * Kotlin type that stands for an error. The constructor builds an error class descriptor with no
 * supertypes and gives it a constructor that carries an error scope and a simple error type. It
 * then initializes the base type with that descriptor as the only element of its set. substitute
 * and refine return this same instance, so both leave the type unchanged.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public final class ErrorTypeImpl extends BaseType {
    public ErrorTypeImpl(JavaClassMapping javaClassMapping) {
        super(ErrorTypes.emptyType, javaClassMapping, 3, 1, EmptyList.INSTANCE, Variances.INVARIANT);

        ErrorClassDescriptor errorClass = new ErrorClassDescriptor(this, null, TypeConstructors.DEFAULT, true, 1, Annotations2.DEFAULT);
        errorClass.setSupertypes(EmptyList.INSTANCE, Visibilities.PUBLIC);
        // The descriptor's name becomes the first message argument, with an empty second one, for
        // the error type built with kind 9.
        String str = errorClass.getName().value;

        String[] strArr = new String[2];
        strArr[0] = str;
        strArr[1] = "";
        str.getClass();
        SimpleErrorType errorType = ErrorTypes.createSimpleErrorType(9, strArr);

        String[] scopeArgs = new String[0];
        ClassKind classKind = ClassKind.ERROR_CLASS;
        ErrorScope errorScope = ErrorTypes.createErrorScope(classKind, scopeArgs);
        String[] constructorArgs = new String[0];

        ErrorClassConstructor errorClassConstructor = new ErrorClassConstructor(errorScope, errorType, classKind, EmptyList.INSTANCE, false, constructorArgs);
        // Assigned before initialize, so the descriptor handed to the base type already carries
        // its constructor.
        errorClass.constructor = errorClassConstructor;

        initialize(errorType, SetUtils.singletonSet(errorClass), errorClass);
    }

    @Override
    public final SimpleType substitute(TypeSubstitutor typeSubstitutor) {
        typeSubstitutor.getClass();
        return this;
    }

    @Override
    public final MemberScope getMemberScope(KotlinTypeRefiner kotlinTypeRefiner) {
        // Every call builds a new error type from this type's name and the refiner's toString
        // text.
        String[] strArr = new String[2];
        String name = strArr[0] = getName().value;
        name.getClass();
        strArr[1] = kotlinTypeRefiner.toString();
        return ErrorTypes.createSimpleErrorType(9, strArr);
    }

    @Override
    public final String toString() {
        String str = getName().asString();
        str.getClass();
        return str;
    }

    @Override
    public final KotlinType refine(TypeSubstitutor typeSubstitutor) {
        typeSubstitutor.getClass();
        return this;
    }
}
