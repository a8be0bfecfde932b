// Stand-in: kotlin-reflect's loader of the annotations in compiled Kotlin classes (SharedComponent's role), as its users call it.
package unnamed;

import java.util.List;

public interface AnnotationLoader {
    List<Object> loadClassAnnotations(ClassContainer container);

    List<Object> loadCallableAnnotations(ProtoContainer container, ProtoMessage proto, int kind);

    List<Object> loadBackingFieldAnnotations(ProtoContainer container, PropertyProto proto);

    List<Object> loadDelegateFieldAnnotations(ProtoContainer container, PropertyProto proto);

    List<Object> loadEnumEntryAnnotations(ProtoContainer container, EnumEntryProto proto);

    List<Object> loadValueParameterAnnotations(ProtoContainer container, ProtoMessage callableProto, int kind, int parameterIndex, ValueParameterProto proto);

    List<Object> loadExtensionReceiverParameterAnnotations(ProtoContainer container, ProtoMessage proto, int kind);

    List<Object> loadTypeAnnotations(TypeProto proto, NameResolver nameResolver);

    List<Object> loadTypeParameterAnnotations(TypeParameterProto proto, NameResolver nameResolver);

    /** A visitor that reads one annotation of [classId] into [result]. */
    LoaderArgumentVisitor loadAnnotation(ClassId classId, SourceElement source, List<Object> result);

    /** As loadAnnotation, or null for the annotations the loader skips. */
    LoaderArgumentVisitor loadAnnotationIfNotSpecial(ClassId classId, AnnotationSource source, List<Object> result);

    boolean isImplicitRepeatableContainer(ClassId classId);

    /** The module that annotation arguments' constants are made for. */
    Object getConstantModule();
}
