/*
 * Engine event carrying a session request: topic, chain id, peer app metadata, request payload and
 * expiry. Equality compares the five fields in that order and returns at the first mismatch.
 * chainId, peerAppMetaData and expiry may be null and then count as 0 in the hash, while topic and
 * request must be non-null for hashing.
 */
package unnamed;

import com.valtatix.android.internal.common.model.AppMetaData;
import com.valtatix.android.internal.common.model.Expiry;
import com.valtatix.android.internal.common.model.type.EngineEvent;

public final class SessionRequest extends EngineEventBase implements EngineEvent {

    public final String topic;
    public final String chainId;
    public final AppMetaData peerAppMetaData;
    public final RequestPayload request;
    public final Expiry expiry;

    public SessionRequest(String topic, String chainId, AppMetaData peerAppMetaData, RequestPayload request, Expiry expiry) {
        super();
        this.topic = topic;
        this.chainId = chainId;
        this.peerAppMetaData = peerAppMetaData;
        this.request = request;
        this.expiry = expiry;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SessionRequest)) {
            return false;
        } else {
            SessionRequest that = (SessionRequest) other;
            if (!CollectionUtils2.areEqual(this.topic, that.topic)) {
                return false;
            } else if (!CollectionUtils2.areEqual(this.chainId, that.chainId)) {
                return false;
            } else if (!CollectionUtils2.areEqual(this.peerAppMetaData, that.peerAppMetaData)) {
                return false;
            } else if (!this.request.equals(that.request)) {
                return false;
            } else {
                return CollectionUtils2.areEqual(this.expiry, that.expiry);
            }
        }
    }

    public int hashCode() {
        // The hash works out to ((topic*31 + chainId)*31 + metadata)*31 + request + expiry.
        // Request and expiry are both added at the last step with weight one, and null fields add
        // 0.
        int hash = this.topic.hashCode() * 31;
        String chainId = this.chainId;
        // Stays 0 when expiry is null.
        int expiryHash = 0;
        int part;
        if (chainId == null) {
            part = 0;
        } else {
            part = chainId.hashCode();
        }

        hash = (hash + part) * 31;
        AppMetaData metaData = this.peerAppMetaData;
        if (metaData == null) {
            part = 0;
        } else {
            part = metaData.hashCode();
        }

        // Mixes in the metadata, then adds the request hash without a further multiply.
        part = (hash + part) * 31 + this.request.hashCode();
        Expiry expiry = this.expiry;
        if (expiry != null) {
            expiryHash = expiry.hashCode();
        }

        return part + expiryHash;
    }

    public String toString() {
        return FloatHashUtil.startBuilder("SessionRequest(topic=", this.topic, ", chainId=", this.chainId, ", peerAppMetaData=").append(this.peerAppMetaData).append(", request=").append(this.request).append(", expiry=").append(this.expiry).append(")").toString();
    }
}
