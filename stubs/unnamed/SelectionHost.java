// Stand-in for a text field's selection host as its range callback reads it: the buffered ranges, whether it has a
// value, the current text value, the handles' model and the change callback.
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public class SelectionHost {
    public final IntBuffer valueBuffer = new IntBuffer();
    public boolean hasValue;
    public TextValue textValue;
    public final HandlesModel clipboardModel = new HandlesModel();
    public final Callbacks callbacks;

    public SelectionHost(TextValue textValue, Function1 onChange) {
        this.textValue = textValue;
        this.hasValue = textValue != null;
        this.callbacks = new Callbacks(onChange);
    }

    public static final class IntBuffer {
        public final ArrayList<Integer> values = new ArrayList<>();

        public void push(int value) { this.values.add(value); }
    }

    /** The text (annotated) and its selection, packed start high 32 bits, end low. */
    public static final class TextValue {
        public final StyledText annotated;
        public final long selection;

        public TextValue(StyledText annotated, long selection) {
            this.annotated = annotated;
            this.selection = selection;
        }
    }

    public static final class HandlesModel {
        public boolean showHandles;
        public Object overflowMode;
        public boolean selecting;

        public void setShowHandles(boolean show) { this.showHandles = show; }

        public void setOverflowMode(Object mode) { this.overflowMode = mode; }

        public void setSelecting(boolean selecting) { this.selecting = selecting; }
    }

    public static final class Callbacks {
        public final Function1 onChange;

        public Callbacks(Function1 onChange) { this.onChange = onChange; }
    }
}
