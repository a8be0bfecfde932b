package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The text field magnifier's platform modifier (kind 0): given the centre source, the modifier that shows the platform
 * magnifier and stores its size in magnifierSize. The stand-in UI has no platform magnifier, so the modifier adds nothing.
 */
public final class DispatcherLambda implements Function1 {
    public final RouteCallback density;
    public final StateHolder4 magnifierSize;
    public final byte kind;

    public DispatcherLambda(RouteCallback density, StateHolder4 magnifierSize, byte kind) {
        this.density = density;
        this.magnifierSize = magnifierSize;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object center) {
        return EmptyModifier.INSTANCE;
    }
}
