/*
 * Value type holding a session's topic, expiry, pairing topic, three namespace maps and optional
 * peer metadata. It serves as both a Sequence and an EngineEvent. equals, hashCode and toString
 * all cover the same seven fields.
 */
package unnamed;

import com.valtatix.android.internal.common.model.AppMetaData;
import com.valtatix.android.internal.common.model.Expiry;
import com.valtatix.android.internal.common.model.type.EngineEvent;
import com.valtatix.android.internal.common.model.type.Sequence;
import com.valtatix.foundation.common.model.Topic;

import java.util.LinkedHashMap;

public final class WalletSession extends SessionBase implements Sequence, EngineEvent {
    public final LinkedHashMap namespaces;
    public final LinkedHashMap optionalNamespaces;
    public final AppMetaData peerAppMetaData;
    public final String pairingTopic;
    public final LinkedHashMap requiredNamespaces;
    public final Topic topic;
    public final Expiry expiry;

    /**
     * Parameters map by position: session goes to requiredNamespaces, map to optionalNamespaces
     * and map2 to namespaces. Only pairingTopic is null-checked here.
     */
    public WalletSession(Topic topic, Expiry expiry, String pairingTopic, LinkedHashMap session, LinkedHashMap map, LinkedHashMap map2, AppMetaData appMetaData) {
        pairingTopic.getClass();
        this.topic = topic;
        this.expiry = expiry;
        this.pairingTopic = pairingTopic;
        this.requiredNamespaces = session;
        this.optionalNamespaces = map;
        this.namespaces = map2;
        this.peerAppMetaData = appMetaData;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof WalletSession)) {
            return false;
        }
        WalletSession walletSession = (WalletSession) object;
        // optionalNamespaces and peerAppMetaData may be null and are compared through
        // Equality.areEqual. topic, expiry, requiredNamespaces and namespaces are compared with
        // equals, so they must be non-null.
        return this.topic.equals(walletSession.topic) && this.expiry.equals(walletSession.expiry) && Equality.areEqual(this.pairingTopic, walletSession.pairingTopic) && this.requiredNamespaces.equals(walletSession.requiredNamespaces) && Equality.areEqual(this.optionalNamespaces, walletSession.optionalNamespaces) && this.namespaces.equals(walletSession.namespaces) && Equality.areEqual(this.peerAppMetaData, walletSession.peerAppMetaData);
    }

    @Override
    public final Expiry getExpiry() {
        return this.expiry;
    }

    @Override
    public final Topic getTopic() {
        return this.topic;
    }

    @Override
    public final int hashCode() {
        // Folds fields in with multiplier 31: the hash of topic's a times 31 plus expiry's hash,
        // times 31, then combined with pairingTopic.
        int hash = HashUtil.combine(this.pairingTopic, (this.expiry.hashCode() + (this.topic.a.hashCode() * 31)) * 31, 31);
        LinkedHashMap linkedHashMap = this.optionalNamespaces;
        // Then requiredNamespaces, optionalNamespaces (0 when null) and namespaces are each added
        // and the total multiplied by 31, in that order.
        int hash2 = (this.namespaces.hashCode() + ((((this.requiredNamespaces.hashCode() + hash) * 31) + (linkedHashMap == null ? 0 : linkedHashMap.hashCode())) * 31)) * 31;
        AppMetaData appMetaData = this.peerAppMetaData;
        // Null metadata adds 0.
        return hash2 + (appMetaData != null ? appMetaData.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Labels the output Session rather than WalletSession.
        return "Session(topic=" + this.topic + ", expiry=" + this.expiry + ", pairingTopic=" + this.pairingTopic + ", requiredNamespaces=" + this.requiredNamespaces + ", optionalNamespaces=" + this.optionalNamespaces + ", namespaces=" + this.namespaces + ", peerAppMetaData=" + this.peerAppMetaData + ")";
    }
}
