package unnamed;

public final class SourceWrapper implements SourceHolder {
    public final WrappedSource source;

    public SourceWrapper(WrappedSource source) {
        // Throws NullPointerException here when source is null, before anything is stored.
        source.getClass();
        this.source = source;
    }
}
