// Stand-in: a boolean composition local the connection screen reads under this holder's name (false unless provided).
package unnamed;

public final class LocalStatus {
    public static final LocalKey current = new LocalKey("LocalStatus", () -> Boolean.FALSE);

    private LocalStatus() {
    }
}
