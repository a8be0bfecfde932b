package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/** Stand-in for protobuf's Unsafe helpers: j reads and q writes an object reference at an object offset. */
public final class jc7 {
    private static final Unsafe UNSAFE = loadUnsafe();

    private jc7() {
    }

    private static Unsafe loadUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static Object j(long offset, Object target) {
        return UNSAFE.getObject(target, offset);
    }

    public static void q(long offset, Object target, Object value) {
        UNSAFE.putObject(target, offset, value);
    }
}
