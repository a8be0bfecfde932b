// Stand-in: kotlin-reflect's Kotlin-to-Java class tables for the collection classes (kotlin.collections.X to java.util.X).
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public final class PlatformMappings {
    /** Kotlin class name (read-only or mutable) to its Java class name. */
    public static final HashMap javaClasses = new HashMap();
    /** Short names of the mutable collection classes. */
    public static final HashSet platformNames = new HashSet();

    static {
        for (Object entry : ClassIds.javaToMutable.entrySet()) {
            FqName readOnly = (FqName) ((Map.Entry) entry).getKey();
            FqName mutable = (FqName) ((Map.Entry) entry).getValue();
            JavaClassMapping javaName = JavaClassMapping.create("java.util." + readOnly.asString().substring("kotlin.collections.".length()));
            javaClasses.put(readOnly, javaName);
            javaClasses.put(mutable, javaName);
            platformNames.add(mutable.shortName());
        }
    }

    private PlatformMappings() {
    }
}
