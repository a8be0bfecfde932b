// Stand-in: kotlin-reflect's Annotations.EMPTY and the annotations that a type's attributes carry.
package unnamed;

import java.util.Collections;
import java.util.Iterator;

public final class AnnotationsFactory {
    public static final AnnotationList EMPTY = new Empty();

    private AnnotationsFactory() {
    }

    public static AnnotationList create(TypeUniverse attributes) {
        return attributes.annotations;
    }

    /** No annotations. */
    static final class Empty implements AnnotationList {
        @Override
        public final AnnotationDescriptor findAnnotation(FqName name) {
            return null;
        }

        @Override
        public final boolean hasAnnotation(FqName name) {
            return false;
        }

        @Override
        public final boolean isEmpty() {
            return true;
        }

        @Override
        public final Iterator iterator() {
            return Collections.emptyIterator();
        }

        @Override
        public final String toString() {
            return "EMPTY";
        }
    }
}
