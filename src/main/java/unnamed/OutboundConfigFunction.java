/*
 * Fills a ProviderConfig builder for one proxy outbound node. Mode 0 picks the list key by node
 * type: "vnext" for VLESS and VMess and "servers" for Trojan. Each list gets a single element,
 * added through UiUtils.addDefinition. For VLESS that element comes from a new instance in mode 1
 * with the same node and string, and it writes address, port and a one-entry "users" array. Each
 * branch that completes returns Unit.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.serialization.json.JsonArray;

/**
 * Mode 0 writes the outbound settings for the node type. Any other mode writes the server entry
 * for a VLESS node.
 */
public final class OutboundConfigFunction implements Function1 {
    /**
     * 0 selects the outbound branch; any other value selects the VLESS server entry.
     */
    public final byte mode;
    public final OutboundProtocol node;
    /**
     * Despite its name, this value is written under "flow", not "id"; when it is null no flow key
     * is written.
     */
    public final String uuid;

    public OutboundConfigFunction(OutboundProtocol node, String str, byte mode) {
        this.mode = mode;
        this.node = node;
        this.uuid = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ProviderConfig providerConfig = (ProviderConfig) obj;
                // The getClass() call makes a null argument fail with NullPointerException before
                // anything is written.
                providerConfig.getClass();
                OutboundProtocol node = this.node;
                if (node instanceof VlessOutbound) {
                    ConfigBuilder configBuilder = new ConfigBuilder();
                    // Passes the same node and flow value in mode 1, so the element is filled by
                    // the default branch below.
                    UiUtils.addDefinition(configBuilder, new OutboundConfigFunction(node, this.uuid, (byte) 1));
                    providerConfig.put(new JsonArray(configBuilder.elements), "vnext");
                } else if (node instanceof VmessOutbound) {
                    ConfigBuilder configBuilder2 = new ConfigBuilder();
                    // VMess and Trojan elements are filled by ItemResolver, with the mode byte
                    // choosing between them.
                    UiUtils.addDefinition(configBuilder2, new ItemResolver(node, (byte) 0));
                    providerConfig.put(new JsonArray(configBuilder2.elements), "vnext");
                } else if (node instanceof TrojanOutbound) {
                    ConfigBuilder configBuilder3 = new ConfigBuilder();
                    UiUtils.addDefinition(configBuilder3, new ItemResolver(node, (byte) 1));
                    providerConfig.put(new JsonArray(configBuilder3.elements), "servers");
                } else {
                    // Only VLESS, VMess and Trojan are expected here.
                    Errors.unreachable();
                    return null;
                }
                return Unit.INSTANCE;
            default:
                ProviderConfig providerConfig2 = (ProviderConfig) obj;
                providerConfig2.getClass();
                // Address and port come from the node; id, encryption, flow and level go on the
                // single user entry.
                UiUtils.putString(providerConfig2, "address", this.node.getAddress());
                UiUtils.putInteger(providerConfig2, "port", this.node.getPort());
                ArrayList arrayList = new ArrayList();
                ProviderConfig providerConfig3 = new ProviderConfig();
                // The cast holds because only the VLESS branch above creates this mode.
                UiUtils.putString(providerConfig3, "id", ((VlessOutbound) this.node).id);
                UiUtils.putString(providerConfig3, "encryption", "none");
                String str = this.uuid;
                // With a null flow the user entry is {"id":…, "encryption":"none", "level":0}.
                if (str != null) {
                    UiUtils.putString(providerConfig3, "flow", str);
                }
                UiUtils.putInteger(providerConfig3, "level", 0);
                // "users" always holds exactly one entry.
                arrayList.add(providerConfig3.build());
                providerConfig2.put(new JsonArray(arrayList), "users");
                return Unit.INSTANCE;
        }
    }
}
