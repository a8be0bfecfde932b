// Stand-in for the UI library's HorizontalAlignmentLine: a horizontal line (a baseline), its position is a y.
package unnamed;

import kotlin.jvm.functions.Function2;

public class HorizontalAlignmentKey extends AlignmentKey {
    public HorizontalAlignmentKey(Function2 merger) {
        super(merger);
    }
}
