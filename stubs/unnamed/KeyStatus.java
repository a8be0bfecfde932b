// Stand-in for the key status of Tink's keyset format (KeyStatusType), with its wire numbers.
package unnamed;

public enum KeyStatus {
    UNKNOWN_STATUS(0),
    ENABLED(1),
    DISABLED(2),
    DESTROYED(3);

    public final int number;

    KeyStatus(int number) {
        this.number = number;
    }
}
