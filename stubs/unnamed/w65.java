// Stand-in for the compiler's switch map over StyleKind (s65): each kind's case number in styleFor.
package unnamed;

public final class w65 {
    public static final int[] $SwitchMap$unnamed$s65 = new int[StyleKind.values().length];

    static {
        for (int i = 0; i < $SwitchMap$unnamed$s65.length; i++) {
            $SwitchMap$unnamed$s65[i] = i + 1;
        }
    }

    private w65() {
    }
}
