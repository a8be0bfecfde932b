// Stand-in: kotlinx.serialization's PrimitiveArrayBuilder.ensureCapacity with its default: room for one more element.
package unnamed;

public final class ArrayBuilders {
    private ArrayBuilders() {
    }

    public static void ensureCapacity(PrimitiveArrayBuilder builder) {
        builder.ensureCapacity(builder.length() + 1);
    }
}
