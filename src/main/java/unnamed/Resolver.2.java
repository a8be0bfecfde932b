package unnamed;

public interface Resolver {
    /**
     * DEFAULT is one shared instance, created when the interface is initialized.
     */
    public static final DefaultResolver DEFAULT = new DefaultResolver();

    public ResolveResult resolve(ResolveRequest request);
}
