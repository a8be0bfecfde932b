// Stand-in: a derived state (ComputedState) under the name the anchored-drag code reads it as.
package unnamed;

public interface StateSource extends State {
}
