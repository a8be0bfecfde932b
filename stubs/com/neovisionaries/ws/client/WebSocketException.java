// Stand-in for nv-websocket-client's WebSocketException: a failure of a WebSocket's opening or traffic.
package com.neovisionaries.ws.client;

public class WebSocketException extends Exception {
    public WebSocketException(String message) {
        super(message);
    }

    public WebSocketException(String message, Throwable cause) {
        super(message, cause);
    }
}
