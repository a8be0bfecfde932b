/*
 * Reads and writes booleans, bytes, floats and doubles at an offset in a target object, with
 * variant choosing the path. Variants 0 and 1 behave the same in every method here: bytes and
 * booleans go through MemoryUtil's big- or little-endian byte helpers picked by IS_BIG_ENDIAN, and
 * floats and doubles move as their int or long bit patterns through Unsafe. In the get and put
 * methods, any other variant calls Unsafe's typed accessor directly. The two support checks probe
 * the needed Unsafe methods by reflection and log any that are missing.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessorBase {
    /**
     * Any value other than 0 or 1 uses Unsafe's typed accessors; 2 also adds the method probe in
     * supportsExtendedAccess.
     */
    public final byte variant;

    public UnsafeMemoryAccessor(Unsafe unsafe, byte variant) {
        // The base always receives 0, whatever variant this instance has.
        super(unsafe, (byte) 0);
        this.variant = variant;
    }

    @Override
    public final boolean getBoolean(long fieldOffset, Object target) {
        // Any nonzero byte reads as true, so a stored 2 still gives true.
        switch (this.variant) {
            case 0: {
                // IS_BIG_ENDIAN picks which MemoryUtil helper reads the byte; both helpers take
                // the offset before the target.
                if (MemoryUtil.IS_BIG_ENDIAN) {
                    return MemoryUtil.getByteBigEndian(fieldOffset, target) != 0;
                }
                return MemoryUtil.getByteLittleEndian(fieldOffset, target) != 0;
            }
            case 1: {
                if (MemoryUtil.IS_BIG_ENDIAN) {
                    return MemoryUtil.getByteBigEndian(fieldOffset, target) != 0;
                }
                return MemoryUtil.getByteLittleEndian(fieldOffset, target) != 0;
            }
            default: {
                // This method takes the offset and then the target, but Unsafe takes the target
                // and then the offset.
                return this.unsafe.getBoolean(target, fieldOffset);
            }
        }
    }

    @Override
    public final byte getByte(long fieldOffset, Object target) {
        switch (this.variant) {
            case 0: {
                if (MemoryUtil.IS_BIG_ENDIAN) {
                    return MemoryUtil.getByteBigEndian(fieldOffset, target);
                }
                return MemoryUtil.getByteLittleEndian(fieldOffset, target);
            }
            case 1: {
                if (MemoryUtil.IS_BIG_ENDIAN) {
                    return MemoryUtil.getByteBigEndian(fieldOffset, target);
                }
                return MemoryUtil.getByteLittleEndian(fieldOffset, target);
            }
            default: {
                return this.unsafe.getByte(target, fieldOffset);
            }
        }
    }

    @Override
    public final double getDouble(long fieldOffset, Object target) {
        switch (this.variant) {
            case 0: {
                // The eight bytes are read as a long and reinterpreted, so 0x3FF0000000000000
                // reads as 1.0.
                return Double.longBitsToDouble(this.unsafe.getLong(target, fieldOffset));
            }
            case 1: {
                return Double.longBitsToDouble(this.unsafe.getLong(target, fieldOffset));
            }
            default: {
                return this.unsafe.getDouble(target, fieldOffset);
            }
        }
    }

    @Override
    public final float getFloat(long fieldOffset, Object target) {
        switch (this.variant) {
            case 0: {
                // The four bytes are read as an int and reinterpreted, so 0x3F800000 reads as
                // 1.0f.
                return Float.intBitsToFloat(this.unsafe.getInt(target, fieldOffset));
            }
            case 1: {
                return Float.intBitsToFloat(this.unsafe.getInt(target, fieldOffset));
            }
            default: {
                return this.unsafe.getFloat(target, fieldOffset);
            }
        }
    }

    @Override
    public final void putBoolean(Object target, long fieldOffset, boolean value) {
        // true is stored as 1 and false as 0, matching getBoolean's nonzero test.
        byte b = value ? (byte) 1 : (byte) 0;
        switch (this.variant) {
            case 0: {
                if (MemoryUtil.IS_BIG_ENDIAN) {
                    MemoryUtil.putByteBigEndian(target, fieldOffset, b);
                } else {
                    MemoryUtil.putByteLittleEndian(target, fieldOffset, b);
                }
                return;
            }
            case 1: {
                if (MemoryUtil.IS_BIG_ENDIAN) {
                    MemoryUtil.putByteBigEndian(target, fieldOffset, b);
                } else {
                    MemoryUtil.putByteLittleEndian(target, fieldOffset, b);
                }
                return;
            }
            default: {
                this.unsafe.putBoolean(target, fieldOffset, value);
                return;
            }
        }
    }

    @Override
    public final void putByte(Object target, long fieldOffset, byte value) {
        switch (this.variant) {
            case 0: {
                if (MemoryUtil.IS_BIG_ENDIAN) {
                    MemoryUtil.putByteBigEndian(target, fieldOffset, value);
                } else {
                    MemoryUtil.putByteLittleEndian(target, fieldOffset, value);
                }
                return;
            }
            case 1: {
                if (MemoryUtil.IS_BIG_ENDIAN) {
                    MemoryUtil.putByteBigEndian(target, fieldOffset, value);
                } else {
                    MemoryUtil.putByteLittleEndian(target, fieldOffset, value);
                }
                return;
            }
            default: {
                this.unsafe.putByte(target, fieldOffset, value);
                return;
            }
        }
    }

    @Override
    public final void putDouble(Object target, long fieldOffset, double value) {
        switch (this.variant) {
            case 0: {
                // doubleToLongBits maps every NaN to one canonical bit pattern, so a NaN payload
                // is not kept; getDouble reverses the bits for all other values.
                long longBits = Double.doubleToLongBits(value);
                this.unsafe.putLong(target, fieldOffset, longBits);
                return;
            }
            case 1: {
                long longBits = Double.doubleToLongBits(value);
                this.unsafe.putLong(target, fieldOffset, longBits);
                return;
            }
            default: {
                this.unsafe.putDouble(target, fieldOffset, value);
                return;
            }
        }
    }

    @Override
    public final void putFloat(Object target, long fieldOffset, float value) {
        switch (this.variant) {
            case 0: {
                // floatToIntBits likewise collapses every NaN to one pattern before the int is
                // stored.
                int intBits = Float.floatToIntBits(value);
                this.unsafe.putInt(target, fieldOffset, intBits);
                return;
            }
            case 1: {
                int intBits = Float.floatToIntBits(value);
                this.unsafe.putInt(target, fieldOffset, intBits);
                return;
            }
            default: {
                this.unsafe.putFloat(target, fieldOffset, value);
                return;
            }
        }
    }

    @Override
    public final boolean supportsExtendedAccess() {
        switch (this.variant) {
            // Only variant 2 adds checks. The base must agree first, then each typed get and put
            // method must exist on the Unsafe class, or the failure is logged and false is
            // returned.
            case 2: {
                if (!super.supportsExtendedAccess()) {
                    return false;
                }
                try {
                    Class<?> unsafeType = this.unsafe.getClass();
                    // getMethod throws NoSuchMethodException for an absent signature, which the
                    // catch below turns into false.
                    unsafeType.getMethod("getByte", Object.class, Long.TYPE);
                    unsafeType.getMethod("putByte", Object.class, Long.TYPE, Byte.TYPE);
                    unsafeType.getMethod("getBoolean", Object.class, Long.TYPE);
                    unsafeType.getMethod("putBoolean", Object.class, Long.TYPE, Boolean.TYPE);
                    unsafeType.getMethod("getFloat", Object.class, Long.TYPE);
                    unsafeType.getMethod("putFloat", Object.class, Long.TYPE, Float.TYPE);
                    unsafeType.getMethod("getDouble", Object.class, Long.TYPE);
                    unsafeType.getMethod("putDouble", Object.class, Long.TYPE, Double.TYPE);
                } catch (Throwable t) {
                    MemoryUtil.logMissingMethod(t);
                    return false;
                }
                return true;
            }
            default: {
                return super.supportsExtendedAccess();
            }
        }
    }

    @Override
    public final boolean supportsBulkCopy() {
        // Variants 0 and 1 never report bulk copy. Other variants need a non-null Unsafe, object
        // field offsets, a long read, a buffer address field, and the address-based byte, int,
        // long and copy methods.
        byte b = this.variant;
        switch (b) {
            case 0: {
                return false;
            }
            case 1: {
                return false;
            }
            default: {
                if (this.unsafe == null) {
                    return false;
                }
                try {
                    Class<?> unsafeType = this.unsafe.getClass();
                    unsafeType.getMethod("objectFieldOffset", Field.class);
                    unsafeType.getMethod("getLong", Object.class, Long.TYPE);
                    // Without the buffer address field, false is returned before the address-based
                    // methods are probed.
                    Field addressField = MemoryUtil.bufferAddressField();
                    if (addressField == null) {
                        return false;
                    }
                    Class<?> internalUnsafeType = this.unsafe.getClass();
                    // These overloads take a raw address instead of an object and an offset.
                    internalUnsafeType.getMethod("getByte", Long.TYPE);
                    internalUnsafeType.getMethod("putByte", Long.TYPE, Byte.TYPE);
                    internalUnsafeType.getMethod("getInt", Long.TYPE);
                    internalUnsafeType.getMethod("putInt", Long.TYPE, Integer.TYPE);
                    internalUnsafeType.getMethod("getLong", Long.TYPE);
                    internalUnsafeType.getMethod("putLong", Long.TYPE, Long.TYPE);
                    internalUnsafeType.getMethod("copyMemory", Long.TYPE, Long.TYPE, Long.TYPE);
                    internalUnsafeType.getMethod("copyMemory", Object.class, Long.TYPE, Object.class, Long.TYPE, Long.TYPE);
                    return true;
                }
                catch (Throwable t) {
                    MemoryUtil.logMissingMethod(t);
                    return false;
                }
            }
        }
    }
}
