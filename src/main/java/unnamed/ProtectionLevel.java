package unnamed;

/** How well the connection protects the device: what the status illustration and its line show. */
public enum ProtectionLevel {
    Protected,
    NotProtected,
    Failed
}
