// Stand-in: kotlin-reflect's merged class-id holder: the read-only/mutable collection name maps and the Unit check's type getter.
package unnamed;

import java.util.HashMap;
import kotlin.jvm.functions.Function1;

public final class ClassIds {
    /** Read-only collection name to its mutable counterpart (kotlin.collections.List to MutableList ...). */
    public static final HashMap javaToMutable = new HashMap();
    /** Mutable collection name back to its read-only counterpart. */
    public static final HashMap kotlinToJavaObject = new HashMap();
    public static final HashMap kotlinToJavaClass = kotlinToJavaObject;
    /** The Unit check's type getter: whatever it is handed, the class id of kotlin.Unit. */
    public static final Function1 ROOT = ignored -> ClassId.topLevel(new FqName("kotlin.Unit"));

    static {
        String[] names = {"Iterator", "Iterable", "Collection", "List", "Set", "ListIterator", "Map", "Map.Entry"};
        String[] mutableNames = {"MutableIterator", "MutableIterable", "MutableCollection", "MutableList", "MutableSet", "MutableListIterator", "MutableMap", "MutableMap.MutableEntry"};
        for (int i = 0; i < names.length; i++) {
            FqName readOnly = new FqName("kotlin.collections." + names[i]);
            FqName mutable = new FqName("kotlin.collections." + mutableNames[i]);
            javaToMutable.put(readOnly, mutable);
            kotlinToJavaObject.put(mutable, readOnly);
        }
    }

    private ClassIds() {
    }
}
