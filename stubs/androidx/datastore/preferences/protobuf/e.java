package androidx.datastore.preferences.protobuf;

/** Stand-in for the datastore's shaded protobuf GeneratedMessageLite (obfuscated name e): a(schema) is the message's encoded size. */
public abstract class e extends a {
    public abstract int a(Object schema);
}
