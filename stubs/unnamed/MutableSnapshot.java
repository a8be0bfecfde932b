// Stand-in for the UI runtime's MutableSnapshot (see Snapshot): a snapshot whose state may be written.
package unnamed;

import kotlin.jvm.functions.Function1;

public class MutableSnapshot extends Snapshot {
    public MutableSnapshot(Function1 readObserver, Function1 writeObserver) {
        super(readObserver, writeObserver);
    }
}
