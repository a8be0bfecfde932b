/*
 * Translates connection models to and from JSON strings through one shared format: each model maps
 * to a DTO whose kind or type string picks the variant, and that DTO is encoded or decoded.
 * Decoding returns null instead of throwing when the JSON is malformed, a kind, target type,
 * protocol key or error type is unknown, or a required field is missing. Encoding a model variant
 * with no branch goes to ErrorLog.throwNoBranch. Locations, hops, errors and public addresses each
 * have paired to/from helpers that the top-level methods share.
 */
package unnamed;

import io.fenvetra.dvpnsdk.tunnel.internal.service.ConnectionState;
import io.fenvetra.dvpnsdk.tunnel.internal.service.Connected;
import io.fenvetra.dvpnsdk.tunnel.internal.service.Connecting;
import io.fenvetra.dvpnsdk.tunnel.internal.service.Disconnected;
import io.fenvetra.dvpnsdk.tunnel.internal.service.Failed;
import io.fenvetra.dvpnsdk.tunnel.internal.service.Offline;
import io.fenvetra.dvpnsdk.tunnel.internal.service.Recovering;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElementKt;

/**
 * Converts connection models to and from their JSON forms.
 */
public abstract class ConnectionStateCodec {
    /**
     * Used by every encode and decode here, so a change to its configuration changes the format of
     * every string this class reads and writes.
     */
    public static final JsonFormat json = DurationUtils.buildFormat(new SetupLambda((byte) 7));

    /**
     * Only IllegalArgumentException is turned into null; any other exception from decoding still
     * reaches the caller.
     */
    public static Object decodeOrNull(DeserializationStrategy codec, String str) {
        try {
            return json.decode(codec, str);
        } catch (IllegalArgumentException unused) {
            return null;
        }
    }

    public static ServerSettings decodeServerSettings(String str) {
        // A null string fails here with NullPointerException rather than returning null.
        str.getClass();
        ConnectRequestDto settingsDto = (ConnectRequestDto) decodeOrNull(ConnectRequestDto.Companion.serializer(), str);
        if (settingsDto == null) {
            return null;
        }
        ConnectionTarget target = fromLocationDto(settingsDto.target);
        // An unknown or incomplete target rejects the whole settings object.
        if (target == null) {
            return null;
        }
        Iterable protocolKeys = settingsDto.nodeTypes;
        ArrayList protocols = new ArrayList(CollectionSizes.sizeOrDefault(protocolKeys, 10));
        Iterator it = protocolKeys.iterator();
        while (it.hasNext()) {
            ConnectionProtocol.lookup.getClass();
            // Any key with no matching protocol rejects the whole settings rather than skipping
            // that key; for keys [a, b] with b unknown, the result is null, not a one-protocol
            // list.
            ConnectionProtocol protocol = HelperHub.findByKey((String) it.next());
            if (protocol == null) {
                return null;
            }
            protocols.add(protocol);
        }
        // An IllegalArgumentException from converting the options or building ServerSettings is
        // reported as null, like a parse failure.
        try {
            JsonFormat configJson = ConfigCodec.json;
            return new ServerSettings(target, protocols, ConfigCodec.fromSerializableSettings(settingsDto.options), settingsDto.attempts, settingsDto.holdTrafficOnFailure, settingsDto.label);
        } catch (IllegalArgumentException unused) {
            return null;
        }
    }

    public static ConnectionSnapshot decodeConnectionState(String str) {
        ConnectionState status;
        str.getClass();
        ConnectionStateDto stateDto = (ConnectionStateDto) decodeOrNull(ConnectionStateDto.Companion.serializer(), str);
        if (stateDto == null) {
            return null;
        }
        LocationDto locationDto = stateDto.target;
        Long timeMillis = stateDto.since;
        int attempt = stateDto.attempt;

        // The target is optional in the DTO, and a target that is present but unreadable also ends
        // up null; only the connecting and reconnecting kinds then reject the state.
        ConnectionTarget target = locationDto != null ? fromLocationDto(locationDto) : null;
        String statusName = stateDto.kind;
        // Matching on kind is exact and case-sensitive, and an unrecognised kind returns null.
        switch (statusName) {
            case "offline":
                status = Offline.INSTANCE;
                break;
            case "disconnected":
                status = Disconnected.INSTANCE;
                break;
            case "connecting":
                // Stage is looked up by ConnectPhase name. No match yields null for the whole
                // state.
                Iterator it = ConnectPhase.getEntries().iterator();
                Object match;
                do {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    }
                    match = it.next();
                } while (!CollectionUtils2.areEqual(((ConnectPhase) match).name(), stateDto.step));
                ConnectPhase stage = (ConnectPhase) match;
                if (stage == null || target == null) {
                    return null;
                }
                status = new Connecting(target, attempt, stage);
                break;
            case "connected":
                // A connected state needs a readable entry hop and a since time. The exit hop is
                // optional, but an exit hop that is present and unreadable rejects the state.
                HopDto entryDto = stateDto.entry;
                if (entryDto == null) {
                    return null;
                }
                HopInfo entryHop = fromSerialEndpoint(entryDto);
                if (entryHop == null) {
                    return null;
                }
                HopDto exitDto = stateDto.exit;
                HopInfo exitHop = null;
                if (exitDto != null && (exitHop = fromSerialEndpoint(exitDto)) == null) {
                    return null;
                }
                if (timeMillis == null) {
                    return null;
                }
                // since is stored as epoch milliseconds, the same unit encodeConnectionState
                // writes.
                Instant connectedAt = Instant.ofEpochMilli(timeMillis.longValue());
                IpResponseDto statsDto = stateDto.publicIp;
                // The public address is optional. Its absence decodes as no probe, not as an empty
                // address.
                ProbeResult stats = statsDto != null ? new ProbeResult("", fromIpResponse(statsDto)) : null;
                status = new Connected(entryHop, exitHop, connectedAt, stats, stateDto.checkingIp, stateDto.changingHop);
                break;
            case "reconnecting":
                if (target == null) {
                    return null;
                }
                // Unlike a connected state, a reconnecting state keeps a missing since as a null
                // Instant.
                status = new Recovering(target, attempt, timeMillis != null ? Instant.ofEpochMilli(timeMillis.longValue()) : null);
                break;
            case "failed":
                ErrorDto errorDto = stateDto.error;
                if (errorDto == null) {
                    return null;
                }
                ConnectionError error = fromErrorInfo(errorDto);
                if (error == null) {
                    return null;
                }
                // A failed state needs an error with a known type, and blocking is copied as it
                // is.
                status = new Failed(error, stateDto.blocking);
                break;
            default:
                return null;
        }
        // seq, the always-on and lockdown flags, and exitDone are carried for every status.
        return new ConnectionSnapshot(stateDto.seq, status, new DeviceConditions(stateDto.alwaysOn, stateDto.lockdown), stateDto.exitDone);
    }

    /**
     * Mirrors decodeServerSettings field for field: the selection becomes a location DTO and each
     * protocol is written as its tag, in list order.
     */
    public static String encodeServerSettings(ServerSettings serverSettings) {
        serverSettings.getClass();
        SerializationStrategy serializer = (SerializationStrategy) ConnectRequestDto.Companion.serializer();
        LocationDto location = toLocationDto(serverSettings.selection);
        Iterable protocols = serverSettings.protocols;
        ArrayList tags = new ArrayList(CollectionSizes.sizeOrDefault(protocols, 10));
        for (ConnectionProtocol protocol : (Iterable<ConnectionProtocol>) protocols) {
            tags.add(protocol.tag);
        }
        JsonFormat configJson = ConfigCodec.json;
        // Options go through ConfigCodec.toSerializableSettings, the counterpart of the
        // fromSerializableSettings call used when decoding.
        String encoded = json.encode(serializer, new ConnectRequestDto(location, tags, ConfigCodec.toSerializableSettings(serverSettings.rules), serverSettings.tries, serverSettings.blockOnFailure, serverSettings.label));
        return encoded;
    }

    /**
     * Writes stored session data: the params serialized under the name stored with a fresh
     * RulesConfig, then the label, then the hop as an endpoint DTO.
     */
    public static String encodeStoredData(ModuleData moduleData) {
        return json.encode((SerializationStrategy) StoredSessionDto.Companion.serializer(), new StoredSessionDto(ConfigCodec.serialize("stored", (ConnectParams) moduleData.params, new RulesConfig()), (String) moduleData.label, toSerialEndpoint((HopInfo) moduleData.hop)));
    }

    public static String encodeConnectionState(ConnectionSnapshot snapshot) {
        ConnectionStateDto stateDto;
        SerializationStrategy serializer = (SerializationStrategy) ConnectionStateDto.Companion.serializer();
        ConnectionState status = snapshot.status;
        // Each status first gets a partial DTO holding only its own fields; the fields shared by
        // every snapshot are merged in afterwards.
        if (CollectionUtils2.areEqual(status, Disconnected.INSTANCE)) {
            stateDto = new ConnectionStateDto("disconnected", null, 0, null, null, null, null, null, false, false, null, false, 65534);
        } else if (status instanceof Connecting) {
            Connecting connecting = (Connecting) status;
            // Stage is written by enum name, which is what decodeConnectionState matches on.
            // Renaming a ConnectPhase entry breaks reading stored states.
            stateDto = new ConnectionStateDto("connecting", toLocationDto(connecting.selection), connecting.attempt, connecting.phase.name(), null, null, null, null, false, false, null, false, 65506);
        } else if (status instanceof Connected) {
            Connected connected = (Connected) status;
            HopDto entryEndpoint = toSerialEndpoint(connected.entry);
            HopInfo exitHop = connected.exit;
            HopDto exitEndpoint = exitHop != null ? toSerialEndpoint(exitHop) : null;
            Long connectedAtMillis = Long.valueOf(connected.since.toEpochMilli());
            IpLookupResult stats = connected.getPublicIp();
            IpResponseDto statsDto = stats != null ? toIpResponse(stats) : null;
            stateDto = new ConnectionStateDto("connected", null, 0, null, entryEndpoint, exitEndpoint, connectedAtMillis, statsDto, connected.probing, connected.exitChanging, null, false, 63518);
        } else if (status instanceof Recovering) {
            Recovering reconnecting = (Recovering) status;
            Instant instant = reconnecting.since;
            // A missing since stays null in the JSON rather than being written as zero.
            stateDto = new ConnectionStateDto("reconnecting", toLocationDto(reconnecting.selection), reconnecting.attempt, null, null, null, instant != null ? Long.valueOf(instant.toEpochMilli()) : null, null, false, false, null, false, 65394);
        } else if (status instanceof Failed) {
            Failed failed = (Failed) status;
            stateDto = new ConnectionStateDto("failed", null, 0, null, null, null, null, null, false, false, toErrorInfo(failed.reason), failed.holdsTunnel, 59390);
        } else if (CollectionUtils2.areEqual(status, Offline.INSTANCE)) {
            // Offline, like disconnected, writes nothing but its kind before the merge.
            stateDto = new ConnectionStateDto("offline", null, 0, null, null, null, null, null, false, false, null, false, 65534);
        } else {
            // Any status type not matched above ends here, and no JSON is produced for it.
            ErrorLog.throwNoBranch();
            return null;
        }
        // Despite their names, createdAt and updatedAt hold the snapshot's sequence and counter,
        // and power and wifi hold the alwaysOn and lockdown flags.
        long createdAt = snapshot.sequence;
        DeviceConditions conditions = snapshot.details;
        boolean power = conditions.alwaysOn;
        boolean wifi = conditions.lockdown;
        long updatedAt = snapshot.counter;
        String statusName = stateDto.kind;
        statusName.getClass();
        // Rebuilds the DTO with the per-status fields unchanged and adds the sequence, both device
        // condition flags and the counter, so these are written for every status.
        ConnectionStateDto fullStateDto = new ConnectionStateDto(statusName, createdAt, stateDto.target, stateDto.attempt, stateDto.step, stateDto.entry, stateDto.exit, stateDto.since, stateDto.publicIp, stateDto.checkingIp, stateDto.changingHop, stateDto.error, stateDto.blocking, power, wifi, updatedAt);
        return json.encode(serializer, fullStateDto);
    }

    /**
     * fastest carries no value, the other three carry their id, and any other target type ends in
     * throwNoBranch.
     */
    public static LocationDto toLocationDto(ConnectionTarget connectionTarget) {
        if (connectionTarget.equals(EmptyMarker.INSTANCE)) {
            return new LocationDto("fastest", null);
        }
        if (connectionTarget instanceof CountryId) {
            return new LocationDto("country", ((CountryId) connectionTarget).countryId);
        }
        if (connectionTarget instanceof CityTarget) {
            return new LocationDto("city", ((CityTarget) connectionTarget).id);
        }
        if (connectionTarget instanceof ServerTarget) {
            return new LocationDto("server", ((ServerTarget) connectionTarget).id);
        }
        ErrorLog.throwNoBranch();
        return null;
    }

    /**
     * Lenient reading of a location DTO: fastest ignores the value, server, city and country need
     * a non-null value, and an unknown type gives null. For example, type city with value null
     * yields null, not a CityTarget.
     */
    public static ConnectionTarget fromLocationDto(LocationDto locationDto) {
        String value = locationDto.value;
        String type = locationDto.type;
        switch (type) {
            case "server":
                if (value != null) {
                    return new ServerTarget(value);
                }
                return null;
            case "city":
                if (value != null) {
                    return new CityTarget(value);
                }
                return null;
            case "fastest":
                return EmptyMarker.INSTANCE;
            case "country":
                if (value != null) {
                    return new CountryId(value);
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Copies the hop field for field, writing the protocol as its tag.
     */
    public static HopDto toSerialEndpoint(HopInfo hopInfo) {
        return new HopDto(hopInfo.serverId, hopInfo.serverName, hopInfo.protocol.tag, hopInfo.countryName, hopInfo.countryCode, hopInfo.city, hopInfo.load, hopInfo.latitude, hopInfo.longitude);
    }

    /**
     * An unknown protocol key gives null, and decodeConnectionState then rejects the enclosing
     * state.
     */
    public static HopInfo fromSerialEndpoint(HopDto hopDto) {
        String protocolKey = hopDto.protocol;
        ConnectionProtocol.lookup.getClass();
        ConnectionProtocol protocol = HelperHub.findByKey(protocolKey);
        if (protocol == null) {
            return null;
        }
        return new HopInfo(hopDto.serverId, hopDto.serverName, protocol, hopDto.countryName, hopDto.countryCode, hopDto.city, hopDto.load, hopDto.latitude, hopDto.longitude);
    }

    /**
     * Each fixed error is written with recoverable false and no message; only noTraffic keeps its
     * recoverable flag and only engine keeps its message. Singleton errors are matched by
     * equality, so each must appear both in this chain and in fromErrorInfo's switch to
     * round-trip.
     */
    public static ErrorDto toErrorInfo(ConnectionError error) {
        if (CollectionUtils2.areEqual(error, DeviceNotEnrolledError.INSTANCE)) {
            return new ErrorDto("deviceNotEnrolled", false, null, 6);
        }
        if (CollectionUtils2.areEqual(error, NotFoundError.INSTANCE)) {
            return new ErrorDto("notFound", false, null, 6);
        }
        if (CollectionUtils2.areEqual(error, ServerInactiveError.INSTANCE)) {
            return new ErrorDto("serverInactive", false, null, 6);
        }
        if (CollectionUtils2.areEqual(error, TooManyRequestsError.INSTANCE)) {
            return new ErrorDto("tooManyRequests", false, null, 6);
        }
        if (CollectionUtils2.areEqual(error, BannedError.INSTANCE)) {
            return new ErrorDto("banned", false, null, 6);
        }
        if (CollectionUtils2.areEqual(error, AppInactiveError.INSTANCE)) {
            return new ErrorDto("appInactive", false, null, 6);
        }
        if (CollectionUtils2.areEqual(error, EdgeUnavailableError.INSTANCE)) {
            return new ErrorDto("edgeUnavailable", false, null, 6);
        }
        if (CollectionUtils2.areEqual(error, UnreachableError.INSTANCE)) {
            return new ErrorDto("unreachable", false, null, 6);
        }
        if (CollectionUtils2.areEqual(error, PermissionDeniedError.INSTANCE)) {
            return new ErrorDto("permissionDenied", false, null, 6);
        }
        if (error instanceof NoTrafficError) {
            return new ErrorDto("noTraffic", ((NoTrafficError) error).recoverable, null, 4);
        }
        if (CollectionUtils2.areEqual(error, ExitNoTrafficError.INSTANCE)) {
            return new ErrorDto("exitNoTraffic", false, null, 6);
        }
        if (CollectionUtils2.areEqual(error, ExitIncompatibleError.INSTANCE)) {
            return new ErrorDto("exitIncompatible", false, null, 6);
        }
        if (CollectionUtils2.areEqual(error, ExitSameAsEntryError.INSTANCE)) {
            return new ErrorDto("exitSameAsEntry", false, null, 6);
        }
        if (error instanceof EngineError) {
            return new ErrorDto("engine", false, ((EngineError) error).message, 2);
        }
        ErrorLog.throwNoBranch();
        return null;
    }

    /**
     * Type names must match toErrorInfo exactly; an unknown type returns null, which makes a
     * failed state unreadable.
     */
    public static ConnectionError fromErrorInfo(ErrorDto errorDto) {
        switch (errorDto.type) {
            case "deviceNotEnrolled":
                return DeviceNotEnrolledError.INSTANCE;
            case "notFound":
                return NotFoundError.INSTANCE;
            case "serverInactive":
                return ServerInactiveError.INSTANCE;
            case "tooManyRequests":
                return TooManyRequestsError.INSTANCE;
            case "banned":
                return BannedError.INSTANCE;
            case "appInactive":
                return AppInactiveError.INSTANCE;
            case "edgeUnavailable":
                return EdgeUnavailableError.INSTANCE;
            case "unreachable":
                return UnreachableError.INSTANCE;
            case "permissionDenied":
                return PermissionDeniedError.INSTANCE;
            case "noTraffic":
                return new NoTrafficError(errorDto.recoverable);
            case "exitNoTraffic":
                return ExitNoTrafficError.INSTANCE;
            case "exitIncompatible":
                return ExitIncompatibleError.INSTANCE;
            case "exitSameAsEntry":
                return ExitSameAsEntryError.INSTANCE;
            case "engine":
                String str = errorDto.message;
                // A missing message is replaced so that EngineError never receives null.
                if (str == null) {
                    str = "";
                }
                return new EngineError(str);
            default:
                return null;
        }
    }

    /**
     * The public address as the state carries it: the address and, under information, where it is
     * (the keys of the backend's IP answer).
     */
    public static IpResponseDto toIpResponse(IpLookupResult lookup) {
        java.util.LinkedHashMap<String, JsonElement> information = new java.util.LinkedHashMap<>();
        IpInformation info = lookup.info;
        // Absent text fields are left out of the object rather than written as JSON null, while
        // latitude and longitude are always written.
        if (info.city != null) information.put("city", JsonElementKt.JsonPrimitive(info.city));
        if (info.country != null) information.put("country", JsonElementKt.JsonPrimitive(info.country));
        if (info.countryCode != null) information.put("country_code", JsonElementKt.JsonPrimitive(info.countryCode));
        if (info.isp != null) information.put("isp", JsonElementKt.JsonPrimitive(info.isp));
        information.put("latitude", JsonElementKt.JsonPrimitive(info.latitude));
        information.put("longitude", JsonElementKt.JsonPrimitive(info.longitude));
        return new IpResponseDto(7, lookup.ip, new JsonObject(information));
    }

    /** The public address read back; missing location fields stay null, coordinates 0. */
    public static IpLookupResult fromIpResponse(IpResponseDto dto) {
        // Information that is not a JSON object is ignored, which leaves all text fields null and
        // both coordinates at 0.
        JsonObject information = dto.information instanceof JsonObject ? (JsonObject) dto.information : null;
        String city = null, country = null, countryCode = null, isp = null;
        double latitude = 0.0, longitude = 0.0;
        if (information != null) {
            city = JsonDecoder.asString((JsonElement) information.get("city"));
            country = JsonDecoder.asString((JsonElement) information.get("country"));
            countryCode = JsonDecoder.asString((JsonElement) information.get("country_code"));
            isp = JsonDecoder.asString((JsonElement) information.get("isp"));
            String lat = JsonDecoder.asString((JsonElement) information.get("latitude"));
            String lon = JsonDecoder.asString((JsonElement) information.get("longitude"));
            try {
                // One bad coordinate resets both. With latitude 12.5 and longitude x, latitude is
                // first set to 12.5, then the failed longitude parse puts both back to 0.
                if (lat != null) latitude = Double.parseDouble(lat);
                if (lon != null) longitude = Double.parseDouble(lon);
            } catch (NumberFormatException e) {
                latitude = 0.0;
                longitude = 0.0;
            }
        }
        return new IpLookupResult(dto.ip, new IpInformation(city, country, countryCode, isp, latitude, longitude));
    }
}
