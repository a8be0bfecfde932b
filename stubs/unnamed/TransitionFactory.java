// Stand-in for a navigation destination's transition (scope -> enter or exit transition), and the enter/exit
// transition values themselves: the parts (fade, slide) that make one, joined by plus. The stand-in animates nothing.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public class TransitionFactory implements Function1<Object, Object> {
    public final List<Object[]> parts = new ArrayList<>();

    public TransitionFactory() {
    }

    private TransitionFactory(String kind, Object spec, Object extra) {
        this.parts.add(new Object[] {kind, spec, extra});
    }

    /** A transition used as the destination's transition function gives itself for any scope. */
    @Override
    public Object invoke(Object scope) {
        return this;
    }

    public TransitionFactory plus(TransitionFactory other) {
        TransitionFactory sum = new TransitionFactory();
        sum.parts.addAll(this.parts);
        sum.parts.addAll(other.parts);
        return sum;
    }

    public static TransitionFactory enter(Object spec, int defaults) {
        return new TransitionFactory("fadeIn", spec, null);
    }

    public static TransitionFactory exit(Object spec, int defaults) {
        return new TransitionFactory("fadeOut", spec, null);
    }

    public static TransitionFactory slideEnter(Object spec, Function1 initialOffset, int defaults) {
        return new TransitionFactory("slideIn", spec, initialOffset);
    }

    static TransitionFactory part(String kind, Object spec, Object extra) {
        return new TransitionFactory(kind, spec, extra);
    }
}
