/*
 * One class provides two function checks, chosen by the kind byte. Kind 0 tests that a function's
 * second value parameter, with nullability removed, is a supertype of KProperty<*>. Any other kind
 * tests that no value parameter is vararg or has a default value. isApplicable performs the test
 * and getErrorMessage returns the matching text. describe passes both cases to CheckHelper.check,
 * and the two static fields are the ready-made instances.
 */
package unnamed;

import java.util.List;

public final class PropertyParameterChecker implements FunctionCheck {

    // checks if the second parameter is of type KProperty or its supertype
    public static final PropertyParameterChecker secondParameterChecker = new PropertyParameterChecker((byte) 0);

    // checks if any parameter is vararg or has a default value
    public static final PropertyParameterChecker varargChecker = new PropertyParameterChecker((byte) 1);
    /**
     * Only 0 selects the second-parameter check; every other value takes the default branch, which
     * is the vararg/default-value check.
     */
    public final byte kind;

    public PropertyParameterChecker(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isApplicable(FunctionDecl functionDescriptor) {
        switch (kind) {
            case 0:
                {
                    boolean v = false;
                    // Index 1 requires at least two value parameters; with fewer, List.get throws
                    // IndexOutOfBoundsException.
                    VariableDecl secondParameter = (ParameterDecl) functionDescriptor.getValueParameters().get(1);
                    QualifiedName kPropertyFqName = KnownFqNames.kProperty;
                    // The bare getClass() calls here and below only throw NullPointerException on
                    // a null receiver; their results are discarded.
                    secondParameter.getClass();
                    int descriptorFlag = DeclarationUtils.marker;
                    ModuleDecl descriptor = ModuleLookup.moduleOf(secondParameter);
                    descriptor.getClass();
                    kPropertyFqName.getClass();
                    // If KProperty cannot be found from the parameter's module, classScope stays
                    // null and the check returns false.
                    KotlinType classType = DescriptorHelpers.findClass(descriptor, KnownClassIds.kProperty);
                    MemberScope2 classScope;
                    if (classType == null) {
                        classScope = null;
                    } else {
                        TypeUniverse.companion.getClass();
                        TypeUniverse classInfo = TypeUniverse.empty;
                        List parameters = classType.getTypeConstructor().getParameters();
                        parameters.getClass();
                        // single() expects KProperty to declare exactly one type parameter;
                        // projecting it with a star yields the type KProperty<*>.
                        TypeParameterDecl typeParam = (TypeParameterDecl) CollectionUtils.single(parameters);
                        classScope = DescriptorHelpers.createType(classInfo, classType, Lists.listOf(new StarProjectionType(typeParam)));
                    }
                    if (classScope != null) {
                        AbstractKotlinType secondParameter1 = secondParameter.getType();
                        secondParameter1.getClass();
                        // Nullability is removed before the subtype test, so a parameter of type
                        // Any? becomes Any, and KProperty<*> being a subtype of Any gives true.
                        ResolvedType argument = TypeUtils.withNullability(secondParameter1, false);
                        v = TypeChecker.instance.isSubtype(classScope, argument);
                    }
                    return v;
                }
            default:
                // Returns false at the first parameter that has a default value or a vararg
                // element type; an empty parameter list returns true.
                for (ParameterDecl p : (List<ParameterDecl>) functionDescriptor.getValueParameters()) {
                    p.getClass();
                    if (!DeclarationUtils.hasDefaultValue(p) && p.varargElementType == null) {
                        continue;
                    }
                    return false;
                }
                return true;
        }
    }

    @Override
    public final String getErrorMessage() {
        String errorMsg;
        switch (kind) {
            case 0:
                errorMsg = "second parameter must be of type KProperty<*> or its supertype";
                break;
            default:
                errorMsg = "should not have varargs or parameters with default values";
                break;
        }
        return errorMsg;
    }

    @Override
    public final String describe(FunctionDecl functionDescriptor) {
        // Both arms make the same call, so describe behaves the same for either kind.
        return switch (kind) {
            case 0 -> CheckHelper.check(this, functionDescriptor);
            default -> CheckHelper.check(this, functionDescriptor);
        };
    }

}
