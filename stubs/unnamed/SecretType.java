package unnamed;

/** Stand-in for the parameters of a secret blob (the blob carries them unread). */
public final class SecretType {
}
