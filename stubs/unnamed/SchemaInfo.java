// Stand-in for Tink's shaded protobuf RawMessageInfo: a message's default instance, its schema text and the names of
// its fields in schema order.
package unnamed;

public final class SchemaInfo {
    public final Object defaultInstance;
    public final String info;
    public final Object[] fields;

    public SchemaInfo(Object defaultInstance, String info, Object[] fields) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.fields = fields;
    }
}
