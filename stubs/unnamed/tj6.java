// Stand-in: the UI runtime's State under an obfuscated name (getValue; MutableStateImpl implements it through z64).
package unnamed;

public interface tj6 extends State {
}
