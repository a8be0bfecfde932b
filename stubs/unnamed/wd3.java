package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in: a name under which the tree holds the node factory (see NodeFactory). */
public interface wd3 extends Function0 {
}
