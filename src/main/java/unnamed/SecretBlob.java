/*
 * Stores key, iv, mac and data through ArrayUtils.copyOf under the given SecretType, passing true
 * to the AbstractValue constructor.
 */
package unnamed;

/**
 * Holds four byte arrays, each copied when constructed.
 */
public final class SecretBlob extends AbstractValue {
	public final byte[] key;
	
	public final byte[] iv;
	
	public final byte[] mac;
	
	public final byte[] data;
	
	public SecretBlob(SecretType secretType, byte[] key, byte[] iv, byte[] mac, byte[] data) {
		super(secretType, true);
		this.key = ArrayUtils.copyOf(key);
		this.iv = ArrayUtils.copyOf(iv);
		this.mac = ArrayUtils.copyOf(mac);
		this.data = ArrayUtils.copyOf(data);
	}
}
