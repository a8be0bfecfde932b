package unnamed;

import io.fenvetra.dvpnsdk.internal.json.ModelDecodingException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ResponseParser {
    public static final ResponseParser INSTANCE = new ResponseParser();

    /**
     * Accepts a JSON array or an h33 body, which yields nv1.e; anything else throws.
     */
    public static List parseList(String body, String label, Function1 parser) {
        s23 json = JsonDecoder.parse(body);
        if (json == null) {
            // A body that cannot be parsed is a separate error from a body of the wrong shape.
            throw new ModelDecodingException("the answer is not JSON");
        }
        if (json instanceof h33) {
            return nv1.e;
        }
        i23 array = json instanceof i23
                ? (i23) json : null;
        if (array == null) {
            // For example, label "a list" gives "the answer is not a list".
            throw new ModelDecodingException("the answer is not ".concat(label));
        }
        List result = new ArrayList();
        for (Object element : array.e) {
            Object item = parser.invoke(element);
            // Elements the parser maps to null are skipped, so the result may be shorter than the
            // array.
            if (item != null) result.add(item);
        }
        return result;
    }

    /**
     * Accepts a bare array, an h33, or an object holding the list under "mirrors" at the top or
     * inside "data"; any other shape throws.
     */
    public static ArrayList parseMirrorList(String body) {
        s23 json = JsonDecoder.parse(body);
        if (json == null) {
            throw new ModelDecodingException("the mirror list is not JSON");
        }

        Iterable entries;
        if (json instanceof i23) {
            entries = (List) json;
        } else if (json instanceof h33) {
            entries = nv1.e;
        } else {
            k33 wrapper = JsonDecoder.asObject(json);
            if (wrapper != null) {
                // the list sits under "mirrors", either at the top or inside "data"
                s23 data = (s23) wrapper.get("data");
                // A top-level "mirrors" key wins over "data"; when data is not an object, data
                // itself is taken as the list.
                s23 mirrors = wrapper.containsKey("mirrors")
                        ? (s23) wrapper.get("mirrors")
                        : (data instanceof k33
                        ? (s23) ((k33) data).get("mirrors") : data);
                if (mirrors instanceof i23) {
                    entries = (List) mirrors;
                } else if (mirrors instanceof h33) {
                    entries = nv1.e;
                } else {
                    // A missing mirrors node, or one of another kind, ends in the exception below.
                    entries = null;
                }
            } else {
                entries = null;
            }
        }

        if (entries == null) {
            throw new ModelDecodingException("the answer is not a mirror list");
        }

        ArrayList result = new ArrayList();
        for (s23 entry : (Iterable<s23>) entries) {
            // Entries that fail decoding become null and are dropped, not reported.
            MirrorDto dto = (MirrorDto) decode(entry, MirrorDto.Companion.serializer());

            Mirror record = null;
            if (dto != null) {
                // The first MirrorKind whose key equals dto.kind is used; an unknown kind drops
                // the entry.
                Iterator iterator = MirrorKind.ENTRIES.iterator();
                MirrorKind discoveryKind = null;
                while (iterator.hasNext()) {
                    MirrorKind item = (MirrorKind) iterator.next();
                    if (item.key.equals(dto.kind)) {
                        discoveryKind = item;
                        break;
                    }
                }
                if (discoveryKind != null) {
                    // A missing or empty public key drops the entry.
                    String publicKey = nullIfEmpty(dto.publicKey);
                    if (publicKey != null) {
                        s23 urlsNode = dto.urls;
                        i23 urlsArray = urlsNode instanceof i23
                                ? (i23) urlsNode : null;
                        List urls;
                        if (urlsArray != null) {
                            ArrayList converted = new ArrayList();
                            for (s23 url : (List<s23>) urlsArray.e) {
                                String extracted = JsonDecoder.asString(url);
                                // Elements for which asString gives null are skipped.
                                if (extracted != null) {
                                    converted.add(extracted);
                                }
                            }
                            urls = converted;
                        } else {
                            urls = null;
                        }
                        // Missing or non-array urls become nv1.e, so Mirror never receives a null
                        // list.
                        if (urls == null) {
                            urls = nv1.e;
                        }
                        record = new Mirror(discoveryKind, publicKey, urls);
                    }
                }
            }
            if (record != null) {
                result.add(record);
            }
        }

        return result;
    }

    /**
     * Returns null when the node does not decode or the name is empty; other missing fields fall
     * back to defaults.
     */
    public static ServerRecord parseProfile(s23 node) {
        ServerRecordDto dto = (ServerRecordDto) decode(node, ServerRecordDto.Companion.serializer());
        if (dto == null) return null;
        if (dto.name.length() == 0) return null;
        String name = dto.name;
        String rawType = dto.type;
        ServerType type = null;
        // A missing or unknown type leaves type null instead of rejecting the record.
        if (rawType != null) {
            b22 cases = ServerType.ENTRIES;
            cases.getClass();
            Iterator iterator = new n2(cases, (byte) 0);
            while (iterator.hasNext()) {
                ServerType element = (ServerType) iterator.next();
                if (element.key.equals(rawType)) {
                    type = element;
                    break;
                }
            }
        }
        String ipv4 = nullIfEmpty(dto.ipv4);
        String provider = nullIfEmpty(dto.provider);
        // country and payoutChain default to "", while the other optional strings become null when
        // empty.
        String country = dto.country != null ? dto.country : "";
        String city = nullIfEmpty(dto.city);
        // A missing active flag counts as true; missing numbers default to 0.
        boolean isActive = dto.active != null
                ? dto.active : true;
        double rtt = dto.rtt != null
                ? dto.rtt : 0;
        String status = nullIfEmpty(dto.status);
        double reliability = dto.reliability != null
                ? dto.reliability : 0;
        double bandwidth = dto.bandwidth != null
                ? dto.bandwidth : 0;
        long slot = dto.slot != null
                ? dto.slot : 0;
        long staked = dto.staked != null
                ? dto.staked : 0;
        String payoutAddress = nullIfEmpty(dto.payoutAddress);
        String payoutChain = dto.payoutChain != null
                ? dto.payoutChain : "";
        String rawAccessType = dto.accessType;
        AccessType accessType = null;
        if (rawAccessType != null) {
            b22 cases = AccessType.ENTRIES;
            cases.getClass();
            Iterator iterator = new n2(cases, (byte) 0);
            while (iterator.hasNext()) {
                AccessType element = (AccessType) iterator.next();
                if (element.key.equals(rawAccessType)) {
                    accessType = element;
                    break;
                }
            }
        }
        s23 endpointRef = dto.endpoint;
        // A nested endpoint or serverInfo that fails to parse becomes null without rejecting the
        // record.
        CacheEntry endpoint = endpointRef != null
                ? parseEndpoint(endpointRef) : null;
        s23 infoRef = dto.serverInfo;
        ServerLocation serverInfo = infoRef != null
                ? parseServerInfo(infoRef) : null;
        return new ServerRecord(name, type, ipv4, provider, country, city, isActive,
                rtt, status, reliability, bandwidth, slot, staked, payoutAddress,
                payoutChain, accessType, endpoint, serverInfo);
    }

    public static ServerLocation parseServerInfo(s23 node) {
        ServerLocationDto dto = (ServerLocationDto) decode(node, ServerLocationDto.Companion.serializer());
        if (dto == null) return null;
        // An empty key rejects the location; other missing fields default to "" or 0.
        if (dto.key.length() == 0) return null;
        return new ServerLocation(dto.key,
                dto.title != null ? dto.title : "",
                dto.description != null ? dto.description : "",
                dto.priority != null ? dto.priority : 0,
                dto.endpoint != null ? parseEndpoint(dto.endpoint) : null
        );
    }

    public static CacheEntry parseEndpoint(s23 node) {
        CacheEntryDto dto = (CacheEntryDto) decode(node, CacheEntryDto.Companion.serializer());
        if (dto == null) return null;
        // An empty key rejects the entry; a missing enabled flag means false.
        if (dto.key.length() == 0) return null;
        return new CacheEntry(
                dto.priority != null ? dto.priority : 0,
                dto.key,
                dto.title != null ? dto.title : "",
                dto.description != null ? dto.description : "",
                dto.enabled != null ? dto.enabled : false
        );
    }

    public static String nullIfEmpty(String value) {
        // Null and empty both map to null, e.g. "" gives null and "a" gives "a".
        return (value != null) && (value.length() > 0) ? value : null;
    }

    // returns null when the element does not fit the serializer
    public static Object decode(s23 json, d93 deserializer) {
        try {
            return JsonDecoder.json.a(json, deserializer);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Unlike parseList, a null result from the parser is an error rather than a skipped item.
     */
    public static Object parseSingle(String body, String label, Function1 parser) {
        s23 json = JsonDecoder.parse(body);
        if (json == null) {
            throw new ModelDecodingException("the answer is not JSON");
        }
        Object result = parser.invoke(json);
        if (result == null) {
            throw new ModelDecodingException("the answer is not ".concat(label));
        }
        return result;
    }
}
