// Stand-in for Compose foundation pieces under an obfuscated name: X is Modifier.onFocusChanged; e is BasicTextField (a field node that holds its value and onValueChange, with the decoration box around the inner text).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class b80 {
    static final MeasurePolicy TEXT_FIELD = new MeasurePolicy("TextField");

    private b80() {
    }

    public static Modifier2 X(Modifier modifier, Function1 onFocusChanged) {
        return FocusChangedElement.onFocusChanged(modifier, onFocusChanged);
    }

    public static void e(String value, Function1 onValueChange, Modifier modifier, boolean enabled, Object textStyle, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object visualTransformation, Object onTextLayout,
            Object interactionSource, Object cursorBrush, Object decorationBox, Composer composer, int changed, int changed1, int defaults) {
        enabled |= (defaults & 8) != 0; // bit 3 of the defaults mask: enabled takes its default (true)
        NodeEmitter.open(composer, TEXT_FIELD, (modifier != null ? modifier : EmptyModifier.INSTANCE).then(new FieldElement(value, onValueChange, enabled)));
        Function2 innerTextField = (c, f) -> {
            NodeEmitter.text((Composer) c, value, null);
            return Unit.INSTANCE;
        };
        NodeEmitter.invoke(decorationBox, innerTextField, composer, 0);
        composer.end(true);
    }

    /** The field's value and what an edit is handed to. */
    public static final class FieldElement implements Modifier2.Element, NodeSemantics.Source {
        public final String value;
        public final Function1 onValueChange;
        public final boolean enabled;

        FieldElement(String value, Function1 onValueChange, boolean enabled) {
            this.value = value;
            this.onValueChange = onValueChange;
            this.enabled = enabled;
        }

        @Override
        public void describe(NodeSemantics into) {
            if (into.onValueChange == null && this.enabled) {
                into.fieldValue = this.value;
                into.onValueChange = this.onValueChange;
            }
        }
    }
}
