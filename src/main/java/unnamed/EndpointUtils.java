/*
 * Turns a list of mirror entries into a capped, de-duplicated list of routes and counts everything
 * discarded along the way. chunkEndpoints trims the input first. buildEndpointList then checks
 * each entry's address and hosts through stripScheme and canonicalHttpsUrl. applyEndpoint later
 * rewrites a request URL for one chosen route: a direct route changes only the host, while an SNI
 * route forces HTTPS on port 443.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public abstract class EndpointUtils
{
	public static final List SCHEME_PREFIXES;

	static {
		SCHEME_PREFIXES = Curve25519Field.listOf(new String[]{"https://", "http://"});
	}

	public static String stripScheme(final String url) {
		final String trimmed = StringSplitter.trim(url).toString();
		final Iterator iterator = SCHEME_PREFIXES.iterator();
		String prefix;
		while (true) {
			if (!iterator.hasNext()) {
				prefix = null;
				break;
			}
			final Object next = iterator.next();
			if (StringMatching.startsWith(trimmed, (String) next, true)) {
				prefix = (String) next;
				break;
			}
		}
		int length;
		if (prefix != null) {
			length = prefix.length();
		}
		else {
			length = 0;
		}
		return StringSplitter.removeSuffix(trimmed.substring(length), "/");
	}

	/**
	 * Any route type other than the two handled reports an unmatched branch and yields null.
	 */
	public static HttpUrl applyEndpoint(final MirrorRoute mirrorRoute, final HttpUrl url) {
		mirrorRoute.getClass();
		if (mirrorRoute instanceof DirectMirrorRoute) {
			final String host = ((DirectMirrorRoute) mirrorRoute).host;
			final UrlBuilder builder = url.newBuilder();
			builder.host(host);
			return builder.build();
		}
		if (mirrorRoute instanceof SniSpoofRoute) {
			final String sniHost = ((SniSpoofRoute) mirrorRoute).sni;
			final UrlBuilder builder = url.newBuilder();
			builder.scheme("https");
			builder.host(sniHost);
			builder.port(443);
			return builder.build();
		}
		ErrorLog.noWhenBranchMatched();
		return null;
	}

	/**
	 * Returns the host as the URL builder normalises it, or null when the builder rejects it with
	 * IllegalArgumentException.
	 */
	public static String canonicalHttpsUrl(final String host) {
		try {
			final UrlBuilder builder = new UrlBuilder();
			builder.scheme("https");
			builder.host(host);
			final String canonicalHost = builder.build().host;
			return canonicalHost;
		}
		catch (IllegalArgumentException cause) {
			return null;
		}
	}

	// Keeps at most 64 entries and 16 hosts per entry, counting everything that was cut.
	public static MirrorBundle chunkEndpoints(final List list) {
		list.getClass();
		int dropped;
		if ((dropped = list.size() - 64) < 0) {
			dropped = 0;
		}
		final Iterable kept = CollectionUtils.take(list, 64);
		final ArrayList result = new ArrayList(CollectionTransforms.collectionSizeOrDefault(kept, 10));
		for (final MirrorEntry entry : (Iterable<MirrorEntry>) kept) {
			MirrorEntry keptEntry = entry;
			if (entry.hosts.size() > 16) {
				// For example, 70 entries, one of the first 64 holding 20 hosts, give 6 dropped
				// entries plus 4 dropped hosts, a count of 10.
				dropped = entry.hosts.size() - 16 + dropped;
				final List keptHosts = CollectionUtils.take(entry.hosts, 16);
				keptEntry = new MirrorEntry(entry.kind, entry.address, keptHosts);
			}
			result.add(keptEntry);
		}
		return new MirrorBundle(dropped, result);
	}

	// Kind 0 is a direct host; kind 1 is an IP address reached through the listed hostnames.
	public static MirrorBundle buildEndpointList(final List list, final boolean includeSniRoutes) {
		list.getClass();
		final MirrorBundle chunked = chunkEndpoints(list);
		// Starts from the chunked count, so entries and hosts cut there are already included.
		int dropped = chunked.dropped;
		final LinkedHashMap routes = new LinkedHashMap();
		int index = 0;
		for (final Object item : chunked.items) {
			final int nextIndex = index + 1;
			String directHost = null;
			if (index < 0) {
				Curve25519Field.throwIndexOverflow();
				throw null;
			}
			final MirrorEntry entry = (MirrorEntry) item;
			final MirrorKind kind = entry.kind;
			final List hosts = entry.hosts;
			final String address = entry.address;
			final int ordinal = kind.ordinal();
			if (ordinal != 0) {
				if (ordinal != 1) {
					ErrorLog.noWhenBranchMatched();
					return null;
				}
				// When SNI routes are excluded, these entries are skipped without adding to the
				// dropped count.
				if (includeSniRoutes) {
					final String stripped = stripScheme(address);
					String ipHost;
					if (!AppUtils.isIpAddress(stripped)) {
						ipHost = null;
					}
					else {
						ipHost = canonicalHttpsUrl(stripped);
					}
					if (ipHost != null) {
						final Iterator hostIterator = hosts.iterator();
						int hostIndex = 0;
						while (hostIterator.hasNext()) {
							final Object next = hostIterator.next();
							final int nextHostIndex = hostIndex + 1;
							if (hostIndex < 0) {
								Curve25519Field.throwIndexOverflow();
								throw null;
							}
							// A host is kept only if, after trimming and lower-casing, it is a
							// hostname, is not an IP address, and the builder leaves it unchanged;
							// each rejected host counts once.
							final String trimmed = StringSplitter.trim((String) next).toString();
							final Locale root = Locale.ROOT;
							root.getClass();
							final String lowerCase = trimmed.toLowerCase(root);
							lowerCase.getClass();
							String sniHost;
							if (!AppUtils.isHostname(lowerCase) || AppUtils.isIpAddress(lowerCase) || (sniHost = canonicalHttpsUrl(lowerCase)) == null || !sniHost.equals(lowerCase)) {
								sniHost = null;
							}
							if (sniHost == null) {
								++dropped;
							}
							else {
								final SniSpoofRoute sniSpoofRoute = new SniSpoofRoute(ipHost, sniHost);
								// The map is keyed by the route itself, so a repeated route keeps
								// its first position and is not counted as dropped.
								if (routes.get(sniSpoofRoute) == null) {
									routes.put(sniSpoofRoute, new RouteHolder(sniSpoofRoute));
								}
							}
							hostIndex = nextHostIndex;
						}
						// An entry with no hosts yields no route, so it counts as one drop.
						if (hosts.isEmpty()) {
							++dropped;
						}
					}
					else {
						++dropped;
					}
				}
			}
			else {
				final String stripped = stripScheme(address);
				if (AppUtils.isHostname(stripped) || AppUtils.isIpAddress(stripped)) {
					directHost = canonicalHttpsUrl(stripped);
				}
				if (directHost != null) {
					final DirectMirrorRoute directMirrorRoute = new DirectMirrorRoute(directHost);
					if (routes.get(directMirrorRoute) == null) {
						routes.put(directMirrorRoute, new RouteHolder(directMirrorRoute));
					}
				}
				else {
					++dropped;
				}
			}
			index = nextIndex;
		}
		final Collection values = routes.values();
		// Keeps the first 128 routes in insertion order and adds any beyond that to the dropped
		// count, so 130 routes with 3 earlier drops give 128 routes and 5 dropped.
		final List limited = CollectionUtils.take((Iterable) values, 128);
		final int droppedTotal = routes.size() + dropped - limited.size();
		final ArrayList result = new ArrayList(CollectionTransforms.collectionSizeOrDefault(limited, 10));
		final Iterator iterator = limited.iterator();
		while (iterator.hasNext()) {
			result.add(((RouteHolder) iterator.next()).route);
		}
		return new MirrorBundle(droppedTotal, result);
	}
}
