package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's RecomposeScopeImpl: endRestartGroup returns it and the caller stores
 * the block that would restart the group (under any of these field names). Each pass of the
 * stand-in starts at the root, so the block is kept but not needed.
 */
public class RecomposeScope {
    public Function2 block;
    public Function2 d;
    public Function2 restartBlock;
    public Function2 updateBlock;
    public Function2 updateScope;
}
