package unnamed;

/** Home's VPN consent contract: the system's consent intent, started for its result. */
public final class ConsentRequestContract extends ResultContract {
}
