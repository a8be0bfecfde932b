// Stand-in for the UI library's key input modifier element: the handlers a node runs on a key event, one before its
// children (first) and one after them (second); either may be null. A handler returns true when it consumed the event.
package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function1;

public final class GestureHandler implements Modifier2.Element {
    public final Function1 first;
    public final Function1 second;

    public GestureHandler(Function1 first, Function1 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GestureHandler && ((GestureHandler) other).first == this.first && ((GestureHandler) other).second == this.second;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.first, this.second);
    }
}
