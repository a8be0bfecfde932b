package unnamed;

public final class TokenSerializers {

	/**
	 * Returns the same shared TokenValueSerializer instance on every call.
	 */
	public final d93 serializer() {
		return TokenValueSerializer.INSTANCE;
	}
}
