// Stand-in for the protobuf runtime shaded into Tink: AbstractMessageLite (R8 name a), the base of every message.
package com.google.crypto.tink.shaded.protobuf;

public abstract class a {
    /**
     * getSerializedSize(schema): the message's encoded size as its schema (an unnamed.ProtoSchema) counts it. The
     * schema interface is looked up by name so this base class does not depend on it.
     */
    public int b(Object schema) {
        try {
            return (Integer) Class.forName("unnamed.ProtoSchema").getMethod("getSerializedSize", f.class).invoke(schema, this);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
