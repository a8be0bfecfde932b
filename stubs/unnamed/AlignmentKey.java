// Stand-in for the UI library's AlignmentLine: a line a layout reports a position for; merger combines two positions of the same line.
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class AlignmentKey {
    public final Function2 merger;

    protected AlignmentKey(Function2 merger) {
        this.merger = merger;
    }
}
