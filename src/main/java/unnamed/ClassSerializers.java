package unnamed;


import kotlin.Unit;

/**
 * The map is built once, during class initialization, and then shared through the final field.
 */
public abstract class ClassSerializers{
    /**
     * Each key is a class reference and each value a singleton serializer instance; the map is
     * read-only after build.
     */
    public static final SerializerMap serializersByType;
    static {
        SerializerMap serializers = new SerializerMap();
        ClassRegistry registry = ClassRefs.factory;
        // The primitive, primitive-array and unsigned entries below are added unconditionally. A
        // missing class here fails the whole initializer.
        serializers.put(registry.classOf(String.class), StringSerializer.instance);
        serializers.put(registry.classOf(char.class), CharSerializer.instance);
        serializers.put(registry.classOf(char[].class), CharArraySerializer.instance);
        serializers.put(registry.classOf(double.class), DoubleSerializer.instance);
        serializers.put(registry.classOf(double[].class), DoubleArraySerializer.instance);
        serializers.put(registry.classOf(float.class), FloatSerializer.instance);
        serializers.put(registry.classOf(float[].class), FloatArraySerializer.instance);
        serializers.put(registry.classOf(long.class), LongSerializer.instance);
        serializers.put(registry.classOf(long[].class), LongArraySerializer.instance);
        serializers.put(registry.classOf(ULongSerializer.class), ULongTypeSerializer.instance);
        serializers.put(registry.classOf(int.class), IntSerializer.instance);
        serializers.put(registry.classOf(int[].class), IntArraySerializer.instance);
        serializers.put(registry.classOf(UIntValue.class), UIntSerializer.instance);
        serializers.put(registry.classOf(short.class), ShortSerializer.instance);
        serializers.put(registry.classOf(short[].class), ShortArraySerializer.instance);
        serializers.put(registry.classOf(UnsignedShort.class), ShortArrayAdapter.instance);
        serializers.put(registry.classOf(byte.class), ByteSerializer.instance);
        serializers.put(registry.classOf(byte[].class), ByteArraySerializer.instance);
        serializers.put(registry.classOf(UByteValue.class), UByteSerializer.instance);
        serializers.put(registry.classOf(boolean.class), BooleanSerializer.instance);
        serializers.put(registry.classOf(boolean[].class), BooleanArraySerializer.instance);
        serializers.put(registry.classOf(Unit.class), UnitSerializer.instance);
        serializers.put(registry.classOf(Void.class), VoidSerializer.instance);

        // the optional entries below are skipped when their classes are missing at runtime
        try {
            // This never runs. It exists only because Java rejects a catch of a checked exception
            // that the try block cannot throw.
            if (false) {
                throw (ClassNotFoundException) null;
            }
            ClassRef settingsClass = registry.classOf(Settings2.class);
            // Reading the companion makes Settings2 load inside the try, so a missing class is
            // thrown here and not later.
            Severity companion = Settings2.companion;
            serializers.put(settingsClass, SettingsSerializer.instance);
        } catch (NoClassDefFoundError | ClassNotFoundException error) {
        }
        // Each optional entry has its own try, so one missing class never drops the others.
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            serializers.put(registry.classOf(ULongArrayValue.class), ULongArraySerializer.instance);
        } catch (NoClassDefFoundError | ClassNotFoundException error) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            serializers.put(registry.classOf(UIntArrayValue.class), UIntArraySerializer.instance);
        } catch (NoClassDefFoundError | ClassNotFoundException error) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            serializers.put(registry.classOf(UShortArrayValue.class), UShortArraySerializer.instance);
        } catch (NoClassDefFoundError | ClassNotFoundException error) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            serializers.put(registry.classOf(UByteArrayValue.class), UByteArraySerializer.instance);
        } catch (NoClassDefFoundError | ClassNotFoundException error) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            serializers.put(registry.classOf(IdValue.class), IdSerializer.instance);
        } catch (NoClassDefFoundError | ClassNotFoundException error) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            ClassRef timePointClass = registry.classOf(TimePointValue.class);
            TimePointValue companion = TimePointValue.companion;
            serializers.put(timePointClass, TimePointSerializer.instance);
        } catch (NoClassDefFoundError | ClassNotFoundException error) {
        }
        // build must come after every put; the result is the only copy that is kept.
        serializersByType = serializers.build();
    }
}
