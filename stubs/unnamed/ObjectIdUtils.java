// Sub-identifiers of one object identifier.
package unnamed;

public abstract class ObjectIdUtils {
    public static void branchAll(ObjectId base, String... branches) {
        for (String branch : branches) {
            base.branch(branch);
        }
    }
}
