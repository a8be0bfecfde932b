/*
 * Builds, once during class initialization, a lookup table from Kotlin class references to
 * serializer singletons for strings, primitives and their arrays, unsigned numbers, Unit and Void.
 * Each Java class is turned into a KClass through the shared registry and put into a mutable
 * SerializerMap. build() runs last, and only its result is kept in the public field. Entries for
 * Duration, the unsigned array types, Uuid and Instant are each guarded on their own, so a linkage
 * failure drops just that entry.
 */
package unnamed;


import kotlin.UInt;
import kotlin.UIntArray;
import kotlin.ULong;
import kotlin.ULongArray;
import kotlin.UShort;
import kotlin.UShortArray;
import kotlin.UByteArray;
import kotlin.reflect.KClass;
import kotlin.time.Duration;
import kotlin.time.Instant;
import kotlin.uuid.Uuid;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.ByteSerializer;
import kotlinx.serialization.internal.CharArraySerializer;
import kotlinx.serialization.internal.CharSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.DurationSerializer;
import kotlinx.serialization.internal.FloatArraySerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.InstantSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongArraySerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.NothingSerializer;
import kotlinx.serialization.internal.ShortArraySerializer;
import kotlinx.serialization.internal.ShortSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.UByteArraySerializer;
import kotlinx.serialization.internal.UIntArraySerializer;
import kotlinx.serialization.internal.ULongArraySerializer;
import kotlinx.serialization.internal.UShortArraySerializer;
import kotlinx.serialization.internal.UnitSerializer;
import kotlinx.serialization.internal.UuidSerializer;
import kotlin.Unit;

public abstract class ClassSerializers{
    /**
     * Assigned only by the static block below, so readers always see the built map and never the
     * mutable builder.
     */
    public static final SerializerMap serializersByType;
    static {
        SerializerMap serializers = new SerializerMap();
        // Every key in the table is a KClass produced by this one registry.
        ClassRegistry registry = ClassRefs.factory;
        serializers.put(registry.classOf(String.class), StringSerializer.INSTANCE);
        serializers.put(registry.classOf(char.class), CharSerializer.INSTANCE);
        serializers.put(registry.classOf(char[].class), CharArraySerializer.INSTANCE);
        serializers.put(registry.classOf(double.class), DoubleSerializer.INSTANCE);
        serializers.put(registry.classOf(double[].class), DoubleArraySerializer.INSTANCE);
        serializers.put(registry.classOf(float.class), FloatSerializer.INSTANCE);
        serializers.put(registry.classOf(float[].class), FloatArraySerializer.INSTANCE);
        serializers.put(registry.classOf(long.class), LongSerializer.INSTANCE);
        serializers.put(registry.classOf(long[].class), LongArraySerializer.INSTANCE);
        serializers.put(registry.classOf(ULong.class), ULongSerializer.instance);
        serializers.put(registry.classOf(int.class), IntSerializer.INSTANCE);
        serializers.put(registry.classOf(int[].class), IntArraySerializer.INSTANCE);
        serializers.put(registry.classOf(UInt.class), UIntSerializer.instance);
        serializers.put(registry.classOf(short.class), ShortSerializer.INSTANCE);
        serializers.put(registry.classOf(short[].class), ShortArraySerializer.INSTANCE);
        serializers.put(registry.classOf(UShort.class), UShortSerializer.instance);
        serializers.put(registry.classOf(byte.class), ByteSerializer.INSTANCE);
        serializers.put(registry.classOf(byte[].class), ByteArraySerializer.INSTANCE);
        serializers.put(registry.classOf(UByteValue.class), UByteSerializer.INSTANCE);
        serializers.put(registry.classOf(boolean.class), BooleanSerializer.INSTANCE);
        serializers.put(registry.classOf(boolean[].class), kotlinx.serialization.internal.BooleanArraySerializer.INSTANCE);
        serializers.put(registry.classOf(Unit.class), UnitSerializer.INSTANCE);
        serializers.put(registry.classOf(Void.class), NothingSerializer.INSTANCE);

        // the optional entries below are skipped when their classes are missing at runtime
        try {
            // The branch is never taken. It only makes ClassNotFoundException a possible throw
            // inside the try, which Java requires before a catch clause may name that checked
            // exception.
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // The key is resolved first. Reading Duration.Companion then forces the Duration class
            // to initialize, so a linkage error from it is raised inside this try, before the put.
            KClass settingsClass = registry.classOf(Duration.class);
            Duration.Companion companion = Duration.Companion;
            serializers.put(settingsClass, DurationSerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException error) {
        }
        // Each optional entry has its own try block, so a missing ULongArray, for example, does
        // not stop the UIntArray, Uuid or Instant entries from being added.
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            serializers.put(registry.classOf(ULongArray.class), ULongArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException error) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            serializers.put(registry.classOf(UIntArray.class), UIntArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException error) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            serializers.put(registry.classOf(UShortArray.class), UShortArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException error) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            serializers.put(registry.classOf(UByteArray.class), UByteArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException error) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            serializers.put(registry.classOf(Uuid.class), UuidSerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException error) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // As with Duration, reading the companion makes Instant initialize inside the guarded
            // block before its serializer is stored.
            KClass timePointClass = registry.classOf(Instant.class);
            Instant.Companion companion = Instant.Companion;
            serializers.put(timePointClass, InstantSerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException error) {
        }
        // Runs after every optional block, so the built map holds all the entries that succeeded
        // and simply lacks any whose block caught an error.
        serializersByType = serializers.build();
    }
}
