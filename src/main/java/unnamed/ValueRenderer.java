/*
 * Renders Kotlin type pieces to text through the shared TypeTextRenderer. The selector byte
 * chooses the input kind: 0 a type argument, 1 a classifier, anything else a bare type.
 */
package unnamed;


import kotlin.jvm.functions.Function1;

public final class ValueRenderer extends LambdaBase implements Function1 {
    public final byte $r8$classId;
    public final TypeTextRenderer formatter;

    public ValueRenderer(TypeTextRenderer typeTextRenderer, byte b) {
        super(1);
        this.$r8$classId = b;
        this.formatter = typeTextRenderer;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0: {
                TypeArgumentEntry it = (TypeArgumentEntry) obj;
                it.getClass();
                // Star projections print as "*" without rendering any type.
                if (it.isStar()) {
                    return "*";
                }
                AbstractKotlinType type = it.getType();
                type.getClass();
                String rendered = this.formatter.renderType(type);
                // Variance code 1 returns the type text alone. Any other code is prefixed by
                // VarianceNames.label of that code and a space, so a label "out" with type text
                // "T" gives "out T".
                if (it.getVariance() == 1) {
                    return rendered;
                }
                return new StringBuilder(VarianceNames.label(it.getVariance())).append(' ').append(rendered).toString();
            }
            case 1: {
                ClassifierRef qualifier = (ClassifierRef) obj;
                qualifier.getClass();
                return this.formatter.renderClassifier(qualifier);
            }
            default: {
                AbstractKotlinType type2 = (AbstractKotlinType) obj;
                type2.getClass();
                return this.formatter.renderType(type2);
            }
        }
    }
}
