// Stand-in for the text field cursor's draw block (kind 8): the stand-in draws nothing; the block keeps what the cursor is drawn from.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CursorDrawLambda implements Function1 {
    public final BlinkState blinkState;
    public final LayoutResultHolder layoutHolder;
    public final SelectionHost.TextValue textValue;
    public final TextFieldController fieldState;
    public final SolidColor brush;
    public final byte kind;

    public CursorDrawLambda(BlinkState blinkState, LayoutResultHolder layoutHolder, SelectionHost.TextValue textValue, TextFieldController fieldState, SolidColor brush, byte kind) {
        this.blinkState = blinkState;
        this.layoutHolder = layoutHolder;
        this.textValue = textValue;
        this.fieldState = fieldState;
        this.brush = brush;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
