// Stand-in for okhttp's HTTP/2 frame logger: formatHeader describes a frame header in one line.
package unnamed;

public final class FrameLogger {
    public static String formatHeader(boolean inbound, int streamId, int length, int type, int flags) {
        return (inbound ? "<< " : ">> ") + "0x" + String.format("%08x", streamId) + " " + length + " type=0x" + Integer.toHexString(type) + " flags=0x" + Integer.toHexString(flags);
    }
}
