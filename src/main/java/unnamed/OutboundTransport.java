/*
 * Lists the outbound transports, each with its protocol string and the name of the key under which
 * that transport's settings are stored.
 */
package unnamed;

public enum OutboundTransport {
    TCP("tcp", "tcpSettings"),
    WEBSOCKET("ws", "wsSettings"),
    GRPC("grpc", "grpcSettings"),
    XHTTP("xhttp", "xhttpSettings"),
    HTTP_UPGRADE("httpupgrade", "httpupgradeSettings");

    public final String protocol;

    public final String settingsKey;

    OutboundTransport(String protocol, String settingsKey) {
        this.protocol = protocol;
        this.settingsKey = settingsKey;
    }
}
