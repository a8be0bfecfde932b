// Stand-in for Compose UI's Android interop helpers under this holder's name: keyOf is Key(nativeKeyCode) (the key code in the high 32 bits); resolveText gives the text as the stand-in shows it (as is).
package unnamed;

public final class Interop {
    private Interop() {
    }

    public static long keyOf(int nativeKeyCode) {
        return (long) nativeKeyCode << 32;
    }

    public static String resolveText(String text) {
        return text;
    }
}
