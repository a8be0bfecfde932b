// Stand-in for the work a subtree visitor schedules once (kind 0): when run, the visitor is no longer scheduled.
// Two works for the same visitor and kind are equal, so one is queued at most.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScheduledWork implements Function0 {
    public final SubtreeVisitor visitor;
    public final byte kind;

    public ScheduledWork(SubtreeVisitor visitor, byte kind) {
        this.visitor = visitor;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.visitor.scheduled = false;
        return Unit.INSTANCE;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ScheduledWork && ((ScheduledWork) o).visitor == this.visitor && ((ScheduledWork) o).kind == this.kind;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.visitor) * 31 + this.kind;
    }
}
