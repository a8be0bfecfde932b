package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** What a person sees of one node and can do with it, gathered from its modifier elements for the dump. */
public final class NodeSemantics {
    public String text;
    public String description;
    public String tag;
    public Boolean checked;
    public Function0 onClick;
    public String fieldValue;
    public String fieldLabel;
    public Function1 onValueChange;

    /** A modifier element that tells what its node shows or does. */
    public interface Source {
        void describe(NodeSemantics into);
    }
}
