/*
 * Looks up annotation mappings by annotation name. mapAnnotation handles the deprecated name
 * first, then looks the name up in targetMapping, asks the AnnotationMapper for the annotation
 * under the mapped name, and passes any hit to createMapperForType. createMapperForType picks a
 * mapping class from the annotation's class id. A null result means nothing matched or the mapper
 * found no annotation.
 */
package unnamed;

import java.util.Map;

public abstract class AnnotationTypes {
    public static final JavaClassMapping messageKey = JavaClassMapping.create("message");
    public static final JavaClassMapping allowedTargetsKey = JavaClassMapping.create("allowedTargets");
    public static final JavaClassMapping valueKey = JavaClassMapping.create("value");
    /**
     * Only the three SpecialName keys are present, so any other name gets null from get and falls
     * through to the final null return.
     */
    public static final Map targetMapping = MapUtils.mapOfPairs(new NamePair[]{new NamePair(SpecialName.TARGET, ClassNames.TARGET), new NamePair(SpecialName.RETENTION, ClassNames.RETENTION), new NamePair(SpecialName.MUST_BE_DOCUMENTED, ClassNames.DOCUMENTED)});

    public static AnnotationMapping createMapperForType(ConfigState configState, AnnotationArgument annotationArgument, boolean isDefault) {
        // getClass throws NullPointerException when configState is null, so a null state fails
        // here before any lookup.
        configState.getClass();
        // The class id comes from the runtime class of the argument's annotation object, turned
        // into a Kotlin class and then mapped by JavaToKotlinClassMap.
        ClassId classId = JavaToKotlinClassMap.classIdOf(ReflectClasses.kotlinClassOf(ReflectClasses.classOf(annotationArgument.annotation)));
        // The tests run in order: target gives ClassValueMapping, retention gives
        // EnumValueMapping, documented gives ArrayValueMapping, deprecated gives null, and every
        // other id gives DefaultValueMapping carrying isDefault.
        return classId.equals(ClassId.topLevel(ClassNames.TARGET)) ? new ClassValueMapping(annotationArgument, configState) : classId.equals(ClassId.topLevel(ClassNames.RETENTION)) ? new EnumValueMapping(annotationArgument, configState) : classId.equals(ClassId.topLevel(ClassNames.DOCUMENTED)) ? new ArrayValueMapping(configState, annotationArgument, SpecialName.MUST_BE_DOCUMENTED) : classId.equals(ClassId.topLevel(ClassNames.DEPRECATED)) ? null : new DefaultValueMapping(configState, annotationArgument, isDefault);
    }

    public static AnnotationMapping mapAnnotation(FqName fqName, AnnotationMapper annotationMapper, ConfigState configState) {
        fqName.getClass();
        annotationMapper.getClass();
        configState.getClass();
        // If findAnnotation finds nothing for the deprecated name, control falls through to the
        // table lookup below.
        if (Equality.areEqual(fqName, SpecialName.DEPRECATED)) {
            FqName deprecatedName = ClassNames.DEPRECATED;
            deprecatedName.getClass();
            AnnotationArgument annotationArgument = annotationMapper.findAnnotation(deprecatedName);
            if (annotationArgument != null) {
                return new AnnotationDescriptorImpl(annotationArgument, configState);
            }
        }
        FqName javaName = (FqName) targetMapping.get(fqName);
        if (javaName != null) {
            AnnotationArgument mappedArgument = annotationMapper.findAnnotation(javaName);
            if (mappedArgument != null) {
                // Calls from this path always pass isDefault as false.
                return createMapperForType(configState, mappedArgument, false);
            }
        }
        return null;
    }
}
