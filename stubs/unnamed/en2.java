// Stand-in for the compiler's switch map over TransitionPhase (fu0) under an obfuscated name: each phase's ordinal maps to its case number (ordinal + 1).
package unnamed;

public final class en2 {
    public static final int[] $SwitchMap$unnamed$fu0;

    static {
        TransitionPhase[] phases = TransitionPhase.values();
        $SwitchMap$unnamed$fu0 = new int[phases.length];
        for (int i = 0; i < phases.length; i++) {
            $SwitchMap$unnamed$fu0[i] = i + 1;
        }
    }

    private en2() {
    }
}
