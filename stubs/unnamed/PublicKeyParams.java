// Stand-in for a post-quantum public key's parameters (BouncyCastle's key parameters): the parameter set and the raw key bytes.
package unnamed;

public final class PublicKeyParams {
    public final Object parameters;
    public final byte[] keyData;

    public PublicKeyParams(ParameterSet parameters, byte[] keyData) {
        this.parameters = parameters;
        this.keyData = keyData;
    }
}
