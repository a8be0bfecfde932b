// Stand-in for an infinite transition's animation of one value (what its queue holds).
package unnamed;

public class EffectNode {
}
