// Stand-in: kotlin's Ref.IntRef (a captured, mutable int) under a merged name; each user keeps its int in the field it names.
package unnamed;

public final class Request3 {
    public int value;
    public int index;
    public int stateIndex;
    public int pressCount;
}
