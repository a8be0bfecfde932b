// Stand-in for the UI runtime's MutableIntState (mutableIntStateOf): an int value held across recompositions.
package unnamed;

public class MutableIntHolder {
    public int intValue;

    public MutableIntHolder(int value) { this.intValue = value; }
}
