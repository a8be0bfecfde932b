/*
 * Turns response bodies into model objects using the kotlinx.serialization JSON tree. parseJson
 * reads the text; parseList, parseSingle and parseMirrorList check the top-level shape and throw
 * ModelDecodingException naming what was expected, while element readers return null for anything
 * they cannot use. serverOf, cityOf and countryOf decode through decodeJson into DTOs, reject an
 * empty name or key, and fill absent optional fields with fixed defaults, nesting countryOf and
 * cityOf for linked records. A bad element therefore drops out of a list instead of failing the
 * whole response.
 */
package unnamed;

import io.fenvetra.dvpnsdk.internal.json.ModelDecodingException;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ResponseParser {
    public static final ResponseParser INSTANCE = new ResponseParser();

    /**
     * Accepts a JSON array or an JsonNull body, which yields EmptyList.INSTANCE; anything else throws.
     */
    public List parseList(String body, String label, Function1 parser) {
        // Malformed text comes back as null from parseJson, so it is reported here rather than
        // thrown by the JSON reader.
        JsonElement json = parseJson(body);
        if (json == null) {
            throw new ModelDecodingException("the answer is not JSON");
        }
        if (json instanceof JsonNull) {
            return EmptyList.INSTANCE;
        }
        JsonArray array = json instanceof JsonArray
                ? (JsonArray) json : null;
        if (array == null) {
            // label finishes the message: with label "a server list" the text reads "the answer is
            // not a server list".
            throw new ModelDecodingException("the answer is not ".concat(label));
        }
        List result = new ArrayList();
        for (Object element : array) {
            // parser signals an unusable element with null, which is skipped; an array of three
            // where one fails yields a list of two.
            Object item = parser.invoke(element);
            if (item != null) result.add(item);
        }
        return result;
    }

    /**
     * Accepts a bare array, an JsonNull, or an object holding the list under "mirrors" at the top or
     * inside "data"; any other shape throws.
     */
    public ArrayList parseMirrorList(String body) {
        JsonElement json = parseJson(body);
        if (json == null) {
            throw new ModelDecodingException("the mirror list is not JSON");
        }

        Iterable entries;
        if (json instanceof JsonArray) {
            // JsonArray is itself a List of JsonElement, so it is iterated without copying.
            entries = (List) json;
        } else if (json instanceof JsonNull) {
            entries = EmptyList.INSTANCE;
        } else {
            JsonObject wrapper = json instanceof JsonObject ? (JsonObject) json : null;
            if (wrapper != null) {
                // the list sits under "mirrors", either at the top or inside "data"
                JsonElement data = (JsonElement) wrapper.get("data");
                // A top-level "mirrors" key wins even when its value is not a list. Without it, a
                // "data" object supplies its own "mirrors", while a "data" that is not an object
                // is taken as the list itself, so {"data": [...]} also works. A missing "data"
                // leaves null, which ends in the throw below.
                JsonElement mirrors = wrapper.containsKey("mirrors")
                        ? (JsonElement) wrapper.get("mirrors")
                        : (data instanceof JsonObject
                        ? (JsonElement) ((JsonObject) data).get("mirrors") : data);
                if (mirrors instanceof JsonArray) {
                    entries = (List) mirrors;
                } else if (mirrors instanceof JsonNull) {
                    // A null under the chosen key counts as an empty list, as a null body does.
                    entries = EmptyList.INSTANCE;
                } else {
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
        for (JsonElement entry : (Iterable<JsonElement>) entries) {
            // An entry that does not fit MirrorDto decodes to null and is skipped without failing
            // the list.
            MirrorDto dto = (MirrorDto) decodeJson(entry, MirrorDto.Companion.serializer());

            MirrorEntry record = null;
            if (dto != null) {
                // dto.kind must equal a MirrorKind key exactly; the first match is used, and an
                // unknown kind drops the entry.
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
                    // An absent or empty public key also drops the entry.
                    String publicKey = emptyToNull(dto.publicKey);
                    if (publicKey != null) {
                        JsonElement urlsNode = dto.urls;
                        JsonArray urlsArray = urlsNode instanceof JsonArray
                                ? (JsonArray) urlsNode : null;
                        List urls;
                        if (urlsArray != null) {
                            ArrayList converted = new ArrayList();
                            for (JsonElement url : (List<JsonElement>) urlsArray) {
                                // Only JSON strings are kept, so ["a", 1, null] yields ["a"].
                                String extracted = url instanceof JsonPrimitive && ((JsonPrimitive) url).isString() ? ((JsonPrimitive) url).getContent() : null;
                                if (extracted != null) {
                                    converted.add(extracted);
                                }
                            }
                            urls = converted;
                        } else {
                            urls = null;
                        }
                        // Missing or non-array urls become EmptyList.INSTANCE, so Mirror never receives a null
                        // list.
                        if (urls == null) {
                            urls = EmptyList.INSTANCE;
                        }
                        record = new MirrorEntry(discoveryKind, publicKey, urls);
                    }
                }
            }
            if (record != null) {
                result.add(record);
            }
        }

        return result;
    }

    public ServerRecord serverOf(JsonElement node) {
        ServerRecordDto dto = (ServerRecordDto) decodeJson(node, ServerRecordDto.Companion.serializer());
        // An element that does not fit ServerRecordDto, or whose name is empty, is not a server;
        // name is dereferenced, so the DTO must hold a non-null one.
        if (dto == null) return null;
        if (dto.name.length() == 0) return null;
        String name = dto.name;
        String rawType = dto.type;
        ServerType type = null;
        // An absent or unknown type leaves type null instead of rejecting the server.
        if (rawType != null) {
            List cases = ServerType.ENTRIES;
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
        // Empty ipv4, provider, city, status and payoutAddress become null, whereas country and
        // payoutChain keep an empty string and only a missing value is replaced by "".
        String ipv4 = emptyToNull(dto.ipv4);
        String provider = emptyToNull(dto.provider);
        String country = dto.country != null ? dto.country : "";
        String city = emptyToNull(dto.city);
        // An absent active flag means active; absent rtt, reliability, bandwidth, slot and staked
        // become zero.
        boolean isActive = dto.active != null
                ? dto.active : true;
        double rtt = dto.rtt != null
                ? dto.rtt : 0;
        String status = emptyToNull(dto.status);
        double reliability = dto.reliability != null
                ? dto.reliability : 0;
        double bandwidth = dto.bandwidth != null
                ? dto.bandwidth : 0;
        long slot = dto.slot != null
                ? dto.slot : 0;
        long staked = dto.staked != null
                ? dto.staked : 0;
        String payoutAddress = emptyToNull(dto.payoutAddress);
        String payoutChain = dto.payoutChain != null
                ? dto.payoutChain : "";
        String rawAccessType = dto.accessType;
        AccessType accessType = null;
        // The access type is matched like the server type: first exact key match, otherwise null.
        if (rawAccessType != null) {
            List cases = AccessType.ENTRIES;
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
        JsonElement endpointRef = dto.endpoint;
        // Nested endpoint and serverInfo go through countryOf and cityOf; a malformed one becomes
        // null without rejecting the server.
        CountryRecord endpoint = endpointRef != null
                ? countryOf(endpointRef) : null;
        JsonElement infoRef = dto.serverInfo;
        ServerLocation serverInfo = infoRef != null
                ? cityOf(infoRef) : null;
        // An absent load is passed as zero.
        return new ServerRecord(name, type, ipv4, provider, country, city, isActive,
                rtt, status, reliability, bandwidth, slot, staked, payoutAddress,
                payoutChain, accessType, endpoint, serverInfo, dto.load != null ? dto.load : 0);
    }

    public ServerLocation cityOf(JsonElement node) {
        ServerLocationDto dto = (ServerLocationDto) decodeJson(node, ServerLocationDto.Companion.serializer());
        // Null for a non-matching element or an empty key; title and description default to "",
        // priority and serverCount to zero, and the endpoint is read through countryOf.
        if (dto == null) return null;
        if (dto.key.length() == 0) return null;
        return new ServerLocation(dto.key,
                dto.title != null ? dto.title : "",
                dto.description != null ? dto.description : "",
                dto.priority != null ? dto.priority : 0,
                dto.endpoint != null ? countryOf(dto.endpoint) : null,
                dto.serverCount != null ? dto.serverCount : 0
        );
    }

    public CountryRecord countryOf(JsonElement node) {
        CacheEntryDto dto = (CacheEntryDto) decodeJson(node, CacheEntryDto.Companion.serializer());
        // Null for a non-matching element or an empty key; title and description default to "",
        // priority and serverCount to zero, enabled and maintenance to false. Here priority is the
        // first constructor argument, unlike in cityOf.
        if (dto == null) return null;
        if (dto.key.length() == 0) return null;
        return new CountryRecord(
                dto.priority != null ? dto.priority : 0,
                dto.key,
                dto.title != null ? dto.title : "",
                dto.description != null ? dto.description : "",
                dto.enabled != null ? dto.enabled : false,
                dto.serverCount != null ? dto.serverCount : 0,
                dto.maintenance != null ? dto.maintenance : false
        );
    }

    /** The device of a device check: {"id": ..., "name": ..., "banned": ...}; null without an id. */
    public DeviceVerification verifyDeviceOf(JsonElement node) {
        JsonObject device = node instanceof JsonObject ? (JsonObject) node : null;
        JsonElement id = device != null ? (JsonElement) device.get("id") : null;
        // id must be a non-empty JSON string; a number such as 42, a JsonNull or a missing id
        // gives null. device is non-null past this check, since a null device leaves id null.
        if (!(id instanceof JsonPrimitive) || !((JsonPrimitive) id).isString() || ((JsonPrimitive) id).getContent().isEmpty()) {
            return null;
        }
        JsonElement name = (JsonElement) device.get("name");
        JsonElement banned = (JsonElement) device.get("banned");
        // name is kept only when it is a JSON string. banned compares content with "true", so both
        // the boolean true and the string "true" count, and anything else, including absence,
        // means not banned.
        return new DeviceVerification(((JsonPrimitive) id).getContent(),
                name instanceof JsonPrimitive && ((JsonPrimitive) name).isString() ? ((JsonPrimitive) name).getContent() : null,
                banned instanceof JsonPrimitive && "true".equals(((JsonPrimitive) banned).getContent()));
    }

    /**
     * Maps null and "" alike to null and returns other strings unchanged, so callers test a single
     * case.
     */
    public String emptyToNull(String value) {
        return (value != null) && (value.length() > 0) ? value : null;
    }

    // returns null when the element does not fit the serializer
    public Object decodeJson(JsonElement json, DeserializationStrategy deserializer) {
        try {
            // kotlinx.serialization's SerializationException extends IllegalArgumentException, so
            // decoding errors land in this catch; other exception types still propagate.
            return Json.Default.decodeFromJsonElement(deserializer, json);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Unlike parseList, a JsonNull body is handed to parser as is, and a null result from parser
     * fails the call instead of being skipped.
     */
    public Object parseSingle(String body, String label, Function1 parser) {
        JsonElement json = parseJson(body);
        if (json == null) {
            throw new ModelDecodingException("the answer is not JSON");
        }
        Object result = parser.invoke(json);
        if (result == null) {
            throw new ModelDecodingException("the answer is not ".concat(label));
        }
        return result;
    }

    // the answer's JSON tree, or null when the body is not JSON
    private static JsonElement parseJson(String body) {
        try {
            // Malformed text raises SerializationException, an IllegalArgumentException, which is
            // caught below.
            return Json.Default.parseToJsonElement(body);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
