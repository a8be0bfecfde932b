// Stand-in: the node setter of the composite key hash under this holder's name (see NodeSetter).
package unnamed;

public final class ComposerBlocks {
    public static final IntUpdateBlock setIntValue = NodeSetter.KEY_HASH;

    private ComposerBlocks() {
    }
}
