// Stand-in: the receiver object a stored block is invoked on.
package unnamed;

public interface ReceiverBox {
}
