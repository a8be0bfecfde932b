// Stand-in: the MutableState that rememberSaveable returns, under an obfuscated name (MutableStateImpl implements it).
package unnamed;

public interface jo4 extends MutableState, BlockList {
}
