/*
 * Declares, without bodies, the queries and conversions that an implementation provides over type
 * markers, constructors, arguments and parameters. Many results are inputs to other methods here,
 * so a caller chains them: first a conversion, then the queries that accept the converted value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Several type representations appear here (KotlinTypeMarker, SimpleTypeMarker, CapturedTypeMarker, FlexibleTypeMarker, TypeConstructorMarker, TypeArgumentMarker). Near-twin methods
 * differ only in which one they accept, so call the method whose parameter matches the value held.
 */
public interface TypeContext {
    public boolean isClassConstructor(TypeConstructorMarker constructor);

    public KotlinTypeMarker normalize(KotlinTypeMarker type);

    /**
     * Returns kd6, the type also returned by upperBoundOf, asSimpleType, withNullability, simplify
     * and originalOf.
     */
    public kd6 lowerBoundOf(FlexibleTypeMarker flexibleType);

    /**
     * Its result is the only input originalOf accepts; makeDefinitelyNotNull returns a
     * SimpleTypeMarker instead.
     */
    public DefinitelyNotNullTypeMarker asDefinitelyNotNull(SimpleTypeMarker type);

    public Collection relatedTypes(SimpleTypeMarker type);

    public boolean isMarkedNullable(SimpleTypeMarker type);

    /**
     * Returns a bare int, as varianceOf does; the meaning of its values is not given here.
     */
    public int captureStatus(CapturedTypeMarker capturedType);

    public kd6 originalOf(DefinitelyNotNullTypeMarker type);

    public boolean isNullable(KotlinTypeMarker type);

    /**
     * Returns void, as assertFlexible and assertValid do, so outcomes show only through side
     * effects or thrown exceptions.
     */
    public void assertSimple(SimpleTypeMarker type);

    /**
     * Takes the same input as argumentsOf but returns a TypeArgumentListMarker, which sizeOf and
     * getArgument do not accept.
     */
    public TypeArgumentListMarker asArgumentList(SimpleTypeMarker type);

    public kd6 withNullability(SimpleTypeMarker type, boolean nullable);

    public int varianceOf(TypeArgumentMarker argument);

    public boolean isStubType(SimpleTypeMarker type);

    /**
     * UnwrappedType is also returned by typeOfArgument, intersect, lowerTypeOf and
     * commonSupertypeOf, and it is what isUninferredParameter takes.
     */
    public UnwrappedType unwrap(KotlinTypeMarker type);

    public kd6 simplify(SimpleTypeMarker type);

    public UnwrappedType typeOfArgument(TypeArgumentMarker argument);

    public int parameterCount(TypeConstructorMarker constructor);

    public boolean dependsOn(TypeParameterDescriptor parameter, TypeConstructorMarker constructor);

    /**
     * Takes any KotlinTypeMarker, while upperBoundOf takes only FlexibleTypeMarker.
     */
    public kd6 upperBoundIfFlexible(KotlinTypeMarker type);

    /**
     * Returns y77 rather than a TypeConstructorMarker; constructorOfType gives the same kind of
     * result for a KotlinTypeMarker.
     */
    public y77 constructorOf(SimpleTypeMarker type);

    public boolean isPrimitiveType(SimpleTypeMarker type);

    /**
     * Its result feeds captureStatus, isProjectionNotNull, isOldCapturedType, lowerTypeOf and
     * constructorOfCaptured.
     */
    public CapturedTypeMarker asCapturedType(SimpleTypeMarker type);

    public boolean isSingleClassifierType(SimpleTypeMarker type);

    /**
     * Takes an untyped ArrayList, so the element type is not checked at compile time.
     */
    public UnwrappedType intersect(ArrayList types);

    public TypeProjectionImpl asDynamicType(KotlinTypeMarker type);

    /**
     * Its descriptor is what upperBoundCount and dependsOn take; parameterCount takes the same
     * constructor.
     */
    public TypeParameterDescriptor parameterAt(TypeConstructorMarker constructor, int index);

    public int argumentCount(KotlinTypeMarker type);

    public boolean sameConstructor(TypeConstructorMarker first, TypeConstructorMarker second);

    public boolean isProjectionNotNull(CapturedTypeMarker capturedType);

    public boolean identicalArguments(SimpleTypeMarker first, SimpleTypeMarker second);

    public boolean isErrorType(KotlinTypeMarker type);

    public int sizeOf(t77 arguments);

    public boolean isStubTypeForBuilder(SimpleTypeMarker type);

    /**
     * Its t77 result is what sizeOf and getArgument read.
     */
    public t77 argumentsOf(SimpleTypeMarker type);

    /**
     * Takes SimpleTypeMarker; argumentAtIndex is the KotlinTypeMarker form and getArgument the t77 form.
     */
    public TypeArgumentMarker argumentAt(SimpleTypeMarker type, int index);

    public boolean isStarProjection(TypeArgumentMarker argument);

    public void assertFlexible(KotlinTypeMarker type);

    /**
     * Its result is the input that lowerBoundOf and upperBoundOf require.
     */
    public FlexibleTypeMarker asFlexibleType(KotlinTypeMarker type);

    public boolean isAnyConstructor(TypeConstructorMarker constructor);

    public y77 constructorOfType(KotlinTypeMarker type);

    public void assertValid(SimpleTypeMarker type);

    public boolean isDenotable(TypeConstructorMarker constructor);

    public CapturedTypeConstructorMarker constructorOfCaptured(CapturedTypeMarker capturedType);

    public int upperBoundCount(TypeParameterDescriptor parameter);

    public boolean isIntersection(TypeConstructorMarker constructor);

    public boolean isDefinitelyNotNull(SimpleTypeMarker type);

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

    public SimpleTypeMarker makeDefinitelyNotNull(SimpleTypeMarker type);

    public kd6 upperBoundOf(FlexibleTypeMarker flexibleType);

    public TypeArgumentMarker argumentAtIndex(KotlinTypeMarker type, int index);

    public kd6 asSimpleType(KotlinTypeMarker type);

    public UnwrappedType lowerTypeOf(CapturedTypeMarker capturedType);

    public void bindConstructor(SimpleTypeMarker type, TypeConstructorMarker constructor);

    /**
     * Returns an untyped Collection, as relatedTypes does.
     */
    public Collection supertypesOf(TypeConstructorMarker constructor);

    public UnwrappedType commonSupertypeOf(SimpleTypeMarker first, SimpleTypeMarker second);
}
