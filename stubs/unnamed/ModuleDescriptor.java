package unnamed;

/** Stand-in for a merged kind-switch holder: a value with its kind (kind 19: secret key bytes), and a work directory. */
public final class ModuleDescriptor {
    public final Object value;
    public final byte kind;
    public Object workDir;

    public ModuleDescriptor(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }
}
