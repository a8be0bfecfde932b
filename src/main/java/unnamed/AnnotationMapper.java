package unnamed;

import java.util.Collection;

public interface AnnotationMapper {

    Collection getAnnotations();

    /**
     * Returns the annotation with the given fqName, or null.
     */
    AnnotationArgument findAnnotation(FqName fqName);
}
