package unnamed;

public final class DeferredInvoke implements Callback0 {
    public final byte kind;
    public final ResultCallback callback;
    public final LastExit value;

    public DeferredInvoke(final LastExit value, final ResultCallback callback) {
        this.kind = 1;
        this.value = value;
        this.callback = callback;
    }

    public DeferredInvoke(final ResultCallback callback, final LastExit value) {
        this.kind = 0;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Kind 1 skips the call when value is null. Kind 0 always calls and may pass null through.
        switch (this.kind) {
            default: {
                if (this.value != null) {
                    this.callback.invoke(this.value);
                }
                return UnitValue.instance;
            }
            case 0: {
                this.callback.invoke(this.value);
                return UnitValue.instance;
            }
        }
    }
}
