// Stand-in for scarlet's MessageAdapter: turns a value into the message sent.
package unnamed;

public interface MessageAdapter {
    OutgoingMessage toMessage(Object value);
}
