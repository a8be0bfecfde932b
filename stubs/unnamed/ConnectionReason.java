// Stand-in for the wallet SDK's reason that the relay connection is not available (ConnectionState2.reason).
package unnamed;

public class ConnectionReason {
}
