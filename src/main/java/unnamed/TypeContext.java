package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Several type representations appear here (KotlinTypeMarker, nd6, CapturedTypeMarker, FlexibleTypeMarker, TypeConstructorMarker, TypeArgumentMarker). Near-twin methods
 * differ only in which one they accept, so call the method whose parameter matches the value held.
 */
public interface TypeContext {
    public boolean isClassConstructor(TypeConstructorMarker constructor);

    public KotlinTypeMarker normalize(KotlinTypeMarker type);

    public kd6 lowerBoundOf(FlexibleTypeMarker flexibleType);

    public DefinitelyNotNullTypeMarker asDefinitelyNotNull(nd6 type);

    public Collection relatedTypes(nd6 type);

    public boolean isMarkedNullable(nd6 type);

    public int captureStatus(CapturedTypeMarker capturedType);

    public kd6 originalOf(DefinitelyNotNullTypeMarker type);

    public boolean isNullable(KotlinTypeMarker type);

    public void assertSimple(nd6 type);

    public ql0 asArgumentList(nd6 type);

    public kd6 withNullability(nd6 type, boolean nullable);

    public int varianceOf(TypeArgumentMarker argument);

    public boolean isStubType(nd6 type);

    public UnwrappedType unwrap(KotlinTypeMarker type);

    public kd6 simplify(nd6 type);

    public UnwrappedType typeOfArgument(TypeArgumentMarker argument);

    public int parameterCount(TypeConstructorMarker constructor);

    public boolean dependsOn(TypeParameterDescriptor parameter, TypeConstructorMarker constructor);

    /**
     * Takes any KotlinTypeMarker, while upperBoundOf takes only FlexibleTypeMarker.
     */
    public kd6 upperBoundIfFlexible(KotlinTypeMarker type);

    public y77 constructorOf(nd6 type);

    public boolean isPrimitiveType(nd6 type);

    public CapturedTypeMarker asCapturedType(nd6 type);

    public boolean isSingleClassifierType(nd6 type);

    public UnwrappedType intersect(ArrayList types);

    public TypeProjectionImpl asDynamicType(KotlinTypeMarker type);

    public TypeParameterDescriptor parameterAt(TypeConstructorMarker constructor, int index);

    public int argumentCount(KotlinTypeMarker type);

    public boolean sameConstructor(TypeConstructorMarker first, TypeConstructorMarker second);

    public boolean isProjectionNotNull(CapturedTypeMarker capturedType);

    public boolean identicalArguments(nd6 first, nd6 second);

    public boolean isErrorType(KotlinTypeMarker type);

    public int sizeOf(t77 arguments);

    public boolean isStubTypeForBuilder(nd6 type);

    public t77 argumentsOf(nd6 type);

    /**
     * Takes nd6; argumentAtIndex is the KotlinTypeMarker form and getArgument the t77 form.
     */
    public TypeArgumentMarker argumentAt(nd6 type, int index);

    public boolean isStarProjection(TypeArgumentMarker argument);

    public void assertFlexible(KotlinTypeMarker type);

    public FlexibleTypeMarker asFlexibleType(KotlinTypeMarker type);

    public boolean isAnyConstructor(TypeConstructorMarker constructor);

    public y77 constructorOfType(KotlinTypeMarker type);

    public void assertValid(nd6 type);

    public boolean isDenotable(TypeConstructorMarker constructor);

    public CapturedTypeConstructorMarker constructorOfCaptured(CapturedTypeMarker capturedType);

    public int upperBoundCount(TypeParameterDescriptor parameter);

    public boolean isIntersection(TypeConstructorMarker constructor);

    public boolean isDefinitelyNotNull(nd6 type);

    public boolean isOldCapturedType(CapturedTypeMarker capturedType);

    /**
     * Takes any KotlinTypeMarker, while lowerBoundOf takes only FlexibleTypeMarker.
     */
    public kd6 lowerBoundIfFlexible(KotlinTypeMarker type);

    public boolean isIntegerLiteral(TypeConstructorMarker constructor);

    public TypeArgumentMarker projectionOf(xe0 constructor);

    public boolean isNothingConstructor(TypeConstructorMarker constructor);

    public TypeArgumentMarker getArgument(t77 arguments, int index);

    public boolean isTypeVariable(TypeConstructorMarker constructor);

    public boolean isUninferredParameter(UnwrappedType type);

    public nd6 makeDefinitelyNotNull(nd6 type);

    public kd6 upperBoundOf(FlexibleTypeMarker flexibleType);

    public TypeArgumentMarker argumentAtIndex(KotlinTypeMarker type, int index);

    public kd6 asSimpleType(KotlinTypeMarker type);

    public UnwrappedType lowerTypeOf(CapturedTypeMarker capturedType);

    public void bindConstructor(nd6 type, TypeConstructorMarker constructor);

    public Collection supertypesOf(TypeConstructorMarker constructor);

    public UnwrappedType commonSupertypeOf(nd6 first, nd6 second);
}
