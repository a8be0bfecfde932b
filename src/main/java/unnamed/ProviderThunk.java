/*
 * No-argument factory whose kind byte selects one of 29 cases. Depending on the case, it returns
 * Unit, calls a static provider on a push, relay, event or sign client class, or builds a new
 * holder, cache, map wrapper, scroll controller, state or config. Cases 20 and 25 create route
 * serializers. Cases 18 and 22 return null, and so does any kind outside 0 to 28, including
 * negative bytes. Each call of a case that uses new builds a new object.
 */
package unnamed;

import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface;
import com.valtatix.android.pulse.domain.SendEventUseCase;
import com.valtatix.android.push.client.PushClient;
import com.valtatix.android.push.notifications.PushMessagingService;
import com.valtatix.sign.client.SignInterface;

import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;
import java.util.UUID;

import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ProviderThunk implements Function0 {

    public final byte kind;

    public ProviderThunk(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return PushClient.d();
            case 2:
                return PushClient.a();
            case 3:
                return PushClient.c();
            case 4:
                return PushClient.b();
            case 5:
                return PushMessagingService.b();
            case 6:
                return PushMessagingService.a();
            case 7:
                return RelayJsonRpcInteractorInterface.d();
            case 8:
                return RelayJsonRpcInteractorInterface.e();
            case 9:
                return RelayJsonRpcInteractorInterface.g();
            case 10:
                return RelayJsonRpcInteractorInterface.s();
            case 11:
                return RelayJsonRpcInteractorInterface.r();
            case 12:
                return RelayJsonRpcInteractorInterface.j();
            case 13:
                CacheEntry cacheEntry = new CacheEntry();
                return cacheEntry;
            case 14:
                CacheStore cacheStore = new CacheStore();
                return cacheStore;
            case 15:
                ByteHolder byteHolder = new ByteHolder(ByteDefaults.DEFAULT, (byte) 0);
                return byteHolder;
            case 16:
                // The same ValueDefaults instance fills both slots.
                ValueHolder valueHolder = new ValueHolder(ValueDefaults.INSTANCE, ValueDefaults.INSTANCE, (byte) 1);
                return valueHolder;
            case 17:
                // Each call wraps its own empty LinkedHashMap, so holders made by separate calls
                // share no entries.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                return new LinkedMapHolder(linkedHashMap);
            case 18:
                return null;
            case 19:
                ScrollableController scrollableController = new ScrollableController(0);
                return scrollableController;
            case 20:
                // A new route serializer with no annotations on every call.
                return new ObjectSerializer("io.fenvetra.dvpn.feature.phone.navigation.SearchRoute", SearchRoute.INSTANCE, new Annotation[0]);
            case 21:
                // State seeded with Boolean.FALSE.
                return StateFactory.of(Boolean.FALSE);
            case 22:
                return null;
            case 23:
                return SendEventUseCase.a();
            case 24:
                // A new random identifier is made on every call, so repeated invokes hand out
                // different strings.
                String randomUUID = UUID.randomUUID().toString();
                return randomUUID;
            case 25:
                // Same pattern as case 20, for the settings route object.
                return new ObjectSerializer("io.fenvetra.dvpn.feature.phone.navigation.SettingsRoute", SettingsRoute.INSTANCE, new Annotation[0]);
            case 26:
                // Built from the five ClientDefaults constants, FIRST through FIFTH in order.
                return new ClientConfig(ClientDefaults.FIRST, ClientDefaults.SECOND, ClientDefaults.THIRD, ClientDefaults.FOURTH, ClientDefaults.FIFTH);
            case 27:
                // Built from SignDefaults FIRST through FOURTH followed by SIXTH.
                return new SignConfig(SignDefaults.FIRST, SignDefaults.SECOND, SignDefaults.THIRD, SignDefaults.FOURTH, SignDefaults.SIXTH);
            case 28:
                return SignInterface.b();
            default:
                return null;
        }
    }
}
