// Stand-in for the protobuf runtime shaded into Tink: GeneratedMessageLite (R8 name f). A message gives its operations
// through j(method) (0 is-initialized, 2 its schema, 3 a new instance, 4 a new builder, 5 the default instance, 6 the
// parser). Parsing reads the wire format with the protobuf runtime inside kotlin-reflect: each field that the schema
// names is matched to its number by the message's NAME_FIELD_NUMBER constant and read by its Java type (int/long/boolean
// varints, bytes, strings and nested messages); other fields are read past.
package com.google.crypto.tink.shaded.protobuf;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import unnamed.ByteStrings;
import unnamed.ProtoExtensionRegistry;
import unnamed.SchemaInfo;

public abstract class f extends a {
    private static final Map<Class<?>, f> DEFAULTS = new ConcurrentHashMap<>();

    /** registerDefaultInstance. */
    public static void u(Class<?> type, f defaultInstance) {
        DEFAULTS.put(type, defaultInstance);
    }

    /** dynamicMethod. */
    public abstract Object j(int method);

    /** newBuilderForType. */
    public final Object i() {
        return j(4);
    }

    /** parseFrom(defaultInstance, bytes, registry). */
    public static f s(f defaultInstance, ByteStrings data, ProtoExtensionRegistry registry) throws InvalidProtocolBufferException {
        return parse(defaultInstance, data.bytes);
    }

    static f parse(f defaultInstance, byte[] data) throws InvalidProtocolBufferException {
        f message = (f) defaultInstance.j(3);
        CodedInputStream input = CodedInputStream.newInstance(new ByteArrayInputStream(data));
        CodedOutputStream skipped = CodedOutputStream.newInstance(new ByteArrayOutputStream(), 1);
        try {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return message;
                }
                Field field = message.fieldOf(tag >>> 3);
                if (field == null || !message.readField(field, tag & 7, input)) {
                    if (!input.skipField(tag, skipped)) {
                        return message;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            e.e = message;
            throw e;
        } catch (IOException e) {
            InvalidProtocolBufferException failure = new InvalidProtocolBufferException(e.getMessage());
            failure.e = message;
            throw failure;
        }
    }

    private Field fieldOf(int number) {
        SchemaInfo schema = (SchemaInfo) j(2);
        for (Object name : schema.fields) {
            if (!(name instanceof String)) {
                continue;
            }
            String fieldName = (String) name;
            String constant = fieldName.replaceAll("_$", "").replaceAll("([a-z0-9])([A-Z])", "$1_$2").toUpperCase() + "_FIELD_NUMBER";
            try {
                if (getClass().getField(constant).getInt(null) == number) {
                    Field field = getClass().getDeclaredField(fieldName);
                    field.setAccessible(true);
                    return field;
                }
            } catch (ReflectiveOperationException e) {
                // A field without its number constant is not read.
            }
        }
        return null;
    }

    /** The registered default instance of a message class, once the class has registered it. */
    private static f defaultOf(Class<?> type) {
        try {
            Class.forName(type.getName(), true, type.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
        return DEFAULTS.get(type);
    }

    /** Reads the field's value if the wire type fits its Java type; false leaves the field to be read past. */
    private boolean readField(Field field, int wireType, CodedInputStream input) throws IOException {
        Class<?> type = field.getType();
        try {
            if (wireType == 0 && type == int.class) {
                field.setInt(this, input.readUInt32());
            } else if (wireType == 0 && type == long.class) {
                field.setLong(this, input.readUInt64());
            } else if (wireType == 0 && type == boolean.class) {
                field.setBoolean(this, input.readBool());
            } else if (wireType == 2 && type == ByteStrings.class) {
                field.set(this, ByteStrings.copyFrom(input.readBytes().toByteArray()));
            } else if (wireType == 2 && type == String.class) {
                field.set(this, input.readStringRequireUtf8());
            } else if (wireType == 2 && f.class.isAssignableFrom(type) && defaultOf(type) != null) {
                field.set(this, parse(defaultOf(type), input.readBytes().toByteArray()));
            } else {
                return false;
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
