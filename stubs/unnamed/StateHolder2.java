// Stand-in for several merged classes under one name: a pair holder (primary, secondary; a layout's frame and rectangles, a registry's two maps), and a parser's holder of its items list; the members of its other roles (message adapters, protobuf extension writer, wallet navigator) are added by their areas.
package unnamed;

public class StateHolder2 {
    public final int kind;
    public Object primary;
    public Object secondary;
    /** Parser role: the list of items parsed (reused between parses). */
    public Object items;

    public StateHolder2(Object primary, Object secondary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /** A holder of one owner (kept in primary). */
    public StateHolder2(Object owner) {
        this(owner, null, (byte) -1);
    }

    public StateHolder2(int kind) {
        this.kind = kind;
    }

    public StateHolder2(byte kind) {
        this.kind = kind;
        if (kind == 15) {
            this.secondary = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        }
    }

    // Wallet navigator role (kind 15): each call is sent to the modal's screens in secondary (a shared flow).

    private void send(ModalNavigationEvent event) {
        ((kotlinx.coroutines.flow.MutableSharedFlow<Object>) this.secondary).tryEmit(event);
    }

    public void popBackStack() {
        send(PopBackStack.INSTANCE);
    }

    public void popBackStack(String route, boolean inclusive) {
        send(new PopBackStackTo(route, inclusive));
    }

    public void navigateTo(String route) {
        send(new NavigateTo(route));
    }

    public void closeModal() {
        send(CloseModal.INSTANCE);
    }

    public void showError(String error) {
        send(new ShowModalError(error));
    }

    // Message adapter resolver role (scarlet's MessageAdapterResolver, read by SendCallAdapterFactory): primary holds the
    // adapter factories, each a block of (type, annotations) that gives a MessageAdapter or throws when it cannot handle them.

    public MessageAdapter messageAdapterFor(java.lang.reflect.Type type, java.lang.annotation.Annotation[] annotations) {
        for (Object factory : (Iterable<?>) this.primary) {
            try {
                return (MessageAdapter) ((kotlin.jvm.functions.Function2) factory).invoke(type, annotations);
            } catch (Throwable ignored) {
                // The next factory is tried.
            }
        }
        throw new IllegalStateException("Cannot resolve message adapter for type: " + type + ", annotations: " + java.util.Arrays.toString(annotations) + ".");
    }
}
