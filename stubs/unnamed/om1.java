package unnamed;

/** Stand-in for okhttp's Dispatcher under its merged name (om1), served by okhttp3.Dispatcher. */
public final class om1 {
    public final okhttp3.Dispatcher dispatcher;

    public om1() {
        this(new okhttp3.Dispatcher());
    }

    public om1(okhttp3.Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
