/*
 * Predicate over ClassEntry objects that returns true when the owner's classMap has no key equal
 * to the entry's class id. Both kind branches run the same lookup, so the kind byte never changes
 * the result.
 */
package unnamed;


import kotlin.jvm.functions.Function1;

public final class MissingKeyFilter implements Function1 {
    public final ClassStorage owner;
    public final byte $blank;

    public MissingKeyFilter(ClassStorage $owner, byte $blank) {
        this.$blank = $blank;
        this.owner = $owner;
    }

    @Override
    public Object invoke(Object obj) {
        byte kind = this.$blank;
        ClassStorage owner = this.owner;
        // An argument of another type fails here with ClassCastException, and a null one fails at
        // the getClass check.
        ClassEntry classEntry = (ClassEntry) obj;
        boolean z;

        switch (kind) {
            case 0: {
                classEntry.getClass();
                z = owner.classMap.containsKey(classEntry.key.classId);
                break;
            }

            default: {
                classEntry.getClass();
                z = owner.classMap.containsKey(classEntry.key.classId);
                break;
            }
        }
        // The answer is negated: an entry that is already in the map gives false.
        return !z;
    }
}
