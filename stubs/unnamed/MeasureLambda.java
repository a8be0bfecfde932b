// Stand-in for a lazy layout's measure policy (kind 23): the measurer is called with the measure scope and constraints.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MeasureLambda implements Function2 {
    public final Object contentFactory;
    public final Object measurer;
    public final byte kind;

    public MeasureLambda(Object contentFactory, Object measurer, byte kind) {
        this.contentFactory = contentFactory;
        this.measurer = measurer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object constraints) {
        return ((Function2) this.measurer).invoke(scope, constraints);
    }
}
