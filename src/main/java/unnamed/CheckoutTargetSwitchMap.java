// The offer footer's `when` over the checkout target (Kotlin WhenMappings): ordinal -> branch number, 0 for the else branch.
package unnamed;

public final class CheckoutTargetSwitchMap {
    public static final int[] $SwitchMap$unnamed$yq4;

    static {
        int[] map = new int[CheckoutTarget.values().length];
        // The store checkout is the `when`'s first branch (trial days priced per period).
        map[CheckoutTarget.STORE.ordinal()] = 1;
        $SwitchMap$unnamed$yq4 = map;
    }

    private CheckoutTargetSwitchMap() {
    }
}
