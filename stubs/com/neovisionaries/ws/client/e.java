// Stand-in for nv-websocket-client's WebSocket under its shrunk name: a socket connection (e) whose connector (a) holds the raw socket (g).
package com.neovisionaries.ws.client;

import java.net.Socket;

public abstract class e extends unnamed.SocketConnection {
    public final Connection e = new Connection();

    public static final class Connection {
        public final Connector a = new Connector();
    }

    public static final class Connector {
        public Socket g;
    }
}
