// Stand-in for the wallet SDK's five-part client configuration that a default-value provider builds from its defaults (only held).
package unnamed;

public final class ClientConfig {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ClientConfig(Object first, Object second, Object third, Object fourth, Object fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
