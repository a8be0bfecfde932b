// Stand-in for kotlin-reflect's declaration visitor (the descriptor renderer visits each kind of declaration with the text being built as data).
package unnamed;

public interface Visitor {
    Object renderClass(KotlinType klass, Object data);

    Object renderPackageFragment(PackageFragment fragment, Object data);

    Object renderConstructor(ConstructorDescriptor constructor, Object data);

    Object renderGetter(PropertyGetter getter, Object data);

    Object renderValueParameter(ValueParameter parameter, Object data);

    Object renderAnnotation(AnnotationRef annotation, Object data);

    Object renderReceiverName(ReceiverParameter value, Object data);

    Object renderSetter(ClassDescriptor setter, Object data);

    Object renderPackage(PackageView view, Object data);

    Object renderTypeAlias(TypeAlias typeAlias, Object data);

    Object renderTypeParameter(TypeParameter parameter, Object data);

    Object renderValueParam(ValueParamAccessor parameter, Object data);

    Object renderFunctionRecord(TypeDescriptor function, Object data);
}
