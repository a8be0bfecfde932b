// Stand-in for nv-websocket-client's WebSocketFrame: FIN flag, opcode and payload.
package unnamed;

public final class SocketFrame {
    public boolean finalFragment;
    public int opcode;
    public byte[] payload;

    public SocketFrame setPayload(byte[] payload) {
        this.payload = payload;
        return this;
    }
}
