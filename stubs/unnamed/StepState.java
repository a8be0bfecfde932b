// Stand-in: the state a step indicator composable draws from (no member of it is read by the callers).
package unnamed;

public class StepState {
}
