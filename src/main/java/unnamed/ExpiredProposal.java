/*
 * Engine event reporting an expired proposal, identified by a pairing topic and the proposer's
 * public key. Two events are equal only when both strings match.
 */
package unnamed;

import com.valtatix.android.internal.common.model.type.EngineEvent;

public final class ExpiredProposal extends EngineEventBase implements EngineEvent {

    public final String pairingTopic;
    public final String proposerPublicKey;

    public ExpiredProposal(String pairingTopic, String proposerPublicKey) {
        super();
        this.pairingTopic = pairingTopic;
        this.proposerPublicKey = proposerPublicKey;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ExpiredProposal)) {
            return false;
        } else {
            ExpiredProposal that = (ExpiredProposal) other;
            // The topic is compared first, and the key is only checked when the topics match.
            if (!CollectionUtils2.areEqual(this.pairingTopic, that.pairingTopic)) {
                return false;
            } else {
                return CollectionUtils2.areEqual(this.proposerPublicKey, that.proposerPublicKey);
            }
        }
    }

    public int hashCode() {
        // The hash is 31 times the topic hash plus the key hash, so either field being null throws
        // NullPointerException here.
        return this.proposerPublicKey.hashCode() + (this.pairingTopic.hashCode() * 31);
    }

    public String toString() {
        return LongHashUtil.concat("ExpiredProposal(pairingTopic=", this.pairingTopic, ", proposerPublicKey=", this.proposerPublicKey, ")");
    }
}
