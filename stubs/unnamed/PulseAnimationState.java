// Stand-in for the state an infinite transition's animateFloat gives (the map pin's pulse): a State of a float.
package unnamed;

public interface PulseAnimationState extends State {
}
