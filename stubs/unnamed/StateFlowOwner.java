// Stand-in: a derived state (ComputedState) under the name the scroll and list code read it as.
package unnamed;

public interface StateFlowOwner extends State {
}
