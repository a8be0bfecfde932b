package unnamed;

/** Stand-in for a key of the crypto library (its parameters and secret material are the implementation's). */
public interface CryptoKey {
}
