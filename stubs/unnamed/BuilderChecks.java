// Stand-in: kotlinx.serialization's PrimitiveArrayBuilder.ensureCapacity with its default, under another merged name.
package unnamed;

public final class BuilderChecks {
    private BuilderChecks() {
    }

    public static void ensureInitialized(PrimitiveArrayBuilder builder) {
        builder.ensureCapacity(builder.length() + 1);
    }
}
