// Stand-in for a post-quantum parameter set (e.g. ML-KEM-768): its name and the object identifier its keys are encoded under.
package unnamed;

public final class ParameterSet {
    public final String id;
    public final ObjectId oid;

    public ParameterSet(String id, ObjectId oid) {
        this.id = id;
        this.oid = oid;
    }
}
