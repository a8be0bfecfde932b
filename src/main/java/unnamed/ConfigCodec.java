/*
 * Converts tunnel start requests to and from a versioned JSON envelope. The envelope carries an
 * attempt id, one flat OutboundSettings record tagged with an endpoint class, and list-based rule
 * settings. serialize flattens each endpoint type into that record and writes its class tag. parse
 * reads the tag back, rebuilds the endpoint, and maps every rejected input to a ParseFailure with
 * a short reason instead of throwing. encodeConnectionState uses the same JSON instance to write
 * tunnel state snapshots.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlinx.serialization.SerializationException;
import kotlin.Pair;
import kotlin.Lazy;

public abstract class ConfigCodec {
    /**
     * One shared JSON instance handles parse, serialize and encodeConnectionState, so its settings
     * govern both reading and writing.
     */
    public static final JsonFormat json = DurationUtils.build(new JsonSettings((byte) 20));

    /** The envelope format that start requests are written in. */
    public static final CodecFormat DEFAULT = new CodecFormat(2);

    /**
     * A start request as the engines get it: the envelope of serialize, with the options' rules or
     * none.
     */
    public static String encodeRequest(String attempt, ConnectParams params, EncodeOptions options) {
        // Null rules are replaced by an empty RulesConfig, because toSerializableSettings throws
        // on null.
        return serialize(attempt, params, options.rules != null ? options.rules : new RulesConfig());
    }

    /**
     * Returns ParseSuccess holding the attempt, the rebuilt ConnectParams, the rule name and the
     * rules. Otherwise it returns ParseFailure with a reason string. Decoding errors and unknown
     * codes become failures rather than exceptions. Only a null raw string throws.
     */
    public static ConfigParseResult parse(String raw) {
        raw.getClass();
        ConfigEnvelope envelope;
        try {
            envelope = (ConfigEnvelope) json.decodeFromString(ConfigEnvelope.Companion.serializer(), raw);
        } catch (SerializationException e) {
            // The failure reason is only the exception's simple class name, such as
            // "SerializationException", so the decoder's message is not kept.
            return new ParseFailure(e.getClass().getSimpleName());
        } catch (IllegalArgumentException e2) {
            return new ParseFailure(e2.getClass().getSimpleName());
        }

        // Any version other than 2 is rejected before the settings are read.
        if (envelope.version != 2) return new ParseFailure("unknown version");
        String attempt = envelope.attempt;
        // An empty attempt id is rejected, so every success carries a non-empty attempt.
        if (attempt.isEmpty()) return new ParseFailure("no attempt");

        OutboundSettings settings = envelope.settings;
        String protocolKey = settings.protocolKey;
        String serverAddress = settings.identity;
        String interfaceId = settings.address;
        int port = settings.port;
        String endpointName = settings.name;

        ConnectionProtocol protocol = HelperHub.findByKey(protocolKey);
        // A protocol key that findByKey does not know fails the whole parse, even if the endpoint
        // itself is valid.
        if (protocol == null) return new ParseFailure("an unknown node type");

        Pair endpointResult;
        String potentialError;
        // Each case yields a pair of (endpoint, null) on success or (null, reason) on failure. The
        // tag strings must match the ones serialize writes.
        switch (settings.endpointClass) {
            case "wireguard": {
                endpointResult = new Pair(new WireGuardEndpoint(port, endpointName, interfaceId, serverAddress), null);
                break;
            }
            case "amneziawg": {
                WireGuardEndpoint base = new WireGuardEndpoint(port, endpointName, interfaceId, serverAddress);
                endpointResult = new Pair(new AmneziaEndpoint(base, settings.obfuscation), null);
                break;
            }
            case "v2ray": {
                Iterable recordList = settings.v2rayItems;
                // A missing item list is treated as empty, so a v2ray entry with no items still
                // builds an endpoint.
                if (recordList == null) recordList = EmptyList.INSTANCE;

                ArrayList list = new ArrayList(CollectionTransforms.sizeOrDefault(recordList, 10));
                for (V2RayRecord record : (Iterable<V2RayRecord>) recordList) {
                    V2RayStreamType streamType = null;
                    Number streamTypeCode = record.streamTypeCode;
                    // The stream type is optional. A null code keeps streamType null and the
                    // record is still accepted, but a code not found in VALUES marks the record
                    // invalid.
                    if (streamTypeCode != null) {
                        int code = streamTypeCode.intValue();
                        Iterator iter1 = V2RayStreamType.VALUES.iterator();
                        Object match1 = null;
                        while (iter1.hasNext()) {
                            Object item1 = iter1.next();
                            if (((V2RayStreamType) item1).code == code) {
                                match1 = item1;
                                break;
                            }
                        }
                        streamType = (V2RayStreamType) match1;
                        if (streamType == null) {
                            // A null entry marks an invalid record and the loop moves on. The
                            // whole list is judged after the loop, not at the first bad record.
                            list.add(null);
                            continue;
                        }
                    }

                    int level = record.level;
                    int flowCode = record.flowCode;
                    // The flow and encryption codes are plain ints, so they must always match a
                    // known value. There is no absent case as there is for the stream type.
                    Iterator iter2 = V2RayFlowType.VALUES.iterator();
                    Object match2 = null;
                    while (iter2.hasNext()) {
                        Object item2 = iter2.next();
                        if (((V2RayFlowType) item2).code == flowCode) {
                            match2 = item2;
                            break;
                        }
                    }
                    V2RayFlowType flowType = (V2RayFlowType) match2;

                    if (flowType == null) {
                        list.add(null);
                        continue;
                    }

                    int encCode = record.encryptionCode;
                    Iterator iter3 = V2RayEncryption.VALUES.iterator();
                    Object match3 = null;
                    while (iter3.hasNext()) {
                        Object item3 = iter3.next();
                        if (((V2RayEncryption) item3).code == encCode) {
                            match3 = item3;
                            break;
                        }
                    }
                    V2RayEncryption encryption = (V2RayEncryption) match3;
                    if (encryption == null) {
                        list.add(null);
                        continue;
                    }

                    V2RayValue val = new V2RayValue(level, flowType, encryption, streamType, record.userId);
                    list.add(val);
                }

                // Example: three records where the second has an unknown encryption code give the
                // list [v, null, v]. contains(null) is then true and the parse fails with "an
                // unknown V2Ray value".
                if (list.contains(null)) {
                    endpointResult = new Pair(null, "an unknown V2Ray value");
                } else {
                    endpointResult = new Pair(V2RayEndpoint.stored(endpointName, list), null);
                }
                break;
            }
            case "xray": {
                Iterable recordList = settings.xrayItems;
                if (recordList == null) recordList = EmptyList.INSTANCE;

                ArrayList list = new ArrayList(CollectionTransforms.sizeOrDefault(recordList, 10));
                for (XrayRecord record : (Iterable<XrayRecord>) recordList) {
                    XrayTlsConfig tls = null;
                    String tlsServerName = record.serverName;
                    // A TLS block is built only when serverName is present. A missing host, path
                    // or sni then becomes an empty string, while a missing serverName leaves tls
                    // null.
                    if (tlsServerName != null) {
                        String host = record.host;
                        if (host == null) host = "";
                        String path = record.path;
                        if (path == null) path = "";
                        String serverNameVal = record.sni;
                        String sni = serverNameVal != null ? serverNameVal : "";
                        tls = new XrayTlsConfig(host, path, tlsServerName, sni);
                    }

                    int level = record.level;
                    Iterator iter1 = XrayNetwork.VALUES.iterator();
                    Object match1 = null;
                    while (iter1.hasNext()) {
                        Object item1 = iter1.next();
                        if (((XrayNetwork) item1).code == record.networkCode) {
                            match1 = item1;
                            break;
                        }
                    }
                    XrayNetwork network = (XrayNetwork) match1;
                    XrayValue valOrNull;
                    // The four codes are looked up in the order network, security, transport,
                    // fingerprint. The first one with no match makes the record null, and the
                    // later lookups are skipped.
                    if (network == null) {
                        valOrNull = null;
                    } else {
                        Iterator iter2 = XraySecurity.VALUES.iterator();
                        Object match2 = null;
                        while (iter2.hasNext()) {
                            Object item2 = iter2.next();
                            if (((XraySecurity) item2).code == record.securityCode) {
                                match2 = item2;
                                break;
                            }
                        }
                        XraySecurity security = (XraySecurity) match2;
                        if (security == null) {
                            valOrNull = null;
                        } else {
                            Iterator iter3 = XrayTransport.VALUES.iterator();
                            Object match3 = null;
                            while (iter3.hasNext()) {
                                Object item3 = iter3.next();
                                if (((XrayTransport) item3).code == record.transportCode) {
                                    match3 = item3;
                                    break;
                                }
                            }
                            XrayTransport transport = (XrayTransport) match3;
                            if (transport == null) {
                                valOrNull = null;
                            } else {
                                Iterator iter4 = XrayFingerprint.VALUES.iterator();
                                Object match4 = null;
                                while (iter4.hasNext()) {
                                    Object item4 = iter4.next();
                                    if (((XrayFingerprint) item4).code == record.fingerprintCode) {
                                        match4 = item4;
                                        break;
                                    }
                                }
                                XrayFingerprint fingerprint = (XrayFingerprint) match4;
                                if (fingerprint == null) {
                                    valOrNull = null;
                                } else {
                                    valOrNull = new XrayValue(level, network, security, transport, fingerprint, record.userId, tls, record.publicKey, record.shortId);
                                }
                            }
                        }
                    }
                    list.add(valOrNull);
                }

                // As with v2ray, one unmatched record anywhere rejects the whole xray endpoint.
                if (list.contains(null)) {
                    endpointResult = new Pair(null, "an unknown Xray value");
                } else {
                    endpointResult = new Pair(XrayEndpoint.stored(endpointName, list), null);
                }
                break;
            }
            case "hysteria": {
                // Hysteria fields are passed through as read, with no code lookup, so this case
                // never produces a reason.
                endpointResult = new Pair(new Hysteria2Endpoint(settings.name, settings.port, settings.auth, settings.upMbps, settings.downMbps, settings.obfsType, settings.obfsPassword), null);
                break;
            }
            default: {
                endpointResult = new Pair(null, "an unknown endpoint class");
            }
        }

        EndpointBase endpoint = (EndpointBase) endpointResult.getFirst();
        potentialError = (String) endpointResult.getSecond();
        if (endpoint == null) {
            // The case's reason is reported when it has one; otherwise "no endpoint" is used.
            return new ParseFailure(potentialError != null ? potentialError : "no endpoint");
        }

        RulesConfig rules;
        try {
            // Rule conversion runs only after the endpoint is valid. An IllegalArgumentException
            // from it becomes a failure named after the exception class.
            rules = fromSerializableSettings(envelope.serializable);
        } catch (IllegalArgumentException e3) {
            return new ParseFailure(e3.getClass().getSimpleName());
        }
        // The label, server hint, note and tag come straight from the settings record. The rules
        // and rule name travel beside the params in the holder, not inside them.
        return new ParseSuccess(new TaggedHolder(
                attempt, new ConnectParams(protocol, endpoint, settings.label, settings.serverHint, settings.note, null, null, settings.tag), settings.ruleName, rules));
    }

    /**
     * The inverse of parse. It fills a base record with the shared fields, then copies it with the
     * fields specific to the endpoint type, and finally wraps it with the attempt and the
     * converted rules. An endpoint type not listed here reaches ErrorLog.fail and returns null.
     */
    public static String serialize(String attempt, ConnectParams params, RulesConfig filters) {
        params.getClass();
        EndpointBase endpoint = params.endpoint;

        // With no server, an empty string is stored, so the field is never null in the written
        // record.
        String serverHost = params.server != null ? params.server.id : null;
        // The base record holds the protocol key, endpoint name, label, hint, note, server id and
        // tag. The type-specific slots hold blanks, zero or nulls until copyOf fills them.
        OutboundSettings baseSettings = new OutboundSettings(
                params.protocol.key,
                "",
                endpoint.name(),
                0,
                "",
                "",
                params.label,
                (Map) EmptyMaps.EMPTY,
                null, null, null, null, null, null, null,
                params.serverHint,
                params.note,
                serverHost == null ? "" : serverHost,
                params.tag
        );

        // The trailing bit mask selects which fields keep the values of baseSettings.
        OutboundSettings finalSettings;
        // The class strings written in these branches are the tags that parse's switch accepts. A
        // new endpoint type needs a branch here and a matching case there.
        if (endpoint instanceof WireGuardEndpoint) {
            WireGuardEndpoint wireGuard = (WireGuardEndpoint) endpoint;
            finalSettings = OutboundSettings.copyOf(
                    baseSettings,
                    "wireguard",
                    wireGuard.port,
                    wireGuard.host,
                    wireGuard.clientAddress,
                    (Map) EmptyMaps.EMPTY,
                    null, null, null, null, null, null, null, 524101
            );
        } else if (endpoint instanceof AmneziaEndpoint) {
            AmneziaEndpoint amnezia = (AmneziaEndpoint) endpoint;
            WireGuardEndpoint wireGuard = amnezia.wireGuard;
            finalSettings = OutboundSettings.copyOf(
                    baseSettings,
                    "amneziawg",
                    wireGuard.port,
                    wireGuard.host,
                    wireGuard.clientAddress,
                    amnezia.settings,
                    null, null, null, null, null, null, null, 524101
            );
        } else if (endpoint instanceof V2RayEndpoint) {
            ArrayList entries = ((V2RayEndpoint) endpoint).entries;
            ArrayList list = new ArrayList(CollectionTransforms.sizeOrDefault(entries, 10));
            for (V2RayValue value : (ArrayList<V2RayValue>) entries) {
                V2RayStreamType streamType = value.streamType;
                // A null stream type is written as a null code. parse reads a null code back as no
                // stream type, so the absence survives a round trip.
                Integer streamTypeCode = streamType != null ? Integer.valueOf(streamType.code) : null;
                V2RayRecord record = new V2RayRecord(
                        value.level, value.flowType.code, value.encryption.code, streamTypeCode, value.userId);
                list.add(record);
            }
            finalSettings = OutboundSettings.copyOf(
                    baseSettings,
                    "v2ray",
                    0,
                    null, null, null, list, null, null, null, null, null, null, 524029
            );
        } else if (endpoint instanceof XrayEndpoint) {
            ArrayList entries = ((XrayEndpoint) endpoint).entries;
            ArrayList list = new ArrayList(CollectionTransforms.sizeOrDefault(entries, 10));
            for (XrayValue value : (ArrayList<XrayValue>) entries) {
                String host = null, path = null, tlsServerName = null, sni = null;
                XrayTlsConfig tls = value.tls;
                // Without TLS, all four TLS fields stay null. parse builds TLS only when
                // serverName is non-null, so a round trip keeps the absence, while a present TLS
                // block with null parts comes back with empty strings.
                if (tls != null) {
                    host = tls.host;
                    path = tls.path;
                    tlsServerName = tls.serverName;
                    sni = tls.sni;
                }

                XrayRecord record = new XrayRecord(
                        value.level, value.network.code, value.security.code,
                        value.transport.code, value.fingerprint.code, value.userId,
                        host, path, tlsServerName, sni, value.publicKey, value.shortId);
                list.add(record);
            }
            finalSettings = OutboundSettings.copyOf(
                    baseSettings,
                    "xray",
                    0,
                    null, null, null, null, list, null, null, null, null, null, 523773
            );
        } else if (endpoint instanceof Hysteria2Endpoint) {
            Hysteria2Endpoint hysteria = (Hysteria2Endpoint) endpoint;
            finalSettings = OutboundSettings.copyOf(
                    baseSettings,
                    "hysteria",
                    hysteria.port,
                    null, null, null, null, null, hysteria.auth, hysteria.upMbps, hysteria.downMbps, hysteria.obfsType, hysteria.obfsPassword, 492533
            );
        } else {
            // If ErrorLog.fail returns, serialize returns null instead of a JSON string.
            ErrorLog.fail();
            return null;
        }

        // filters must be non-null here; encodeRequest ensures that by passing an empty
        // RulesConfig in place of null.
        ListConfig serializable = toSerializableSettings(filters);
        ConfigEnvelope envelope = new ConfigEnvelope(attempt, finalSettings, serializable);
        return json.encodeToString(ConfigEnvelope.Companion.serializer(), envelope);
    }

    /**
     * Writes a tunnel snapshot. The status is written as its enum name, the protocol as its key or
     * null, and the timestamp as epoch milliseconds or null.
     */
    public static String encodeConnectionState(Tunnel state) {
        state.getClass();
        ConnectionStateRecord record = new ConnectionStateRecord(
                state.id,
                state.status.name(),
                state.node,
                state.detail,
                state.protocol != null ? state.protocol.key : null,
                state.timestamp != null ? state.timestamp.toEpochMilli() : null
        );
        return json.encodeToString(ConnectionStateRecord.Companion.serializer(), record);
    }

    /**
     * Both collection fields of the rules are copied to lists when present and left null when
     * absent, so null and empty stay different.
     */
    public static ListConfig toSerializableSettings(RulesConfig rules) {
        rules.getClass();
        return new ListConfig(
                rules.mode,
                rules.policy,
                rules.included != null ? CollectionUtils.toList(rules.included) : null,
                rules.excluded != null ? CollectionUtils.toList(rules.excluded) : null,
                rules.option
        );
    }

    /**
     * The lists are turned back into sets, so any duplicate entries in stored JSON collapse when
     * parsed.
     */
    public static RulesConfig fromSerializableSettings(ListConfig settings) {
        settings.getClass();
        return new RulesConfig(
                settings.items,
                settings.secondFlag,
                settings.firstFlag,
                settings.optionalItems != null ? CollectionUtils.toSet(settings.optionalItems) : null,
                settings.extraItems != null ? CollectionUtils.toSet(settings.extraItems) : null
        );
    }
}
