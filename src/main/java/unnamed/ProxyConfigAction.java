package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonArray;

/**
 * Fills in part of a loopback SOCKS setup from `proxy`; `kind` picks which part. invoke mutates
 * the object it is given and returns the same Unit.INSTANCE value from every branch.
 */
public final class ProxyConfigAction implements Function1 {
    /**
     * Any value other than 0, 2 or 3 takes the inbound path, the same as 1.
     */
    public final byte kind;
    public final LocalProxy proxy;

    public ProxyConfigAction(LocalProxy host, byte kind) {
        this.kind = kind;
        this.proxy = host;
    }

    @Override
    public final Object invoke(Object serverConfig) {
        Unit localProxy = Unit.INSTANCE;

        LocalProxy server = this.proxy;
        // 0: socks settings, 1 and default: socks inbound, 2: outbound server, 3: account
        switch (this.kind) {
            case 1:
                // The inbound kinds expect a JsonArrayBuilder and the others a JsonObjectBuilder;
                // passing the wrong builder throws ClassCastException at the cast.
                JsonArrayBuilder xrayInbound = (JsonArrayBuilder) serverConfig;
                // Dereferences the argument so a null builder fails immediately.
                xrayInbound.getClass();

                JsonObjectBuilder localProxyServer = new JsonObjectBuilder();
                hh0.s0(localProxyServer, "tag", "socks-in");
                hh0.s0(localProxyServer, "listen", "127.0.0.1");
                hh0.r0(localProxyServer, "port", server.port);
                hh0.s0(localProxyServer, "protocol", "socks");
                hh0.u0(localProxyServer, "settings", new ProxyConfigAction(server, (byte) 0));
                // Sniffing settings are supplied by a TypeConverters action with variant 20.
                hh0.u0(localProxyServer, "sniffing", new TypeConverters((byte) 20));

                JsonObject inboundConfig = localProxyServer.a();
                // The finished object is appended straight to the array builder's list a, so
                // calling this action repeatedly adds one inbound per call.
                xrayInbound.a.add(inboundConfig);

                return localProxy;

            case 0:
                JsonObjectBuilder xraySettings = (JsonObjectBuilder) serverConfig;
                xraySettings.getClass();

                hh0.q0(xraySettings, "udp", Boolean.TRUE);
                hh0.s0(xraySettings, "auth", "password");

                ArrayList acctList = new ArrayList<>();
                ProxyConfigAction accountAction = new ProxyConfigAction(server, (byte) 3);
                JsonObjectBuilder account = new JsonObjectBuilder();
                // The account action is invoked directly on its own builder, so the accounts array
                // always holds exactly one entry.
                accountAction.invoke(account);
                acctList.add(account.a());

                // b takes the value first and the key second.
                xraySettings.b(new JsonArray(acctList), "accounts");
                return localProxy;

            case 2:
                JsonObjectBuilder baseServerConfig = (JsonObjectBuilder) serverConfig;
                baseServerConfig.getClass();

                // Same loopback address and port as the inbound, so with the same proxy this
                // outbound targets the socks inbound built above.
                hh0.s0(baseServerConfig, "address", "127.0.0.1");
                hh0.r0(baseServerConfig, "port", server.port);
                hh0.s0(baseServerConfig, "user", server.hostName);
                hh0.s0(baseServerConfig, "pass", server.hostAddress);

                return localProxy;
            case 3:
                JsonObjectBuilder base = (JsonObjectBuilder) serverConfig;
                base.getClass();

                hh0.s0(base, "user", server.hostName);
                hh0.s0(base, "pass", server.hostAddress);

                return localProxy;
            default:
                // Identical to case 1, so unknown kinds still yield a socks inbound.
                JsonArrayBuilder xrayInboundLocal = (JsonArrayBuilder) serverConfig;
                xrayInboundLocal.getClass();

                JsonObjectBuilder localProxyServerLocal = new JsonObjectBuilder();
                hh0.s0(localProxyServerLocal, "tag", "socks-in");
                hh0.s0(localProxyServerLocal, "listen", "127.0.0.1");
                hh0.r0(localProxyServerLocal, "port", server.port);
                hh0.s0(localProxyServerLocal, "protocol", "socks");
                hh0.u0(localProxyServerLocal, "settings", new ProxyConfigAction(server, (byte) 0));
                hh0.u0(localProxyServerLocal, "sniffing", new TypeConverters((byte) 20));

                JsonObject inboundConfigLocal = localProxyServerLocal.a();
                xrayInboundLocal.a.add(inboundConfigLocal);

                return localProxy;
        }
    }
}
