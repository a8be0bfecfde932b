/*
 * Describes a JSON-RPC error reply with its request id, error code and message. Equality, hash
 * code and string form use all three fields.
 */
package unnamed;

public final class JsonRpcError extends TimeSource {
    public final long requestId;
    public final int code;
    public final String message;

    /**
     * The argument order is code, requestId, message, which differs from the field order. A null
     * message throws NullPointerException.
     */
    public JsonRpcError(int code, long requestId, String message) {
        message.getClass();
        this.requestId = requestId;
        this.code = code;
        this.message = message;
    }

    @Override
    public final long getDuration() {
        // The request id is returned as this object's duration value.
        return this.requestId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JsonRpcError)) {
            return false;
        }
        JsonRpcError other = (JsonRpcError) obj;
        return this.requestId == other.requestId && this.code == other.code && CollectionUtils2.areEqual(this.message, other.message);
    }

    public final int hashCode() {
        // The hash mixes the code with the request id's hash times 31, then adds the message hash,
        // so all three fields affect it.
        return this.message.hashCode() + HashUtil.mixHash(this.code, Long.hashCode(this.requestId) * 31, 31);
    }

    public final String toString() {
        StringBuilder append = new StringBuilder("JsonRpcError(id=").append(this.requestId).append(", code=").append(this.code);
        return FloatHashUtil.join(append, ", message=", this.message, ")");
    }
}
