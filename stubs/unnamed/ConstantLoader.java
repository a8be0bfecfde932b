// Stand-in: kotlin-reflect's loader of constants (property constants, annotation defaults) from compiled Kotlin classes.
package unnamed;

public interface ConstantLoader {
    Object loadPropertyConstant(ProtoContainer container, PropertyProto proto, KotlinType expectedType);

    Object loadAnnotationDefaultValue(ProtoContainer container, PropertyProto proto, KotlinType expectedType);
}
