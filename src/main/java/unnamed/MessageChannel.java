package unnamed;

/**
 * Sends one message to the other end (the wallet adapter's socket implements it). The data store's
 * coordinator that R8 merged under this name is ProcessCoordinator.
 */
public interface MessageChannel {
    public void send(byte[] message);
}
