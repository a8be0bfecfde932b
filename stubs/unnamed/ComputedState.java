// Stand-in for Compose's derivedStateOf state: its value is the calculation, run at each read (so the states it reads are read by whoever reads it).
package unnamed;

import kotlin.jvm.functions.Function0;

public class ComputedState implements State, StateSource, StateFlowOwner {
    private final Function0 calculation;

    public ComputedState(Object calculation) {
        this.calculation = (Function0) calculation;
    }

    @Override
    public Object getValue() {
        return this.calculation.invoke();
    }
}
