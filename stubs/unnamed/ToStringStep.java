package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for the fold step of CombinedModifier.toString: appends each element, comma separated. */
public final class ToStringStep implements Function2 {
    public final byte kind;

    public ToStringStep(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object acc, Object element) {
        StringBuilder sb = (StringBuilder) acc;
        if (sb.length() > 1) {
            sb.append(", ");
        }
        sb.append(element);
        return sb;
    }
}
