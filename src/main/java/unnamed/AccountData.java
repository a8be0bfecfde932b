/*
 * Immutable value holding an account address, a list of chains and an optional identity. All three
 * fields feed value-based equality, hashing and the string form.
 */
package unnamed;

import java.util.List;

public final class AccountData {
    public final String address;

    public final Identity identity;

    public final List chains;

    public AccountData(String address, List chains, Identity identity) {
        // Calling getClass on each required argument throws NullPointerException when it is null;
        // identity is not checked and may be null.
        address.getClass();
        chains.getClass();
        this.address = address;
        this.chains = chains;
        this.identity = identity;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccountData)) {
            return false;
        }
        AccountData other = (AccountData) o;
        if (!CollectionUtils2.areEqual(this.address, other.address)) {
            return false;
        }
        if (!CollectionUtils2.areEqual(this.chains, other.chains)) {
            return false;
        }
        if (!CollectionUtils2.areEqual(this.identity, other.identity)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The address cannot be null after construction, so its hash is used directly; a null
        // identity adds 0.
        int result = this.address.hashCode() * 31;
        int hash = HashUtil.combineHash(this.chains, result, 31);
        Identity identity = this.identity;
        return hash + (identity == null ? 0 : identity.hashCode());
    }

    public final String toString() {
        return "AccountData(address=" + this.address + ", chains=" + this.chains + ", identity=" + this.identity + ")";
    }
}
