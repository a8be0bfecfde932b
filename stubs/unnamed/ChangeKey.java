package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in: a name under which the tree holds a ComposeUiNode setter (see NodeSetter). */
public interface ChangeKey extends Function2 {
}
