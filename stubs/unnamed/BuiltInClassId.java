// Stand-in: one protobuf extension of kotlin-reflect's built-ins metadata, by name.
package unnamed;

public final class BuiltInClassId {
    public final String name;

    public BuiltInClassId(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
