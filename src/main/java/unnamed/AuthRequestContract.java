package unnamed;

/** Home's notification permission contract (asked after the VPN consent on API 33 and later). */
public final class AuthRequestContract extends RequestContract {
}
