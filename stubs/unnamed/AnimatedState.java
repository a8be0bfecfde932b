// Stand-in: the State an animate*AsState returns (AnimationProgress is one).
package unnamed;

public interface AnimatedState extends State {
}
