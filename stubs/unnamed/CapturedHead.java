// Stand-in: kotlin-reflect's NewCapturedTypeConstructor: the captured projection, how to compute its supertypes, the constructor it was refined from and its type parameter.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CapturedHead implements TypeHead {
    public final ProjectedType projection;
    public final Function0 supertypes;
    public final CapturedHead original;
    public final TypeParameterRef parameter;

    public CapturedHead(ProjectedType projection, Function0 supertypes, CapturedHead original, TypeParameterRef parameter) {
        this.projection = projection;
        this.supertypes = supertypes;
        this.original = original;
        this.parameter = parameter;
    }
}
