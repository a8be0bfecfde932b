package unnamed;

import io.fenvetra.dvpnsdk.tunnel.TunnelsServiceError;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.enums.EnumEntries;

public abstract class TunnelConfigFactory {
    public static final Set supportedProtocols = CollectionUtil.toSet(ConnectionProtocol.SUPPORTED);
    public static final StringSplitter hexHashPattern = new StringSplitter("");

    public static StartConfigResult buildStartConfig(final ConnectParams item, final Set allowedProtocols) {
        item.getClass();
        final String uid = item.uid;
        allowedProtocols.getClass();

        final ConnectionProtocol protocol = item.protocol;
        final String protocolName = protocol.label;
        final TunnelsServiceError.UnsupportedProtocol unsupported = TunnelsServiceError.UnsupportedProtocol.INSTANCE;
        if (!supportedProtocols.contains(protocol)) {
            return new StartConfigFailure(unsupported, "the SDK does not start " + protocolName + " nodes");
        } else if (!allowedProtocols.contains(protocol)) {
            return new StartConfigFailure(unsupported, "the service's configuration leaves out " + protocolName + " nodes");
        }
        final CodecFormat codecFormat = ConfigCodec.DEFAULT;
        final EncodeOptions encodeOptions = new EncodeOptions(null, false, 31);
        final String blank = "";
        if (ConfigCodec.encodeRequest("", item, encodeOptions).length() > 131072) {
            return credentialsError("the credentials make a start request of more than 131072 characters");
        }
        final NodeEndpoint params = item.endpoint;
        if (protocol == ConnectionProtocol.WIREGUARD && params instanceof WireGuardEndpoint) {
            return buildWireGuardConfig(item, (WireGuardEndpoint) params, EmptyMaps.EMPTY, WireGuardFlavor.WIREGUARD);
        } else if (protocol == ConnectionProtocol.AMNEZIAWG && params instanceof AmneziaEndpoint) {
            final AmneziaEndpoint amnezia = (AmneziaEndpoint) params;
            return buildWireGuardConfig(item, amnezia.wireGuard, amnezia.settings, WireGuardFlavor.AMNEZIAWG);
        } else if (protocol == ConnectionProtocol.XRAY && params instanceof XrayEndpoint) {
            final XrayEndpoint xray = (XrayEndpoint) params;
            final String host = xray.host;
            final HostCheck hostValidation = parseHost(host);
            if (hostValidation instanceof ValidHost) {
                final ValidHost ok = (ValidHost) hostValidation;
                if (!(uid != null && hasNoControlChars(uid))) {
                    return credentialsError("the credentials have no uid, which the node knows the client by");
                }
                final Set fingerprints = XrayInbounds.FINGERPRINTS;
                final boolean hostless = ok.ipv4 == null;
                final ArrayList candidates = new ArrayList<>();
                for (final Object element : xray.inbounds) {
                    final XrayInbound candidate = (XrayInbound) element;
                    candidate.getClass();
                    if (candidate.protocol == XrayProtocol.SHADOWSOCKS_2022) {
                        continue;
                    }
                    switch (candidate.security.ordinal()) {
                        case 0:
                            break;
                        case 1: {
                            final String serverName = candidate.serverName;
                            if (serverName == null || !XrayInbounds.HOST_NAME_PATTERN.matches(serverName)) {
                                continue;
                            }
                            break;
                        }
                        case 2: {
                            final RealitySettings reality = candidate.reality;
                            final String publicKey = reality != null ? reality.publicKey : null;
                            if (publicKey == null || publicKey.length() == 0) {
                                continue;
                            }
                            break;
                        }
                        default:
                            ErrorLog.unreachable();
                            return null;
                    }
                    candidates.add(element);
                }
                // the candidate with the highest preference wins; the first one on a tie
                final Iterator elements = candidates.iterator();
                Object best;
                if (!elements.hasNext()) {
                    best = null;
                } else {
                    best = elements.next();
                    if (elements.hasNext()) {
                        int bestScore = XrayInbounds.preference((XrayInbound) best);
                        do {
                            final Object next = elements.next();
                            final int score = XrayInbounds.preference((XrayInbound) next);
                            if (bestScore < score) {
                                best = next;
                                bestScore = score;
                            }
                        } while (elements.hasNext());
                    }
                }
                final XrayInbound inbound = (XrayInbound) best;
                Object choice;
                choose: {
                    if (inbound == null) {
                        choice = new InboundRejected("the XRAY node offers no inbound the SDK can dial");
                    } else {
                        final int inboundPort = inbound.port;
                        final OutboundProtocol protocolChoice;
                        switch (inbound.protocol.ordinal()) {
                            case 0:
                                protocolChoice = new VlessOutbound(inboundPort, host, inbound.flow == XrayFlow.VISION, uid);
                                break;
                            case 1:
                                protocolChoice = new VmessOutbound(host, inboundPort, uid);
                                break;
                            case 2:
                                protocolChoice = new TrojanOutbound(host, inboundPort, uid);
                                break;
                            case 3:
                                choice = new InboundRejected("the XRAY node offers no inbound the SDK can dial");
                                break choose;
                            default:
                                ErrorLog.unreachable();
                                return null;
                        }
                        final OutboundTransport transport;
                        switch (inbound.transport.ordinal()) {
                            case 0:
                                transport = OutboundTransport.TCP;
                                break;
                            case 1:
                                transport = OutboundTransport.WEBSOCKET;
                                break;
                            case 2:
                                transport = OutboundTransport.GRPC;
                                break;
                            case 3:
                                transport = OutboundTransport.HTTP_UPGRADE;
                                break;
                            case 4:
                                transport = OutboundTransport.XHTTP;
                                break;
                            default:
                                ErrorLog.unreachable();
                                return null;
                        }
                        final SecuritySettings security;
                        switch (inbound.security.ordinal()) {
                            case 0:
                                security = NoSecurity.INSTANCE;
                                break;
                            case 1:
                                security = new TlsSecurity(hostless ? host : blank, inbound.serverName);
                                break;
                            case 2: {
                                final RealitySettings realityParams = inbound.reality;
                                String fingerprint;
                                if (realityParams != null) {
                                    fingerprint = realityParams.fingerprint;
                                    if (fingerprint != null) {
                                        if (!XrayInbounds.FINGERPRINTS.contains(fingerprint)) {
                                            fingerprint = null;
                                        }
                                        if (fingerprint == null) {
                                            fingerprint = "chrome";
                                        }
                                    } else {
                                        fingerprint = "chrome";
                                    }
                                } else {
                                    fingerprint = "chrome";
                                }
                                String serverName = realityParams != null ? realityParams.serverName : null;
                                if (serverName == null) {
                                    serverName = "";
                                }
                                String publicKey = realityParams != null ? realityParams.publicKey : null;
                                if (publicKey == null) {
                                    publicKey = "";
                                }
                                final String shortId = realityParams != null ? realityParams.shortId : null;
                                security = new RealitySecurity(fingerprint, serverName, publicKey, shortId != null ? shortId : blank);
                                break;
                            }
                            default:
                                ErrorLog.unreachable();
                                return null;
                        }
                        choice = new InboundChosen(new Frame(protocolChoice, transport, security, false));
                    }
                }
                if (choice instanceof InboundChosen) {
                    final Frame frame = ((InboundChosen) choice).frame;
                    final int port = frame.protocol.port();
                    if (1 <= port && port < 65536) {
                        return new StartConfigSuccess(new ProxyConfig(ConnectionProtocol.XRAY, xray.host, ok.ipv4, frame, false));
                    }
                    return credentialsError("the inbound's port is not from 1 to 65535");
                } else if (choice instanceof InboundRejected) {
                    return credentialsError(((InboundRejected) choice).reason);
                }
                ErrorLog.unreachable();
                return null;
            } else if (hostValidation instanceof InvalidHost) {
                return credentialsError(((InvalidHost) hostValidation).reason);
            }
            ErrorLog.unreachable();
            return null;
        } else if (protocol == ConnectionProtocol.V2RAY && params instanceof V2RayEndpoint) {
            final V2RayEndpoint v2ray = (V2RayEndpoint) params;
            final String host = v2ray.host;
            final HostCheck hostValidation = parseHost(host);
            if (hostValidation instanceof ValidHost) {
                final ValidHost ok = (ValidHost) hostValidation;
                if (!(uid != null && hasNoControlChars(uid))) {
                    return credentialsError("the credentials have no uid, which the node knows the client by");
                }
                final Set fingerprints = XrayInbounds.FINGERPRINTS;
                final ArrayList inbounds = v2ray.inbounds;
                Object choice;
                if (!inbounds.isEmpty()) {
                    final ArrayList candidates = new ArrayList<>();
                    for (final Object element : inbounds) {
                        final V2RayInbound candidate = (V2RayInbound) element;
                        if (candidate.protocol == V2RayProtocol.VLESS && candidate.security == V2RayInboundSecurity.PLAINTEXT) {
                            continue;
                        }
                        candidates.add(element);
                    }
                    // a VMESS inbound comes first, else the first one left
                    final Iterator candidateIterator = candidates.iterator();
                    Object found;
                    do {
                        if (!candidateIterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = candidateIterator.next();
                    } while (((V2RayInbound) found).protocol != V2RayProtocol.VMESS);
                    V2RayInbound chosen = (V2RayInbound) found;
                    if (chosen == null && (chosen = (V2RayInbound) CollectionUtil.firstOrNull(candidates)) == null) {
                        choice = new InboundRejected("the V2RAY node offers plaintext VLESS only");
                    } else {
                        final int chosenPort = chosen.port;
                        final OutboundProtocol choiceProtocol;
                        switch (chosen.protocol.ordinal()) {
                            case 0:
                                choiceProtocol = new VlessOutbound(chosenPort, host, false, uid);
                                break;
                            case 1:
                                choiceProtocol = new VmessOutbound(host, chosenPort, uid);
                                break;
                            default:
                                ErrorLog.unreachable();
                                return null;
                        }
                        final OutboundTransport transportType;
                        switch (chosen.transport.ordinal()) {
                            case 0:
                                transportType = OutboundTransport.GRPC;
                                break;
                            case 1:
                                transportType = OutboundTransport.TCP;
                                break;
                            case 2:
                                transportType = OutboundTransport.WEBSOCKET;
                                break;
                            default:
                                ErrorLog.unreachable();
                                return null;
                        }
                        choice = new InboundChosen(new Frame(choiceProtocol, transportType, new HostSecurity(host), false));
                    }
                } else {
                    choice = new InboundRejected("the V2RAY node offers no inbound");
                }
                if (choice instanceof InboundChosen) {
                    final Frame frame = ((InboundChosen) choice).frame;
                    final int port = frame.protocol.port();
                    if (1 <= port && port < 65536) {
                        return new StartConfigSuccess(new ProxyConfig(ConnectionProtocol.V2RAY, v2ray.host, ok.ipv4, frame, true));
                    }
                    return credentialsError("the inbound's port is not from 1 to 65535");
                } else if (choice instanceof InboundRejected) {
                    return credentialsError(((InboundRejected) choice).reason);
                }
                ErrorLog.unreachable();
                return null;
            } else if (hostValidation instanceof InvalidHost) {
                return credentialsError(((InvalidHost) hostValidation).reason);
            }
            ErrorLog.unreachable();
            return null;
        } else if (protocol == ConnectionProtocol.HYSTERIA2 && params instanceof Hysteria2Endpoint) {
            final Hysteria2Endpoint hysteria = (Hysteria2Endpoint) params;
            final HostCheck hostValidation = parseHost(hysteria.host);
            if (hostValidation instanceof ValidHost) {
                final ValidHost ok = (ValidHost) hostValidation;
                final int nodePort = hysteria.port;
                if (!(1 <= nodePort && nodePort < 65536)) {
                    return credentialsError("the node's port is not from 1 to 65535");
                }
                final String password;
                final String auth = hysteria.auth;
                if (auth == null) {
                    password = (uid != null && hasNoControlChars(uid)) ? uid : null;
                    if (password == null) {
                        return credentialsError("the node names no auth and the credentials have no uid");
                    }
                } else {
                    password = hasNoControlChars(auth) ? auth : null;
                    if (password == null) {
                        return credentialsError("the node's auth holds a control character");
                    }
                }
                final String obfsPassword = hysteria.obfsPassword;
                if (obfsPassword != null) {
                    if (!hasNoControlChars(obfsPassword)) {
                        return credentialsError("the Salamander password is under 4 bytes");
                    }
                    final byte[] bytes = obfsPassword.getBytes(TextCharsets.DEFAULT);
                    bytes.getClass();
                    if (bytes.length < 4) {
                        return credentialsError("the Salamander password is under 4 bytes");
                    }
                }
                final String pin = hysteria.pin;
                if (pin != null && !hexHashPattern.matches(pin)) {
                    return credentialsError("the node's pin is not a lowercase hex SHA-256");
                }
                String serverName = hysteria.serverName;
                if (serverName == null || Ipv4Addresses.parse(serverName) != null) {
                    serverName = null;
                }
                if (serverName != null && !isValidHostName(serverName)) {
                    return credentialsError("the node's server name is not a host name");
                }
                final String host = hysteria.host;
                final Integer address = ok.ipv4;
                final int port = hysteria.port;
                final String sni = serverName == null ? (address == null ? host : null) : serverName;
                final Hysteria2Config config = new Hysteria2Config(host, address, port, password, sni, obfsPassword, pin);
                return new StartConfigSuccess(config);
            } else if (hostValidation instanceof InvalidHost) {
                return credentialsError(((InvalidHost) hostValidation).reason);
            }
            ErrorLog.unreachable();
            return null;
        }
        return credentialsError("the endpoint is not of the node type's class");
    }

    public static StartConfigFailure credentialsError(final String message) {
        return new StartConfigFailure(TunnelsServiceError.EmptyCredentials.INSTANCE, message);
    }

    public static HostCheck parseHost(final String host) {
        final Integer address = Ipv4Addresses.parse(host);
        if (host.length() == 0) {
            return new InvalidHost("the node's host is empty");
        } else if (StringUtil.contains(host, ':')) {
            return new InvalidHost("the node's host is an IPv6 address or holds a ':': the SDK tunnels IPv4 only");
        } else if (address == null) {
            if (!isValidHostName(host)) {
                return new InvalidHost("the node's host is neither an IPv4 address in dotted decimal nor a host name");
            }
            return new ValidHost(null);
        } else {
            final List knownClasses = SpecialAddressRanges.ipv4Ranges;
            final String description = SpecialAddressRanges.description(address);
            if (description != null) {
                return new InvalidHost("the node's host is in a class no hop may have: " + description);
            }
            return new ValidHost(address);
        }
    }

    public static boolean isValidHostName(final String name) {
        if (name.length() == 0 || name.length() > 253) {
            return false;
        }
        final List labels = StringUtil.split(name, new char[]{'.'});
        if (!labels.isEmpty()) {
            for (final String label : (List<String>) labels) {
                if (!(label.length() > 0)) {
                    return false;
                }
                if (label.length() == 0) {
                    Failures.noSuchElement("Char sequence is empty.");
                    return false;
                }
                if (label.charAt(0) == '-' || StringUtil.lastChar(label) == '-') {
                    return false;
                }
                for (int i = 0; i < label.length(); i++) {
                    final char c = label.charAt(i);
                    if ((!('a' <= c && c < '{')) && (!('A' <= c && c < '[')) && (!('0' <= c && c < ':')) && c != '-') {
                        return false;
                    }
                }
            }
        }
        // a last label that reads as a decimal or 0x-hex number makes no host name
        final String last = (String) CollectionUtil.last(labels);
        if (last.length() >= 2 && last.charAt(0) == '0' && (last.charAt(1) == 'x' || last.charAt(1) == 'X')) {
            final String digits = StringUtil.drop(2, last);
            for (int i = 0; i < digits.length(); i++) {
                final char c = digits.charAt(i);
                if ((!('0' <= c && c < ':')) && (!('a' <= c && c < 'g')) && (!('A' <= c && c < 'G'))) {
                    return true;
                }
            }
            return false;
        }
        for (int i = 0; i < last.length(); i++) {
            final char c = last.charAt(i);
            if ('0' <= c && c < ':') {
                continue;
            }
            return true;
        }
        return false;
    }

    public static boolean hasNoControlChars(final String text) {
        if (text.length() > 0) {
            for (int i = 0; i < text.length(); i++) {
                if (Character.isISOControl(text.charAt(i))) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    public static ArrayList collectSecrets(final ConnectParams where) {
        where.getClass();
        final LinkedHashSet secrets = new LinkedHashSet<>();
        addKeyVariants(secrets, where.privateKey);
        final String uid = where.uid;
        if (uid != null) {
            secrets.add(uid);
        }
        final String secret = where.secret;
        if (secret != null) {
            secrets.add(secret);
        }

        final NodeEndpoint params = where.endpoint;
        if (params instanceof AmneziaEndpoint) {
            final AmneziaEndpoint amnezia = (AmneziaEndpoint) params;
            for (final Map.Entry entry : (Set<Map.Entry>) (Set) amnezia.settings.entrySet()) {
                final String name = (String) entry.getKey();
                final String value = (String) entry.getValue();
                if (TextCompare.sameText(name, "HeaderProtectionKey", true)) {
                    addKeyVariants(secrets, value);
                }
            }
        } else if (params instanceof Hysteria2Endpoint) {
            final Hysteria2Endpoint hysteria = (Hysteria2Endpoint) params;
            final String auth = hysteria.auth;
            if (auth != null) {
                secrets.add(auth);
            }
            final String obfsPassword = hysteria.obfsPassword;
            if (obfsPassword != null) {
                secrets.add(obfsPassword);
            }
        } else if (params instanceof XrayEndpoint) {
            for (final XrayInbound inbound : (ArrayList<XrayInbound>) ((XrayEndpoint) params).inbounds) {
                final String inboundSecret = inbound.secret;
                if (inboundSecret != null) {
                    secrets.add(inboundSecret);
                }
            }
        } else if (!(params instanceof WireGuardEndpoint || params instanceof V2RayEndpoint)) {
            ErrorLog.unreachable();
            return null;
        }

        final ArrayList nonEmpty = new ArrayList<>();
        final Iterator iterator = secrets.iterator();
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            if (((String) next).length() > 0) {
                nonEmpty.add(next);
            }
        }
        return nonEmpty;
    }

    // adds the text, its trimmed form and, for a 32-byte base64 key, its base64 and hex spellings
    public static final void addKeyVariants(final LinkedHashSet variants, final String key) {
        if (key != null && key.length() != 0) {
            variants.add(key);
            variants.add(StringUtil.trim(key).toString());
            final String str = StringUtil.trim(key).toString();
            str.getClass();
            RawKey decoded = null;
            decode: {
                byte[] bytes;
                try {
                    bytes = Base64.getDecoder().decode(str);
                } catch (IllegalArgumentException e) {
                    break decode;
                }
                if (bytes.length == 32) {
                    decoded = new RawKey(bytes);
                }
            }
            if (decoded != null) {
                final String[] forms = new String[4];
                final byte[] raw = decoded.bytes;
                String export = Base64.getEncoder().encodeToString(raw);
                export.getClass();
                forms[0] = export;
                final String padded = Base64.getEncoder().encodeToString(raw);
                padded.getClass();
                forms[1] = StringUtil.trimEnd(padded, '=');
                forms[2] = decoded.toHex();
                export = decoded.toHex().toUpperCase(Locale.ROOT);
                export.getClass();
                forms[3] = export;
                final List formList = ArrayUtil.toList(forms);
                CollectionAdditions.addAll(variants, formList);
            }
        }
    }

    public static StartConfigResult buildWireGuardConfig(
            final ConnectParams item, final WireGuardEndpoint endpoint, final Map settings, final WireGuardFlavor flavor) {
        final String privateKeyText = item.privateKey;
        if (privateKeyText != null) {
            RawKey privateKey = null;
            decodePrivate: {
                byte[] bytes;
                try {
                    bytes = Base64.getDecoder().decode(privateKeyText);
                } catch (IllegalArgumentException e) {
                    break decodePrivate;
                }
                if (bytes.length == 32) {
                    privateKey = new RawKey(bytes);
                }
            }
            if (privateKey != null) {
                final String publicKeyText = endpoint.publicKey;
                publicKeyText.getClass();
                RawKey publicKey = null;
                decodePublic: {
                    byte[] bytes;
                    try {
                        bytes = Base64.getDecoder().decode(publicKeyText);
                    } catch (IllegalArgumentException e) {
                        break decodePublic;
                    }
                    if (bytes.length == 32) {
                        publicKey = new RawKey(bytes);
                    }
                }
                if (publicKey == null) {
                    return credentialsError("the node's public key is not 32 bytes of base64");
                }
                final Integer clientAddress = Ipv4Addresses.parse(endpoint.clientAddress);
                if (clientAddress != null) {
                    final int address = clientAddress;
                    final Iterator ranges = SpecialAddressRanges.unroutableRanges.iterator();
                    Object found;
                    do {
                        if (!ranges.hasNext()) {
                            found = null;
                            break;
                        }
                        found = ranges.next();
                    } while (!((IpRange) found).network.contains(address));
                    final IpRange range = (IpRange) found;
                    final String description = range != null ? range.description : null;
                    if (description != null) {
                        return credentialsError("the client address is " + description);
                    }
                    final HostCheck hostValidation = parseHost(endpoint.host);
                    if (hostValidation instanceof ValidHost) {
                        final ValidHost ok = (ValidHost) hostValidation;
                        final int nodePort = endpoint.port;
                        if (1 <= nodePort && nodePort < 65536) {
                            final AmneziaParameters amneziaParameters;
                            if (flavor == WireGuardFlavor.AMNEZIAWG) {
                                final AmneziaParameters emptyParameters = AmneziaParameters.EMPTY;
                                final boolean empty = settings.isEmpty();
                                final EnumEntries entries = AmneziaParameter.ENTRIES;
                                Object result;
                                parse: {
                                    if (!empty) {
                                        final Map normalized = new LinkedHashMap<>();
                                        RawKey headerKey = null;
                                        for (final Map.Entry entry : (Set<Map.Entry>) settings.entrySet()) {
                                            final String key = (String) entry.getKey();
                                            final String value = (String) entry.getValue();
                                            final Iterator entryIterator = entries.iterator();
                                            Object match;
                                            do {
                                                if (!entryIterator.hasNext()) {
                                                    match = null;
                                                    break;
                                                }
                                                match = entryIterator.next();
                                            } while (!((AmneziaParameter) match).key.equalsIgnoreCase(key));
                                            final AmneziaParameter parameter = (AmneziaParameter) match;
                                            if (parameter == null) {
                                                result = new AmneziaInvalid("an AmneziaWG parameter has a name the SDK does not know");
                                                break parse;
                                            }
                                            final ParameterKind kind = parameter.kind;
                                            final String prefix = "".concat(parameter.key);
                                            final String problem;
                                            if (AmneziaText.hasForbiddenChar(parameter, value)) {
                                                problem = prefix.concat(" holds a control character or '='");
                                            } else if (AmneziaText.hasUnpairedSurrogate(value)) {
                                                problem = prefix.concat(" holds an unpaired surrogate");
                                            } else if (StringUtil.isBlank(value)) {
                                                problem = prefix.concat(" is empty");
                                            } else {
                                                switch (kind.ordinal()) {
                                                    case 0:
                                                        problem = prefix.concat(" is not a number from 0 to 65535");
                                                        break;
                                                    case 1:
                                                        problem = prefix.concat(" is not a number or a range of numbers from 0 to 4294967295");
                                                        break;
                                                    case 2:
                                                        problem = prefix.concat(" is not valid");
                                                        break;
                                                    case 3:
                                                        problem = new StringBuilder(prefix)
                                                                .append(" is not 32 bytes of base64 (")
                                                                .append(value.length()).append(" characters)")
                                                                .toString();
                                                        break;
                                                    case 4:
                                                        problem = prefix.concat(" is not valid");
                                                        break;
                                                    default:
                                                        ErrorLog.unreachable();
                                                        return null;
                                                }
                                            }
                                            final AmneziaInvalid invalid = new AmneziaInvalid(problem);
                                            if (!AmneziaText.hasForbiddenChar(parameter, value) && !AmneziaText.hasUnpairedSurrogate(value)) {
                                                String normalizedValue = StringUtil.trim(value).toString();
                                                if (normalizedValue.length() == 0) {
                                                    result = invalid;
                                                    break parse;
                                                }
                                                switch (kind.ordinal()) {
                                                    case 0: {
                                                        final Long number = AmneziaText.parseBounded(65535L, normalizedValue);
                                                        normalizedValue = number != null ? String.valueOf(number.longValue()) : null;
                                                        break;
                                                    }
                                                    case 1: {
                                                        final List bounds = StringUtil.split(normalizedValue, new char[]{'-'});
                                                        if (bounds.size() <= 2) {
                                                            final Long low = AmneziaText.parseBounded(4294967295L, (String) bounds.get(0));
                                                            if (low != null) {
                                                                final long lowValue = low;
                                                                if (bounds.size() == 1) {
                                                                    normalizedValue = String.valueOf(lowValue);
                                                                } else {
                                                                    final Long high = AmneziaText.parseBounded(4294967295L, (String) bounds.get(1));
                                                                    if (high != null) {
                                                                        final long highValue = high;
                                                                        if (lowValue <= highValue) {
                                                                            normalizedValue = lowValue + "-" + highValue;
                                                                        } else {
                                                                            normalizedValue = null;
                                                                        }
                                                                    } else {
                                                                        normalizedValue = null;
                                                                    }
                                                                }
                                                            } else {
                                                                normalizedValue = null;
                                                            }
                                                        } else {
                                                            normalizedValue = null;
                                                        }
                                                        break;
                                                    }
                                                    case 2:
                                                        break;
                                                    case 3: {
                                                        RawKey decoded = null;
                                                        decodeHeader: {
                                                            byte[] bytes;
                                                            try {
                                                                bytes = Base64.getDecoder().decode(normalizedValue);
                                                            } catch (IllegalArgumentException e) {
                                                                break decodeHeader;
                                                            }
                                                            if (bytes.length == 32) {
                                                                decoded = new RawKey(bytes);
                                                            }
                                                        }
                                                        if (decoded != null) {
                                                            normalizedValue = decoded.toHex();
                                                            headerKey = decoded;
                                                        } else {
                                                            normalizedValue = null;
                                                        }
                                                        break;
                                                    }
                                                    case 4: {
                                                        final Set trueValues = AmneziaParameters.TRUE_VALUES;
                                                        final Locale locale = Locale.ROOT;
                                                        final String lower = normalizedValue.toLowerCase(locale);
                                                        if (trueValues.contains(lower)) {
                                                            normalizedValue = "1";
                                                        } else {
                                                            normalizedValue = "0";
                                                        }
                                                        break;
                                                    }
                                                    default:
                                                        ErrorLog.unreachable();
                                                        return null;
                                                }
                                                if (normalizedValue != null) {
                                                    normalized.put(parameter, normalizedValue);
                                                    continue;
                                                }
                                            }
                                            result = invalid;
                                            break parse;
                                        }
                                        result = new AmneziaValid(new AmneziaParameters(normalized, headerKey));
                                    } else {
                                        result = new AmneziaValid(AmneziaParameters.EMPTY);
                                    }
                                }
                                if (result instanceof AmneziaValid) {
                                    final AmneziaValid valid = (AmneziaValid) result;
                                    final LinkedHashMap defaults = AmneziaParameters.DEFAULTS;
                                    AmneziaParameters checked = valid.parameters;
                                    final Map values = checked.values;
                                    final boolean noValues = values.isEmpty();
                                    final AmneziaParameter jmin = AmneziaParameter.JMIN;
                                    final AmneziaParameter jc = AmneziaParameter.JC;
                                    final AmneziaParameter jmax = AmneziaParameter.JMAX;
                                    if (!noValues) {
                                        final LinkedHashMap completed = new LinkedHashMap<>(values);
                                        if (!completed.containsKey(jc)) {
                                            completed.put(jc, MapLookup.require(jc, defaults));
                                        }
                                        final Set resetValues = AmneziaParameters.RESET_VALUES;
                                        if (resetValues.contains(completed.get(jmin)) || resetValues.contains(completed.get(jmax))) {
                                            completed.put(jmin, MapLookup.require(jmin, defaults));
                                            completed.put(jmax, MapLookup.require(jmax, defaults));
                                        }
                                        final RawKey headerKey = checked.headerKey;
                                        checked = new AmneziaParameters(completed, headerKey);
                                    }
                                    final Map checkedValues = checked.values;
                                    final Iterator limits = AmneziaParameters.LIMITS.entrySet().iterator();
                                    while (true) {
                                        String problem;
                                        check: {
                                            if (limits.hasNext()) {
                                                final Map.Entry entry = (Map.Entry) limits.next();
                                                final AmneziaParameter key = (AmneziaParameter) entry.getKey();
                                                final long limit = ((Number) entry.getValue()).longValue();
                                                if (checked.numberOf(key) <= limit) {
                                                    continue;
                                                }
                                                final String name = AmneziaText.displayName(key);
                                                problem = new StringBuilder(name).append(" is above ").append(limit)
                                                        .toString();
                                            } else {
                                                final long jcValue = checked.numberOf(jc);
                                                final long jminValue = checked.numberOf(jmin);
                                                if (jminValue > checked.numberOf(jmax)) {
                                                    problem = AmneziaText.displayName(jmin).concat(" is above Jmax");
                                                } else if (jcValue <= 0L || jminValue != 0L) {
                                                    for (final AmneziaParameter packet : (List<AmneziaParameter>) AmneziaParameters.PACKET_PARAMETERS) {
                                                        final String packetText = (String) checkedValues.get(packet);
                                                        if (packetText != null) {
                                                            // adds up the bytes that the <tag ...> parts of the I-packet make
                                                            long total = 0L;
                                                            int from = 0;
                                                            boolean sawTag = false;
                                                            IPacketSize size;
                                                            while (true) {
                                                                int open = StringUtil.indexOf(packetText, '<', from, 4);
                                                                if (open >= 0) {
                                                                    final int close = StringUtil.indexOf(packetText, '>', open, 4);
                                                                    if (close >= 0) {
                                                                        from = close + 1;
                                                                        open++;
                                                                        final String tag = packetText.substring(open, close);
                                                                        final ArrayList parts = new ArrayList<>(2);
                                                                        final int length = tag.length();
                                                                        int start = -1;
                                                                        int index = 0;
                                                                        while (true) {
                                                                            if (index < length) {
                                                                                final char c = tag.charAt(index);
                                                                                if ('\t' <= c && c < '\u000e'
                                                                                        || c == ' ' || c == '\u0085'
                                                                                        || c == '\u00a0'
                                                                                        || c == '\u1680' || '\u2000' <= c && c < '\u200b'
                                                                                        || c == '\u2028'
                                                                                        || c == '\u2029'
                                                                                        || c == '\u202f'
                                                                                        || c == '\u205f'
                                                                                        || c == '\u3000') {
                                                                                    if (start >= 0) {
                                                                                        parts.add(tag.substring(start, index));
                                                                                        if (parts.size() == 2) {
                                                                                            break;
                                                                                        }
                                                                                        start = -1;
                                                                                    }
                                                                                } else if (start < 0) {
                                                                                    start = index;
                                                                                }
                                                                                index++;
                                                                                continue;
                                                                            }
                                                                            if (start >= 0) {
                                                                                parts.add(tag.substring(start));
                                                                            }
                                                                            break;
                                                                        }
                                                                        if (!parts.isEmpty()) {
                                                                            final String argument = (String) (1 < parts.size() ? parts.get(1) : "");
                                                                            final String tagName = (String) parts.get(0);
                                                                            final int hashCode = tagName.hashCode();
                                                                            size = IPacketSize.TOO_LONG;
                                                                            tagCheck: {
                                                                                addLength: {
                                                                                    long tagLength;
                                                                                    if (hashCode != 98) {
                                                                                        if (hashCode != 114) {
                                                                                            if (hashCode == 116) {
                                                                                                if (tagName.equals("")) {
                                                                                                    total += 4L;
                                                                                                }
                                                                                                break addLength;
                                                                                            }
                                                                                            if (hashCode != 3222
                                                                                                    ? hashCode != 3633
                                                                                                    ? hashCode != 3634 || !tagName.equals("")
                                                                                                    : !tagName.equals("") : !tagName.equals("")) {
                                                                                                break addLength;
                                                                                            }
                                                                                        } else if (!tagName.equals("")) {
                                                                                            break addLength;
                                                                                        }
                                                                                        final String digits;
                                                                                        if (!StringUtil.startsWith(argument, '+') && !StringUtil.startsWith(argument, '-')) {
                                                                                            digits = argument;
                                                                                        } else {
                                                                                            digits = argument.substring(1);
                                                                                        }
                                                                                        Long number;
                                                                                        parseNumber: {
                                                                                            notNumber: {
                                                                                                if (digits.length() != 0) {
                                                                                                    for (int i = 0; i < digits.length(); i++) {
                                                                                                        final char c = digits.charAt(i);
                                                                                                        if ('0' > c || c >= ':') {
                                                                                                            break notNumber;
                                                                                                        }
                                                                                                    }
                                                                                                    String trimmed = StringUtil.trimStart(digits, '0');
                                                                                                    if (trimmed.length() == 0) {
                                                                                                        trimmed = "0";
                                                                                                    }
                                                                                                    final long magnitude;
                                                                                                    if (trimmed.length() >= 10) {
                                                                                                        magnitude = 65508L;
                                                                                                    } else {
                                                                                                        magnitude = Long.parseLong(trimmed);
                                                                                                    }
                                                                                                    if (StringUtil.startsWith(argument, '-')) {
                                                                                                        number = -magnitude;
                                                                                                        break parseNumber;
                                                                                                    }
                                                                                                    number = magnitude;
                                                                                                    break parseNumber;
                                                                                                }
                                                                                            }
                                                                                            number = null;
                                                                                        }
                                                                                        if (number == null) {
                                                                                            break tagCheck;
                                                                                        }
                                                                                        tagLength = number;
                                                                                        if (tagLength < 0L) {
                                                                                            size = IPacketSize.NEGATIVE_TAG;
                                                                                            break;
                                                                                        }
                                                                                        if (tagLength > 65507L) {
                                                                                            break;
                                                                                        }
                                                                                        total += tagLength;
                                                                                    } else if (tagName.equals("")) {
                                                                                        tagLength = TextBytes.utf8Length(StringUtil.stripPrefix("", argument)) / 2;
                                                                                        total += tagLength;
                                                                                    }
                                                                                }
                                                                                if (total > 65507L) {
                                                                                    break;
                                                                                }
                                                                            }
                                                                            sawTag = true;
                                                                        }
                                                                        continue;
                                                                    }
                                                                }
                                                                size = sawTag && total == 0L ? IPacketSize.EMPTY : IPacketSize.FITS;
                                                                break;
                                                            }
                                                            final int sizeOrdinal = size.ordinal();
                                                            if (sizeOrdinal != 0) {
                                                                final String what;
                                                                if (sizeOrdinal != 1) {
                                                                    if (sizeOrdinal != 2) {
                                                                        if (sizeOrdinal != 3) {
                                                                            ErrorLog.unreachable();
                                                                            return null;
                                                                        }
                                                                        what = "has tags that make an empty I-packet";
                                                                    } else {
                                                                        what = "is an I-packet of more than 65507 bytes";
                                                                    }
                                                                } else {
                                                                    what = "has a tag of negative length";
                                                                }
                                                                problem = AmneziaText.displayName(packet) + " " + what;
                                                                break check;
                                                            }
                                                        }
                                                    }
                                                    final List rangeParameters = CollectionUtil.toList((Iterable) AmneziaParameters.RANGE_PARAMETERS.keySet());
                                                    final Iterator outer = rangeParameters.iterator();
                                                    int position = 0;
                                                    pairs: while (outer.hasNext()) {
                                                        position++;
                                                        final AmneziaParameter first = (AmneziaParameter) outer.next();
                                                        final Iterator inner = CollectionUtil.drop(position, rangeParameters).iterator();
                                                        AmneziaParameter second;
                                                        LongSpan firstRange;
                                                        LongSpan secondRange;
                                                        long firstStart;
                                                        do {
                                                            if (!inner.hasNext()) {
                                                                continue pairs;
                                                            }
                                                            second = (AmneziaParameter) inner.next();
                                                            firstRange = checked.rangeOf(first);
                                                            secondRange = checked.rangeOf(second);
                                                            firstStart = firstRange.start;
                                                        } while (firstStart > secondRange.end || secondRange.start > firstRange.end);
                                                        problem = "" + first.key + " and " + second.key + " overlap";
                                                        break check;
                                                    }
                                                    final String headerKeyText = (String) checkedValues.get(AmneziaParameter.HEADER_PROTECTION_KEY);
                                                    if (headerKeyText != null) {
                                                        keyCheck: for (int i = 0; i < headerKeyText.length(); i++) {
                                                            if (headerKeyText.charAt(i) != '0') {
                                                                final Iterator sized = AmneziaParameters.HEADER_SIZE_PARAMETERS.iterator();
                                                                AmneziaParameter small;
                                                                do {
                                                                    if (!sized.hasNext()) {
                                                                        break keyCheck;
                                                                    }
                                                                    small = (AmneziaParameter) sized.next();
                                                                } while (checked.numberOf(small) >= 12L);
                                                                problem = AmneziaText.displayName(small)
                                                                        .concat(" must be at least 12 with a HeaderProtectionKey");
                                                                break check;
                                                            }
                                                        }
                                                    }
                                                    final Iterator all = entries.iterator();
                                                    AmneziaParameter lineParameter;
                                                    String line;
                                                    do {
                                                        if (!all.hasNext()) {
                                                            final AmneziaParameter low = AmneziaParameter.SECONDS_LOW;
                                                            final LongSpan lowRange = checked.optionalRangeOf(low);
                                                            if (lowRange != null && lowRange.start < 1L) {
                                                                problem = AmneziaText.displayName(low)
                                                                        .concat(" must be at least 1 s at its low end");
                                                                break check;
                                                            }
                                                            final AmneziaParameter high = AmneziaParameter.SECONDS_HIGH;
                                                            final LongSpan highRange = checked.optionalRangeOf(high);
                                                            if (highRange != null && highRange.end > 3074457345L) {
                                                                problem = AmneziaText.displayName(high)
                                                                        .concat(" is above 3074457345 s at its high end");
                                                                break check;
                                                            }
                                                            problem = null;
                                                            break check;
                                                        }
                                                        lineParameter = (AmneziaParameter) all.next();
                                                        line = checked.uapiLine(lineParameter);
                                                    } while (line == null || TextBytes.utf8Length(line) + 1 <= 65536);
                                                    problem = AmneziaText.displayName(lineParameter).concat(" makes a UAPI line of 64 KiB or more");
                                                } else {
                                                    problem = AmneziaText.displayName(jmin).concat(" must be at least 1 when Jc is above 0");
                                                }
                                            }
                                        }
                                        if (problem != null) {
                                            result = new AmneziaInvalid(problem);
                                            break;
                                        }
                                        result = new AmneziaValid(checked);
                                        break;
                                    }
                                } else if (!(result instanceof AmneziaInvalid)) {
                                    ErrorLog.unreachable();
                                    return null;
                                }
                                if (!(result instanceof AmneziaValid)) {
                                    if (result instanceof AmneziaInvalid) {
                                        return credentialsError(((AmneziaInvalid) result).message);
                                    }
                                    ErrorLog.unreachable();
                                    return null;
                                }
                                amneziaParameters = ((AmneziaValid) result).parameters;
                            } else {
                                amneziaParameters = AmneziaParameters.EMPTY;
                            }
                            final String host = endpoint.host;
                            final Integer hostAddress = ok.ipv4;
                            final int port = endpoint.port;
                            final WireGuardConfig config = new WireGuardConfig(flavor, host, hostAddress, port, address, privateKey, publicKey, amneziaParameters);
                            return new StartConfigSuccess(config);
                        }
                        return credentialsError("the node's port is not from 1 to 65535");
                    }
                    if (hostValidation instanceof InvalidHost) {
                        return credentialsError(((InvalidHost) hostValidation).reason);
                    }
                    ErrorLog.unreachable();
                    return null;
                }
                return credentialsError("the client address is not an IPv4 address in dotted decimal");
            }
        }
        return credentialsError("the private key is missing or not 32 bytes of base64");
    }
}
