/*
 * Returns the one TokenValueSerializer.INSTANCE on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TokenSerializers {

	public final KSerializer serializer() {
		return TokenValueSerializer.INSTANCE;
	}
}
