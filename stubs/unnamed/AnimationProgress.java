// Stand-in: the state of an animated value (its current value, read as a State).
package unnamed;

public class AnimationProgress extends MutableStateImpl<Object> implements AnimatedState {
    public AnimationProgress(Object value) {
        super(value, null);
    }
}
