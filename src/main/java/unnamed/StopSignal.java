/*
 * A stop signal with no distinguishing value: equality ignores the name, so any StopSignal equals
 * DISCONNECT.
 */
package unnamed;

/**
 * The stop signal; every instance is equal to every other.
 */
public final class StopSignal extends SignalBase {
    public static final StopSignal DISCONNECT = new StopSignal("disconnect");

    public StopSignal(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof StopSignal;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with an equals that treats all instances as one.
        return -1911336017;
    }

    @Override
    public final String toString() {
        return "Stop";
    }
}
