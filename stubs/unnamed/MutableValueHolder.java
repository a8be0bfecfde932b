// Stand-in: Compose's MutableState under the name some screens type it (MutableStateImpl implements it).
package unnamed;

public interface MutableValueHolder extends MutableState {
}
