/*
 * Holds one chain's settings and derives its CAIP chain id by putting the eip155 namespace in
 * front of the reference. Equality and hashing cover every constructor argument but leave out the
 * derived id, which depends only on the reference anyway. toString writes a fixed namespace and a
 * null image next to the stored fields.
 */
package unnamed;

import java.util.List;

public final class ChainConfig implements SelectedWallet
{
	public final String chainName;
	public final String chainReference;
	public final List<String> requiredMethods;
	public final List<String> optionalMethods;
	public final List<String> events;
	public final Token token;
	public final String rpcUrl;
	public final String blockExplorerUrl;
	/**
	 * Set in the constructor, so reference 137 gives eip155:137; it is not part of equals,
	 * hashCode or toString.
	 */
	public final String caipChainId;

	/**
	 * The lists and token are null-checked here. chainReference must also be non-null because
	 * concat throws on null, and equals and hashCode call methods on chainName, rpcUrl and
	 * blockExplorerUrl, so those need values too.
	 */
	public ChainConfig(final String chainName, final String chainReference, final List requiredMethods, final List optionalMethods, final List events, final Token token, final String rpcUrl, final String blockExplorerUrl) {
		requiredMethods.getClass();
		optionalMethods.getClass();
		events.getClass();
		token.getClass();
		this.chainName = chainName;
		this.chainReference = chainReference;
		this.requiredMethods = requiredMethods;
		this.optionalMethods = optionalMethods;
		this.events = events;
		this.token = token;
		this.rpcUrl = rpcUrl;
		this.blockExplorerUrl = blockExplorerUrl;
		this.caipChainId = "eip155:".concat(chainReference);
	}

	@Override
	public final boolean equals(final Object o) {
		return this == o || (o instanceof ChainConfig && this.chainName.equals(((ChainConfig) o).chainName) && this.chainReference.equals(((ChainConfig) o).chainReference) && CollectionUtils2.areEqual(this.requiredMethods, ((ChainConfig) o).requiredMethods) && CollectionUtils2.areEqual(this.optionalMethods, ((ChainConfig) o).optionalMethods) && CollectionUtils2.areEqual(this.events, ((ChainConfig) o).events) && CollectionUtils2.areEqual(this.token, ((ChainConfig) o).token) && this.rpcUrl.equals(((ChainConfig) o).rpcUrl) && this.blockExplorerUrl.equals(((ChainConfig) o).blockExplorerUrl));
	}

	@Override
	public final int hashCode() {
		// Folds the fields with multiplier 31 in the same order equals compares them; the token
		// step multiplies by 961, which is 31 squared, and blockExplorerUrl is added last without
		// a multiplier.
		final int hash = (this.chainName.hashCode() * 31 - 1303067963) * 31;
		final int withReference = HashUtil.hashString(this.chainReference, hash, 31);
		final int withRequired = HashUtil.hashList(this.requiredMethods, withReference, 31);
		final int withOptional = HashUtil.hashList(this.optionalMethods, withRequired, 31);
		final int withEvents = HashUtil.hashList(this.events, withOptional, 31);
		final int withToken = (this.token.hashCode() + withEvents) * 961;
		final int withRpcUrl = HashUtil.hashString(this.rpcUrl, withToken, 31);
		return this.blockExplorerUrl.hashCode() + withRpcUrl;
	}

	@Override
	public final String toString() {
		// The namespace and chainImage=null are written as literals, not read from fields.
		final StringBuilder builder = FloatHashUtil.concatToBuilder("Chain(chainName=", this.chainName, ", chainNamespace=eip155, chainReference=", this.chainReference, ", requiredMethods=");
		builder.append(this.requiredMethods);
		builder.append(", optionalMethods=");
		builder.append(this.optionalMethods);
		builder.append(", events=");
		builder.append(this.events);
		builder.append(", token=");
		builder.append(this.token);
		builder.append(", chainImage=");
		builder.append((String)null);
		builder.append(", rpcUrl=");
		return FloatHashUtil.appendAndToString(builder, this.rpcUrl, ", blockExplorerUrl=", this.blockExplorerUrl, ")");
	}
}
