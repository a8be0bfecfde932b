/*
 * Reflection class object wrapping a Java Class. Its metadata sits in a ClassData produced through
 * the data LazyValue. Most getters first unwrap that ClassData and then evaluate one of its own
 * lazy holders. The descriptor it exposes drives the modality, member, kind and type-parameter
 * queries. getClassId maps arrays, void and primitives to built-in ids and maps other classes
 * through the Java-to-Kotlin table; toString is built from that id. Equality and hashing both go
 * through IpNetworkParser.toJavaObjectType.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class KClassImpl extends ClassBase implements ClassReference, KClassifierInterface, AnnotatedElementHolder {
    public static final int DEFAULT_FLAGS = 0;
    public final LazyValue data;
    public final Class jClass;

    public KClassImpl(Class jClass) {
        this.jClass = jClass;
        // The factory is handed this instance and kept inside a LazyValue; each getter obtains the
        // ClassData by calling data.invoke().
        final ClassDataFactory factory = new ClassDataFactory(this, (byte) 8);
        this.data = new LazyValue(factory);
    }

    public final ClassId getClassId() {
        ClassId voidId = VoidClassId.CLASS_ID;
        Class jClass = this.jClass;
        PrimitiveType primitiveType = null;
        // A primitive component type, as in int[], gives the built-in primitive array type name.
        // Any other component type, such as String[], collapses to the single generic array id.
        if (jClass.isArray()) {
            Class componentType = jClass.getComponentType();
            componentType.getClass();
            if (componentType.isPrimitive()) {
                primitiveType = PrimitiveTypes.forName(componentType.getSimpleName()).getPrimitiveType();
            }
            if (primitiveType != null) {
                return new ClassId(PackageName.BUILT_INS, primitiveType.arrayTypeName);
            }
            return ClassId.topLevel(SpecialName.ARRAY.toSafe());
        }
        // void is checked before the primitive branch because void.class also reports
        // isPrimitive() as true.
        if (jClass.equals(void.class)) {
            return VoidClassId.CLASS_ID;
        }
        if (jClass.isPrimitive()) {
            primitiveType = PrimitiveTypes.forName(jClass.getSimpleName()).getPrimitiveType();
        }
        if (primitiveType != null) {
            return new ClassId(PackageName.BUILT_INS, primitiveType.typeName);
        }
        ClassId classId = ClassIdResolver.classIdOf(jClass);
        // Local classes skip the Java-to-Kotlin mapping; for other classes a mapped id, when one
        // exists, replaces the Java one.
        if (!classId.isLocal) {
            String prefix = TypeNames.PREFIX;
            ClassId mapped = TypeNames.mapJavaToKotlin(classId.asSingleFqName());
            if (mapped != null) {
                return mapped;
            }
        }
        return classId;
    }

    @Override
    public final ClassDescriptorNode getDescriptor() {
        return ((ClassData) this.data.invoke()).getDescriptor();
    }

    @Override
    public final String getSimpleName() {
        kotlin.reflect.jvm.internal.ReflectProperties.LazySoftVal value;
        KPropertyRef property;
        // The ClassData is taken from data, and its simpleName holder is then invoked to produce
        // the string; the other name and collection getters follow the same two steps.
        value = ((ClassData) this.data.invoke()).simpleName;
        property = ClassData.delegatedProperties[3];
        return (String) value.invoke();
    }

    @Override
    public final Collection getNestedClasses() {
        kotlin.reflect.jvm.internal.ReflectProperties.LazySoftVal value;
        KPropertyRef property;
        value = ((ClassData) this.data.invoke()).nestedClasses;
        property = ClassData.delegatedProperties[4];
        return (Collection) value.invoke();
    }

    @Override
    public final boolean hasDescriptorFlag() {
        return this.getDescriptor().hasFlag();
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares what IpNetworkParser.toJavaObjectType returns for each side; hashCode hashes
        // the same value, which keeps the two methods consistent.
        return obj instanceof KClassImpl && IpNetworkParser.toJavaObjectType(this).equals(IpNetworkParser.toJavaObjectType((ClassReference) obj));
    }

    @Override
    public final boolean hasDescriptorOption() {
        return this.getDescriptor().hasOption();
    }

    @Override
    public List getAnnotations() {
        throw null;
    }

    @Override
    public final String getQualifiedName() {
        kotlin.reflect.jvm.internal.ReflectProperties.LazySoftVal value;
        KPropertyRef property;
        value = ((ClassData) this.data.invoke()).qualifiedName;
        property = ClassData.delegatedProperties[2];
        return (String) value.invoke();
    }

    @Override
    public final int hashCode() {
        return IpNetworkParser.toJavaObjectType(this).hashCode();
    }

    @Override
    public final Object getCompanionObject() {
        LazyValue value;
        KPropertyRef property;
        value = ((ClassData) this.data.invoke()).companionObject;
        property = ClassData.delegatedProperties[6];
        return value.invoke();
    }

    @Override
    public final boolean isAbstract() {
        return this.getDescriptor().modality() == 4;
    }

    @Override
    public final boolean isInterfaceType() {
        return this.getDescriptor().modality() == 2;
    }

    @Override
    public final boolean isInstanceOf(Object value) {
        // Classes with an entry in CLASS_ARITIES are checked as functions of that arity instead of
        // with isInstance.
        final Map arities = ClassIdResolver.CLASS_ARITIES;
        Class jClass = this.jClass;
        Integer n = (Integer) arities.get(jClass);
        if (n != null) {
            return FunctionArityChecks.isFunctionOfArity(n.intValue(), value);
        } else {
            // When PRIMITIVE_WRAPPERS has an entry for jClass, that class is tested instead. This
            // matters for primitive classes, whose isInstance is false for every value.
            Class wrapper = (Class) ClassIdResolver.PRIMITIVE_WRAPPERS.get(jClass);
            return (wrapper != null ? wrapper : jClass).isInstance(value);
        }
    }

    @Override
    public final Class getJavaClass() {
        return this.jClass;
    }

    @Override
    public final Collection getMembers() {
        final ClassDescriptorNode type = this.getDescriptor();
        // Descriptors of kind 2 or 6 give an empty list; any other kind returns the descriptor's
        // constructors.
        if (type.getKind() != 2 && type.getKind() != 6) {
            Collection collection = type.getConstructors();
            collection.getClass();
            return collection;
        } else {
            return EmptyList.INSTANCE;
        }
    }

    @Override
    public final Collection getDeclaredMembers(JavaClassMapping v) {
        // Merges the functions of the instance member scope and of the static scope, both queried
        // with the same v and the constant 8, into one collection.
        Collection collection = this.getDescriptor().getDefaultType().getMemberScope().getFunctions(v, 8);
        DeclarationScope memberScope = this.getDescriptor().getStaticScope();
        memberScope.getClass();
        return CollectionUtils.plus(collection, (Iterable) memberScope.getFunctions(v, 8));
    }

    @Override
    public final ClassLikeDescriptor getTypeParameter(int v) {
        Class jClass = this.jClass;
        // A DefaultImpls class nested in an interface redirects to that interface's class object,
        // so the lookup runs on the interface's metadata.
        if (jClass.getSimpleName().equals("DefaultImpls")) {
            Class declaringClass = jClass.getDeclaringClass();
            if ((declaringClass != null ? declaringClass.isInterface() : false) == true) {
                return ((KClassImpl) ClassLoaderRegistry.FACTORY.getKotlinClass(declaringClass)).getTypeParameter(v);
            }
        }
        ClassDescriptorNode descriptor = this.getDescriptor();
        // Only a ClassDescriptorImpl2 carries the class proto used here; any other descriptor, or
        // a missing extension entry at index v, gives null.
        ClassDescriptorImpl2 impl = (ClassDescriptorImpl2) (descriptor instanceof ClassDescriptorImpl2 ? descriptor : null);
        if (impl != null) {
            final ClassProto classProto = impl.classProto;
            ProtoMessage proto = (ProtoMessage) DurationUtils.getExtensionOrNull(classProto, ClassProtoHolder.LOCAL_VARIABLE, v);
            if (proto != null) {
                ProtoContext table = impl.context;
                // Uses the descriptor's own name resolver, type table and metadata version, so
                // that references in the proto resolve against the same class.
                return (ClassLikeDescriptor) DescriptorDeserializer.deserialize(jClass, proto, table.nameResolver, table.typeTable, impl.metadataVersion, ReflectionOptions.INSTANCE);
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        final ClassId classId = this.getClassId();
        QualifiedName fqName = classId.getPackageFqName();
        fqName.getClass();
        // Root-package classes get no prefix, and nested names use '$'. For example, package a.b
        // with class Outer.Inner gives "class a.b.Outer$Inner".
        String contextString = fqName.isRoot() ? "" : fqName.asString().concat(".");
        String cid = classId.getRelativeClassName().asString().replace('.', '$');
        cid.getClass();
        return "class ".concat(contextString.concat(cid));
    }

    @Override
    public final Collection getAllMembers(JavaClassMapping v) {
        // Same merge as getDeclaredMembers, but over variables instead of functions.
        Collection collection = this.getDescriptor().getDefaultType().getMemberScope().getVariables(v, 8);
        DeclarationScope memberScope = this.getDescriptor().getStaticScope();
        memberScope.getClass();
        return CollectionUtils.plus(collection, (Iterable) memberScope.getVariables(v, 8));
    }
}
