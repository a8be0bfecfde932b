/*
 * Declares a digest: bytes go in through update or updateByte, and doFinal writes the result into
 * out.
 */
package unnamed;

public interface Digest {
    public void update(byte[] input,
                       int offset,
                       int length);

    public void updateByte(byte input);

    public int doFinal(int inOff, byte[] out);

    public String getAlgorithm();

    public int getDigestLength();

}
