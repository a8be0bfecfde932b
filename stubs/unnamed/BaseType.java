// Stand-in: an R8-merged base: kotlin-reflect's ClassDescriptorImpl (a class with its container, name, member scope and constructors) and a named type keyed by a function.
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public class BaseType implements DeclarationContainer, SimpleType {
    public final DeclarationContainer container;
    public final JavaClassMapping name;
    public final int modality;
    public final int kind;
    public final List supertypes;
    public final Object source;
    public final Function1 classId;
    public final String label;
    public SimpleErrorType memberScope;
    public Set constructors;
    public Object primaryConstructor;

    public BaseType(DeclarationContainer container, JavaClassMapping name, int modality, int kind, List supertypes, Object source) {
        this.container = container;
        this.name = name;
        this.modality = modality;
        this.kind = kind;
        this.supertypes = supertypes;
        this.source = source;
        this.classId = null;
        this.label = name.asString();
    }

    public BaseType(Function1 classId, String label) {
        this.container = null;
        this.name = null;
        this.modality = 0;
        this.kind = 0;
        this.supertypes = EmptyList.INSTANCE;
        this.source = null;
        this.classId = classId;
        this.label = label;
    }

    /** Sets the member scope and the constructors, once the class's parts are built. */
    public final void initialize(SimpleErrorType memberScope, Set constructors, Object primaryConstructor) {
        this.memberScope = memberScope;
        this.constructors = constructors;
        this.primaryConstructor = primaryConstructor;
    }

    public final JavaClassMapping getName() {
        return this.name;
    }

    @Override
    public final DeclarationContainer getContainer() {
        return this.container;
    }

    @Override
    public final int getKind() {
        return this.kind;
    }

    @Override
    public final int getModality() {
        return this.modality;
    }

    /** A class built from its parts declares no context receivers, no type parameters, and is public. */
    @Override
    public final List getModifierList() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Visibility getVisibility() {
        return Visibility.PUBLIC;
    }

    @Override
    public final boolean isInner() {
        return false;
    }

    @Override
    public final boolean isData() {
        return false;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isValue() {
        return false;
    }

    @Override
    public final boolean isFun() {
        return false;
    }

    @Override
    public final boolean isCompanion() {
        return false;
    }

    @Override
    public final DeclarationContainer getContainingDeclaration() {
        return this.container;
    }

    @Override
    public final List getDeclaredTypeParameters() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final ConstructorDescriptor getUnsubstitutedPrimaryConstructor() {
        return this.primaryConstructor instanceof ConstructorDescriptor ? (ConstructorDescriptor) this.primaryConstructor : null;
    }

    @Override
    public final KotlinType getDefaultType() {
        // The descriptor serves as its own default type, whereas ClassDescriptorImpl gives a
        // separate simple type built from its type constructor.
        return this;
    }

    @Override
    public final ClassTypeConstructor getTypeConstructor() {
        // A new type constructor is built on each call, so two calls give different objects,
        // whereas ClassDescriptorImpl builds its one in its constructor.
        return new ClassTypeConstructor(this.supertypes);
    }

    public SimpleType substitute(TypeSubstitutor substitutor) {
        return this;
    }

    public MemberScope getMemberScope(KotlinTypeRefiner refiner) {
        return this.memberScope;
    }

    public KotlinType refine(TypeSubstitutor substitutor) {
        return this;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
