/*
 * A single Function1 whose behaviour is chosen by kind: kinds 0 and 1 push the boolean flag into
 * the payload and bind it to the incoming ConnectionSource, kind 2 wires a Function0 callback onto
 * a ValueConsumer, and any other kind appends outbound JSON objects to a ConfigBuilder's element
 * list. Each branch casts the payload and the argument to the types it expects, so a kind paired
 * with the wrong payload fails with ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public final class ConfigBuilderFunction implements Function1 {
    public final Object payload;
    public final boolean flag;
    public final byte kind;

    public ConfigBuilderFunction(byte kind, Object obj, boolean flag) {
        this.kind = kind;
        payload = obj;
        this.flag = flag;
    }

    public ConfigBuilderFunction(boolean flag, Function0 function) {
        // Fixes kind 2, the branch that expects a Function0 payload.
        this.kind = 0x02;
        this.flag = flag;
        payload = function;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0x00: {
                DualToggle toggle = (DualToggle) payload;
                ConnectionSource source = (ConnectionSource) object;
                // Both halves of the toggle receive the same flag before the source is bound with
                // binding tag 0.
                toggle.first.applyFlag(flag);
                toggle.second.setFlag(flag);
                return new SourceBinding(source, toggle, (byte) 0);
            }
            case 0x01: {
                FlagTarget target = (FlagTarget) payload;
                ConnectionSource source = (ConnectionSource) object;
                target.setFlag(flag);
                return new SourceBinding(source, target, (byte) 1);
            }
            case 0x02: {
                Function0 function0 = (Function0) payload;
                ValueConsumer valueCallback = (ValueConsumer) object;
                ValueActions.attachAction(valueCallback, new FunctionAdapter(function0, (byte) 21));
                ValueActions.attachHandler(valueCallback, null, new HandlerLambda((byte) 4));
                // A false flag also sends INACTIVE to the consumer straight away.
                if (!flag) {
                    valueCallback.accept(ColumnDefinitions.INACTIVE, Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            default: {
                Frame frameAnnotation = (Frame) payload;
                ConfigBuilder singBoxConfigWriter = (ConfigBuilder) object;
                ArrayList outbounds = singBoxConfigWriter.elements;
                String fragmentTag = frameAnnotation.useFragment ? "fragment" : null;
                // Appends in a fixed order: proxy, then proxy-udp443 only when flag is set, then
                // the fragment config only when useFragment is set, then direct and block. With
                // both set, that adds five entries.
                outbounds.add(AppUtilities.buildOutbound(frameAnnotation, "proxy", flag ? "xtls-rprx-vision" : null, fragmentTag));
                if (flag) {
                    outbounds.add(AppUtilities.buildOutbound(frameAnnotation, "proxy-udp443", "xtls-rprx-vision-udp443", fragmentTag));
                }
                if (frameAnnotation.useFragment) {
                    outbounds.add(AppUtilities.buildFragmentConfig());
                }
                // LinkedHashMap keeps tag before protocol in the resulting JSON object.
                Map map = new LinkedHashMap<>();
                map.put("tag", JsonElementKt.JsonPrimitive("direct"));
                map.put("protocol", JsonElementKt.JsonPrimitive("freedom"));
                outbounds.add(new JsonObject(map));
                Map map2 = new LinkedHashMap<>();
                map2.put("tag", JsonElementKt.JsonPrimitive("block"));
                map2.put("protocol", JsonElementKt.JsonPrimitive("blackhole"));
                outbounds.add(new JsonObject(map2));
                return Unit.INSTANCE;
            }
        }
    }
}
