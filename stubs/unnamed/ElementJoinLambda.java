package unnamed;

import kotlin.jvm.functions.Function2;

/** The fold step of a coroutine context's toString (kind 9): joins the elements with ", ". */
public final class ElementJoinLambda implements Function2 {
    public final byte kind;

    public ElementJoinLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object acc, Object element) {
        String text = (String) acc;
        return text.isEmpty() ? String.valueOf(element) : text + ", " + element;
    }
}
