// Stand-in: Compose animation's Slide: the animation spec and the offset (full size to start offset) of a slide.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SlideSpec {
    public final Object animationSpec;
    public final Function1 slideOffset;

    public SlideSpec(Object animationSpec, Function1 slideOffset) {
        this.animationSpec = animationSpec;
        this.slideOffset = slideOffset;
    }
}
