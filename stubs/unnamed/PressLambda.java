// Stand-in for TV Material's handleDPadEnter key handler (onPreviewKeyEvent): Enter/DPad-centre down emits a press into the interaction source, up releases it and clicks (a long click in progress is ended instead).
package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class PressLambda implements Function1 {
    public final CoroutineScope scope;
    public final Function0 onClick;
    public final FlowSource interactionSource;
    public final DurationValue pressInteraction;
    public final StateHolder4 isLongClick;
    private final PressStarted press;

    public PressLambda(CoroutineScope scope, Function0 onClick, FlowSource interactionSource, DurationValue pressInteraction, StateHolder4 isLongClick) {
        this.scope = scope;
        this.onClick = onClick;
        this.interactionSource = interactionSource;
        this.pressInteraction = pressInteraction;
        this.isLongClick = isLongClick;
        this.press = new PressStarted(pressInteraction.nanos);
    }

    @Override
    public Object invoke(Object event) {
        KeyEvent keyEvent = ((KeyEventWrapper) event).nativeEvent;
        int code = keyEvent.getKeyCode();
        if (code != KeyEvent.KEYCODE_DPAD_CENTER && code != KeyEvent.KEYCODE_ENTER && code != KeyEvent.KEYCODE_NUMPAD_ENTER) {
            return false;
        }
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            // Only a first down emits a press; unlike the library, which starts a long click on a
            // repeated down, this stub never sets isLongClick and only clears it.
            if (keyEvent.getRepeatCount() == 0 && this.interactionSource != null) {
                // The press is emitted at once through tryEmit and scope goes unused, where the
                // library launches the emit on that scope.
                this.interactionSource.tryEmit(this.press);
            }
        } else if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            if (!Boolean.TRUE.equals(this.isLongClick.getValue())) {
                if (this.interactionSource != null) {
                    this.interactionSource.tryEmit(new PressReleased(this.press));
                }
                if (this.onClick != null) {
                    this.onClick.invoke();
                }
            } else {
                this.isLongClick.setValue(false);
            }
        }
        return true;
    }
}
