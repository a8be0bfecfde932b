package unnamed;

import java.util.Collection;

public interface AnnotationMapper {

    Collection getAnnotations();

    /**
     * Returns the mapping for the annotation with the given fqName.
     */
    MappedAnnotation mapAnnotation(pe2 fqName);
}
