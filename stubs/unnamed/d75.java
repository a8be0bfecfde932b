package unnamed;

/** Stand-in for okhttp's Protocol enum under its merged name (d75), served by okhttp3.Protocol. */
public enum d75 {
    HTTP_1_0(okhttp3.Protocol.HTTP_1_0),
    HTTP_1_1(okhttp3.Protocol.HTTP_1_1),
    HTTP_2(okhttp3.Protocol.HTTP_2);

    public final okhttp3.Protocol protocol;

    d75(okhttp3.Protocol protocol) {
        this.protocol = protocol;
    }
}
