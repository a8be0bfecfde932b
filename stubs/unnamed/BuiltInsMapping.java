// Stand-in: kotlin-reflect's JavaToKotlinClassMap name tables for the collection classes, built from ClassIds' pairs.
package unnamed;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BuiltInsMapping {
    /** A class's short name to its Java class name. */
    public static final LinkedHashMap javaClassMap = new LinkedHashMap();
    public static final HashSet readOnlyNames = new HashSet();
    public static final HashSet mutableNames = new HashSet();

    static {
        for (Object entry : ClassIds.javaToMutable.entrySet()) {
            FqName readOnly = (FqName) ((Map.Entry) entry).getKey();
            FqName mutable = (FqName) ((Map.Entry) entry).getValue();
            readOnlyNames.add(readOnly.shortName());
            mutableNames.add(mutable.shortName());
            JavaClassMapping javaName = (JavaClassMapping) PlatformMappings.javaClasses.get(readOnly);
            javaClassMap.put(readOnly.shortName().asString(), javaName);
            javaClassMap.put(mutable.shortName().asString(), javaName);
        }
    }

    private BuiltInsMapping() {
    }
}
