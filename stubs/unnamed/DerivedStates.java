// Stand-in: derivedStateOf under this holder's names (see ComputedState).
package unnamed;

public final class DerivedStates {
    private DerivedStates() {
    }

    public static ComputedState derivedStateOf(Object calculation) {
        return new ComputedState(calculation);
    }

    public static ComputedState derive(Object calculation) {
        return new ComputedState(calculation);
    }

    public static ComputedState of(Object calculation) {
        return new ComputedState(calculation);
    }
}
