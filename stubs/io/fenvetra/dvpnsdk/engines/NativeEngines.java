// Stand-in for the native engines library (WireGuard/AmneziaWG, Xray, Hysteria 2, probes): keeps its hops in memory and answers in JSON.
package io.fenvetra.dvpnsdk.engines;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SNIHostName;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NativeEngines {
    public static final NativeEngines INSTANCE = new NativeEngines();
    public static final NativeEngines a = INSTANCE;

    /** One started hop: its kind, the handle it runs through (0 for none) and its socks port. */
    private static final class Hop {
        final String kind;
        int via;
        int socksPort;
        long probes;
        /** The TUN descriptor a WireGuard hop is attached to, or -1. */
        int fd = -1;
        /** When the node last answered a handshake (epoch seconds); a start counts as one. */
        long lastHandshake = System.currentTimeMillis() / 1000;

        Hop(String kind, int via) {
            this.kind = kind;
            this.via = via;
        }
    }

    private final Map<Integer, Hop> hops = new HashMap<>();
    private final Map<Integer, ArrayDeque<JSONObject>> events = new HashMap<>();
    private int nextHandle = 1;
    private String dns;
    private JSONObject protectPolicy;

    private NativeEngines() {
    }

    /** Starts a WireGuard or AmneziaWG hop from {"kind", "uapi", "via", "mtu"}; answers its handle and MTU. */
    public synchronized String wgStart(String spec) {
        JSONObject json = object(spec);
        if (json == null) return error("CONFIG", "the start spec is not a JSON object");
        String uapi = json.optString("uapi", "");
        String bad = checkUapi(uapi, true);
        if (bad != null) return error("CONFIG", bad);
        int via = json.optInt("via", 0);
        if (via != 0 && !hops.containsKey(via)) return error("CLOSED", "the hop to run through is gone");
        int mtu = json.optInt("mtu", 1420);
        if (mtu < 1280 || mtu > 1500) return error("CONFIG", "mtu must be within 1280 and 1500");
        int handle = start(json.optString("kind", "wireguard"), via);
        return obj("first", handle, "second", mtu).toString();
    }

    /** Replaces a WireGuard hop's settings with UAPI text; null when taken. */
    public synchronized String wgSetConfig(int handle, String uapi) {
        Hop hop = hops.get(handle);
        if (hop == null) return error("CLOSED", "no hop has this handle");
        if (!hop.kind.equals("wireguard") && !hop.kind.equals("amneziawg")) return error("ROLE", "the hop is not WireGuard");
        String bad = checkUapi(uapi, false);
        return bad == null ? null : error("CONFIG", bad);
    }

    /** Gives a WireGuard hop a netstack with a socks server from {"socks":{"port"}}; answers the socks port. */
    public synchronized String wgUseNetstack(int handle, String spec) {
        Hop hop = hops.get(handle);
        if (hop == null) return error("CLOSED", "no hop has this handle");
        JSONObject json = object(spec);
        if (json == null) return error("CONFIG", "the netstack spec is not a JSON object");
        hop.socksPort = port(json.optJSONObject("socks"));
        return obj("result", hop.socksPort).toString();
    }

    /** Starts a Hysteria 2 hop from {"server": "host:port", "auth"}, through via when it is not 0. */
    public synchronized String hysteriaStart(String spec, int via) {
        JSONObject json = object(spec);
        if (json == null) return error("CONFIG", "the Hysteria config is not a JSON object");
        if (!json.optString("server").matches(".+:\\d{1,5}")) return error("CONFIG", "server must be host:port");
        if (json.optString("auth", "").isEmpty()) return error("CONFIG", "auth is missing");
        if (via > 0 && !hops.containsKey(via)) return error("CLOSED", "the hop to run through is gone");
        int handle = start("hysteria", via);
        Hop hop = hops.get(handle);
        hop.socksPort = port(json.optJSONObject("socks5"));
        return obj("id", handle, "socksPort", hop.socksPort, "enabled", !json.optBoolean("disableUdp", false)).toString();
    }

    /** Sends a probe through a hop; answers an id that is new for every probe. */
    public synchronized String hopProbe(int handle, String query) {
        Hop hop = hops.get(handle);
        if (hop == null) return error("CLOSED", "no hop has this handle");
        if (object(query) == null) return error("CONFIG", "the probe is not a JSON object");
        hop.probes++;
        return obj("result", handle + "-" + hop.probes).toString();
    }

    /** Starts an Xray instance from its JSON config; answers the instance's handle as its message. */
    public synchronized String xrayStart(String config, String assetDir, String options) {
        JSONObject json = object(config);
        if (json == null) return error("CONFIG", "the Xray config is not a JSON object");
        JSONArray outbounds = json.optJSONArray("outbounds");
        if (outbounds == null || outbounds.length() == 0) return error("CONFIG", "the Xray config has no outbounds");
        if (json.optJSONArray("inbounds") == null) return error("CONFIG", "the Xray config has no inbounds");
        if (object(options) == null) return error("CONFIG", "the options are not a JSON object");
        int handle = start("xray", 0);
        return obj("message", String.valueOf(handle)).toString();
    }

    /** Stops a hop (or an Xray instance); null when done. */
    public synchronized String hopStop(int handle) {
        if (hops.remove(handle) == null) return error("CLOSED", "no hop has this handle");
        events.remove(handle);
        return null;
    }

    /** Attaches a WireGuard hop to the TUN descriptor; null when done. */
    public synchronized String wgAttach(int handle, int fd) {
        Hop hop = hops.get(handle);
        if (hop == null) return error("CLOSED", "no hop has this handle");
        if (!hop.kind.equals("wireguard") && !hop.kind.equals("amneziawg")) return error("ROLE", "the hop is not WireGuard");
        if (fd < 0) return error("CONFIG", "the descriptor is not valid");
        hop.fd = fd;
        return null;
    }

    /** Detaches a WireGuard hop from the TUN; null when done. */
    public synchronized String wgDetach(int handle) {
        Hop hop = hops.get(handle);
        if (hop == null) return error("CLOSED", "no hop has this handle");
        hop.fd = -1;
        return null;
    }

    /** A hop's status: {"alive", "handshake": {"lastEpochSecond"}} for WireGuard. */
    public synchronized String hopStatus(int handle) {
        Hop hop = hops.get(handle);
        if (hop == null) return error("CLOSED", "no hop has this handle");
        JSONObject status = obj("alive", true);
        if (hop.kind.equals("wireguard") || hop.kind.equals("amneziawg")) {
            try {
                status.put("handshake", obj("lastEpochSecond", hop.lastHandshake));
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }
        return status.toString();
    }

    /** Makes a hop dial through another hop; null when done. */
    public synchronized String hopHandoff(int handle, int via) {
        Hop hop = hops.get(handle);
        if (hop == null || !hops.containsKey(via)) return error("CLOSED", "no hop has this handle");
        hop.via = via;
        return null;
    }

    /** The next event of a hop ({"code", "message", "details"}), or null when none is waiting. */
    public synchronized String pollEvent(short handle) {
        ArrayDeque<JSONObject> queue = events.get((int) handle);
        JSONObject event = queue == null ? null : queue.poll();
        return event == null ? null : event.toString();
    }

    /** Sets the resolver that hops use, as "ip:port". */
    public synchronized String setDns(String ipPort) {
        if (ipPort == null || !ipPort.matches("[0-9a-fA-F.:\\[\\]]+:\\d{1,5}")) return error("CONFIG", "the resolver must be ip:port");
        dns = ipPort;
        return null;
    }

    /** Sets which sockets the engines protect from the tunnel. */
    public synchronized String setProtectPolicy(String policy) {
        JSONObject json = object(policy);
        if (json == null) return error("CONFIG", "the policy is not a JSON object");
        protectPolicy = json;
        return null;
    }

    /** Makes a TLS handshake with ip:port and answers the SHA-256 of the leaf certificate. */
    public String tlsLeafSha256(String ip, int port, String sni, int connectTimeoutMs, int timeoutMs) {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{new X509TrustManager() {
                public void checkClientTrusted(X509Certificate[] chain, String type) {
                }

                public void checkServerTrusted(X509Certificate[] chain, String type) {
                }

                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            }}, null);
            try (SSLSocket socket = (SSLSocket) context.getSocketFactory().createSocket()) {
                socket.connect(new InetSocketAddress(ip, port), connectTimeoutMs);
                socket.setSoTimeout(timeoutMs);
                if (sni != null) {
                    SSLParameters parameters = socket.getSSLParameters();
                    parameters.setServerNames(java.util.List.of(new SNIHostName(sni)));
                    socket.setSSLParameters(parameters);
                }
                socket.startHandshake();
                Certificate leaf = socket.getSession().getPeerCertificates()[0];
                StringBuilder hex = new StringBuilder();
                for (byte b : MessageDigest.getInstance("SHA-256").digest(leaf.getEncoded())) {
                    hex.append(String.format("%02x", b & 0xff));
                }
                return obj("sha256", hex.toString()).toString();
            }
        } catch (SocketTimeoutException e) {
            return error("TIMEOUT", "the TLS handshake timed out");
        } catch (IOException e) {
            return error("HANDSHAKE", "no TLS handshake: " + e.getMessage());
        } catch (Exception e) {
            return error("INTERNAL", e.toString());
        }
    }

    private int start(String kind, int via) {
        int handle = nextHandle++;
        hops.put(handle, new Hop(kind, via));
        ArrayDeque<JSONObject> queue = new ArrayDeque<>();
        queue.add(obj("code", 0, "message", "started", "details", kind));
        queue.add(obj("code", 1, "message", "up", "details", via == 0 ? "direct" : "via " + via));
        events.put(handle, queue);
        return handle;
    }

    /** Null when the UAPI text is well formed: key=value lines, with a key and an endpoint for a start. */
    private static String checkUapi(String uapi, boolean start) {
        boolean key = false;
        boolean peer = false;
        boolean endpoint = false;
        for (String line : uapi.split("\n")) {
            if (line.isEmpty()) continue;
            int eq = line.indexOf('=');
            if (eq <= 0) return "uapi line without key=value: " + line;
            String name = line.substring(0, eq);
            String value = line.substring(eq + 1);
            if ((name.equals("private_key") || name.equals("public_key") || name.equals("preshared_key"))
                    && !value.matches("[0-9a-f]{64}")) return name + " must be 64 hex characters";
            if (name.equals("endpoint") && !value.matches(".+:\\d{1,5}")) return "endpoint must be host:port";
            key |= name.equals("private_key");
            peer |= name.equals("public_key");
            endpoint |= name.equals("endpoint");
        }
        if (start && !(key && peer && endpoint)) return "uapi needs private_key, public_key and endpoint";
        return null;
    }

    /** A socks port: the one asked for, or a free one for 0. */
    private static int port(JSONObject socks) {
        int wanted = socks == null ? 0 : socks.optInt("port", 0);
        if (wanted > 0) return wanted;
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            return 1080;
        }
    }

    private static JSONObject obj(Object... pairs) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < pairs.length; i += 2) json.put((String) pairs[i], pairs[i + 1]);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return json;
    }

    private static JSONObject object(String text) {
        if (text == null) return null;
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }

    /** The engines' error answer, read as OptionalPayload's "error" (code as title, text as subtitle). */
    private static String error(String code, String message) {
        return obj("error", obj("title", code, "subtitle", message)).toString();
    }
}
