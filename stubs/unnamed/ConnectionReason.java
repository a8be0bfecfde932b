// Stand-in for the wallet SDK's reason that the relay connection is not available (RelayConnectionState.reason).
package unnamed;

public class ConnectionReason {
}
