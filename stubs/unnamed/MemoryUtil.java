package unnamed;

import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteOrder;
import java.util.logging.Level;
import java.util.logging.Logger;

import sun.misc.Unsafe;

/** Stand-in for protobuf's raw memory helpers: single bytes read and written through the aligned int that holds them. */
public final class MemoryUtil {
    public static final boolean IS_BIG_ENDIAN = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
    private static final Unsafe UNSAFE = loadUnsafe();

    private MemoryUtil() {
    }

    /**
     * Reads only the field named theUnsafe and catches only reflective exceptions, whereas
     * protobuf tries every declared field of Unsafe and swallows any Throwable.
     */
    private static Unsafe loadUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    // Bit position of the byte at offset within its aligned int.
    private static int shiftBigEndian(long offset) {
        return (int) ((~offset & 3) << 3);
    }

    private static int shiftLittleEndian(long offset) {
        return (int) ((offset & 3) << 3);
    }

    public static byte getByteBigEndian(long offset, Object target) {
        return (byte) (UNSAFE.getInt(target, offset & ~3L) >>> shiftBigEndian(offset));
    }

    public static byte getByteLittleEndian(long offset, Object target) {
        return (byte) (UNSAFE.getInt(target, offset & ~3L) >>> shiftLittleEndian(offset));
    }

    public static void putByteBigEndian(Object target, long offset, byte value) {
        putByteAt(target, offset, value, shiftBigEndian(offset));
    }

    public static void putByteLittleEndian(Object target, long offset, byte value) {
        putByteAt(target, offset, value, shiftLittleEndian(offset));
    }

    private static void putByteAt(Object target, long offset, byte value, int shift) {
        int word = UNSAFE.getInt(target, offset & ~3L);
        word = (word & ~(0xFF << shift)) | ((value & 0xFF) << shift);
        UNSAFE.putInt(target, offset & ~3L, word);
    }

    /** The address field of direct buffers, or null where the runtime has none to reach. */
    public static Field bufferAddressField() {
        // Protobuf first tries the effectiveDirectAddress field when running on Android; this stub
        // only ever looks at address, and keeps it only if its type is long.
        try {
            Field field = Buffer.class.getDeclaredField("address");
            return field.getType() == Long.TYPE ? field : null;
        } catch (Throwable t) {
            return null;
        }
    }

    public static void logMissingMethod(Throwable thrown) {
        Logger.getLogger(MemoryUtil.class.getName()).log(Level.WARNING, "platform method missing - proto runtime falling back to safer methods: " + thrown);
    }
}
