// Stand-in for a cached draw block of a painted modifier: what it draws (brush), whether it clips to the shape, the shape and the colour filter. The stand-in renders nothing, so running it draws nothing.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DrawAction implements Function1 {
    public final Function0 brush;
    public final boolean clip;
    public final ClipShape shape;
    public final ColorBlend colorFilter;

    public DrawAction(Function0 brush, boolean clip, ClipShape shape, ColorBlend colorFilter) {
        this.brush = brush;
        this.clip = clip;
        this.shape = shape;
        this.colorFilter = colorFilter;
    }

    @Override
    public Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
