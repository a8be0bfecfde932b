// Stand-in for the scope an encoder encodes a value in (handed to the encoder as is).
package unnamed;

public interface EncodeScope {
}
