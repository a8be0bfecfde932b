package unnamed;

/** Stand-in for okhttp's Dispatcher, served by okhttp3.Dispatcher. */
public final class Dispatcher {
    public final okhttp3.Dispatcher dispatcher;

    public Dispatcher() {
        this(new okhttp3.Dispatcher());
    }

    public Dispatcher(okhttp3.Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
