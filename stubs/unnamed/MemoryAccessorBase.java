package unnamed;

import sun.misc.Unsafe;

/** Stand-in for the base of protobuf's raw memory accessors: typed field access through Unsafe at an object offset. */
public abstract class MemoryAccessorBase {
    public final Unsafe unsafe;
    public final byte kind;

    public MemoryAccessorBase(Unsafe unsafe, byte kind) {
        this.unsafe = unsafe;
        this.kind = kind;
    }

    public abstract boolean getBoolean(long fieldOffset, Object target);

    public abstract byte getByte(long fieldOffset, Object target);

    public abstract double getDouble(long fieldOffset, Object target);

    public abstract float getFloat(long fieldOffset, Object target);

    public abstract void putBoolean(Object target, long fieldOffset, boolean value);

    public abstract void putByte(Object target, long fieldOffset, byte value);

    public abstract void putDouble(Object target, long fieldOffset, double value);

    public abstract void putFloat(Object target, long fieldOffset, float value);

    /** Whether the Unsafe has the offset, int, long and object accessors that every accessor uses. */
    public boolean supportsExtendedAccess() {
        if (this.unsafe == null) {
            return false;
        }
        try {
            Class<?> type = this.unsafe.getClass();
            // Protobuf's matching array-operations check also looks up arrayBaseOffset and
            // arrayIndexScale; this one looks up only the methods listed here.
            type.getMethod("objectFieldOffset", java.lang.reflect.Field.class);
            type.getMethod("getInt", Object.class, Long.TYPE);
            type.getMethod("putInt", Object.class, Long.TYPE, Integer.TYPE);
            type.getMethod("getLong", Object.class, Long.TYPE);
            type.getMethod("putLong", Object.class, Long.TYPE, Long.TYPE);
            type.getMethod("getObject", Object.class, Long.TYPE);
            type.getMethod("putObject", Object.class, Long.TYPE, Object.class);
            return true;
        } catch (Throwable t) {
            MemoryUtil.logMissingMethod(t);
            return false;
        }
    }

    public abstract boolean supportsBulkCopy();
}
