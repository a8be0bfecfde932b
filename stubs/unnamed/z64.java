// Stand-in: the UI runtime's MutableState under an obfuscated name (getValue, setValue; MutableStateImpl implements it).
package unnamed;

public interface z64 extends MutableState {
}
