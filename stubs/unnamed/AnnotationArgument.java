// Stand-in: kotlin-reflect's ReflectJavaAnnotation: a Java annotation instance as the Java annotation mapper reads it.
package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotationArgument {
    public final Annotation annotation;

    public AnnotationArgument(Annotation annotation) {
        this.annotation = annotation;
    }
}
