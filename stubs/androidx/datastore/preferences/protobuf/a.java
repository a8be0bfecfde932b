package androidx.datastore.preferences.protobuf;

/** Stand-in for the datastore's shaded protobuf AbstractMessageLite (obfuscated name a): a message that knows its encoded size. */
public abstract class a {
}
