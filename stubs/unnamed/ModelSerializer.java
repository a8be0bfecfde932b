package unnamed;

import java.lang.annotation.Annotation;

/** kotlinx.serialization's object serializer under its other merged name (DnsRoute's): the same as SingletonSerializer. */
public class ModelSerializer extends SingletonSerializer {
    public ModelSerializer(String serialName, Object objectInstance, Annotation[] classAnnotations) {
        super(serialName, objectInstance, classAnnotations);
    }
}
