/*
 * A single Function1 class whose selector byte, fixed at construction, picks one of many unrelated
 * conversions. Some cases pack and unpack animation vectors to and from packed offsets, sizes and
 * rectangles, or read fields. Others hand the argument to query helpers. One is a Koin module body
 * that registers storage and serialization singletons, and the rest fill JSON config objects with
 * fixed keys. Config cases nest: case 20 builds a converter with byte 24 to fill its array. Bytes
 * 26 and above fall to default, which writes the same keys as case 21.
 */
package unnamed;

import com.valtatix.android.sdk.storage.data.dao.VerifyContextQueries;
import com.valtatix.android.sdk.storage.data.dao.VerifyPublicKeyQueries;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.serialization.json.JsonArray;

public final class TypeConverters implements Function1 {
    /**
     * Set by the caller and never changed; invoke switches on it, and any value without its own
     * case runs the default branch.
     */
    public final byte $r8$classId;

    public TypeConverters(byte b) {
        this.$r8$classId = b;
    }

    @Override
    public final Object invoke(Object obj) {
        // Starts at 0 so that case 5 keeps zero when the rounded second component is negative;
        // other cases ignore it.
        int i = 0;
        switch (this.$r8$classId) {
            case 0: {
                long j = ((PackedOffset) obj).packed;
                // The high 32 bits hold v1's float bits and the low 32 bits hold v2's; the int
                // casts keep exactly those halves before Float.intBitsToFloat restores each float.
                return new AnimVector2(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
            }
            case 1: {
                AnimVector2 vector = (AnimVector2) obj;
                int floatToRawIntBits = Float.floatToRawIntBits(vector.v1);
                int floatToRawIntBits2 = Float.floatToRawIntBits(vector.v2);
                // Masking stops sign extension: a negative v2 such as -1.0f would otherwise widen
                // with all high bits set and overwrite v1's bits after the OR.
                long j2 = 4294967295L & floatToRawIntBits2;
                // Inverse of case 0; using raw bits keeps NaN bit patterns, so unpacking returns
                // the same floats.
                return new PackedOffset((((long) floatToRawIntBits) << 32) | j2);
            }
            case 2: {
                long j3 = ((PackedIntOffset) obj).packedValue;
                // Same split as case 0, but the halves are plain ints, so the low half reads as
                // signed: 0xFFFFFFFF becomes -1.
                return new AnimVector2((int) (j3 >> 32), (int) (j3 & 4294967295L));
            }
            case 3: {
                AnimVector2 vector2 = (AnimVector2) obj;
                // Math.round rounds half up, so 2.5 becomes 3 and -2.5 becomes -2 before packing;
                // the low half is masked for the same reason as in case 1.
                int round = Math.round(vector2.v1);
                int round2 = Math.round(vector2.v2);
                long j4 = round2 & 4294967295L;
                return new PackedIntOffset((((long) round) << 32) | j4);
            }
            case 4: {
                long j5 = ((PackedIntSize) obj).packedValue;
                // First component from the high half and second from the low half, mirroring how
                // case 5 packs them.
                return new AnimVector2((int) (j5 >> 32), (int) (j5 & 4294967295L));
            }
            case 5: {
                AnimVector2 vector3 = (AnimVector2) obj;
                int round3 = Math.round(vector3.v1);
                // Both components are clamped at zero: an input of (-0.6, 3.4) rounds to (-1, 3)
                // and packs as (0, 3).
                if (round3 < 0) {
                    round3 = 0;
                }
                int round4 = Math.round(vector3.v2);
                if (round4 >= 0) {
                    i = round4;
                }
                return new PackedIntSize((((long) round3) << 32) | (i & 4294967295L));
            }
            case 6: {
                Rect2 rect2 = (Rect2) obj;
                // Maps left, top, right and bottom to v1 through v4 in order; case 7 reverses this
                // exactly.
                return new AnimVector4(rect2.left, rect2.top, rect2.right, rect2.bottom);
            }
            case 7: {
                AnimVector4 vector4 = (AnimVector4) obj;
                return new Rect2(vector4.v1, vector4.v2, vector4.v3, vector4.v4);
            }
            case 8:
                return ((AnimVector1) obj).value;
            case 9:
                // Cases 9 to 11 hand the function on and return whatever the query helper returns.
                return VerifyContextQueries.f((Function1) obj);
            case 10:
                return VerifyContextQueries.g((Function1) obj);
            case 11:
                return VerifyPublicKeyQueries.c((Function1) obj);
            case 12: {
                DiModule module = (DiModule) obj;
                // getClass only rejects a null module before any registration happens.
                module.getClass();
                // Each definition below pairs a factory, selected by its byte, with a target class
                // in the root scope as a Koin singleton, so each type is built once on first
                // request and then reused.
                CoreDefinitionFactory factory = new CoreDefinitionFactory((byte) 0);
                ScopeQualifier rootQualifier = ScopeRegistry.rootQualifier;
                ClassResolver resolver = ClassLoaderRegistry.instance;
                org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Singleton;
                // The empty list binds no extra types, so lookups must ask for the exact class
                // named here.
                org.koin.core.definition.BeanDefinition definition = new org.koin.core.definition.BeanDefinition(rootQualifier, resolver.classOf(RelaySerializer.class), null, factory, kind, kotlin.collections.CollectionsKt.emptyList());
                module.register(new org.koin.core.instance.SingleInstanceFactory(definition));
                CoreDefinitionFactory factory1 = new CoreDefinitionFactory((byte) 5);
                org.koin.core.definition.BeanDefinition definition1 = new org.koin.core.definition.BeanDefinition(rootQualifier, resolver.classOf(RpcSerializer.class), null, factory1, kind, kotlin.collections.CollectionsKt.emptyList());
                module.register(new org.koin.core.instance.SingleInstanceFactory(definition1));
                CoreDefinitionFactory factory2 = new CoreDefinitionFactory((byte) 6);
                org.koin.core.definition.BeanDefinition definition2 = new org.koin.core.definition.BeanDefinition(rootQualifier, resolver.classOf(PayloadSerializer.class), null, factory2, kind, kotlin.collections.CollectionsKt.emptyList());
                module.register(new org.koin.core.instance.SingleInstanceFactory(definition2));
                CoreDefinitionFactory factory3 = new CoreDefinitionFactory((byte) 7);
                module.register(new org.koin.core.instance.SingleInstanceFactory(new org.koin.core.definition.BeanDefinition(rootQualifier, resolver.classOf(PolymorphicJsonAdapterFactory.class), null, factory3, kind, kotlin.collections.CollectionsKt.emptyList())));
                // Moshi and SessionDataStore are registered under qualifiers, so resolving them
                // needs the matching qualifier; the other twelve types are unqualified.
                ScopeQualifier moshiQualifier = FieldArithmetic.qualifierOf(DependencyTag.MOSHI);
                CoreDefinitionFactory factory4 = new CoreDefinitionFactory((byte) 8);
                module.register(new org.koin.core.instance.SingleInstanceFactory(new org.koin.core.definition.BeanDefinition(rootQualifier, resolver.classOf(Moshi.class), moshiQualifier, factory4, kind, kotlin.collections.CollectionsKt.emptyList())));
                ScopeQualifier dataStoreQualifier = FieldArithmetic.qualifierOf(DependencyTag.SESSION_DATA_STORE);
                // SessionDataStore through DatabaseConfig use DataDefinitionFactory with bytes 25
                // to 29, while the remaining types use CoreDefinitionFactory with bytes 0 to 8.
                DataDefinitionFactory dataFactory = new DataDefinitionFactory((byte) 25);
                org.koin.core.definition.BeanDefinition definition3 = new org.koin.core.definition.BeanDefinition(rootQualifier, resolver.classOf(SessionDataStore.class), dataStoreQualifier, dataFactory, kind, kotlin.collections.CollectionsKt.emptyList());
                module.register(new org.koin.core.instance.SingleInstanceFactory(definition3));
                DataDefinitionFactory dataFactory1 = new DataDefinitionFactory((byte) 26);
                org.koin.core.definition.BeanDefinition definition4 = new org.koin.core.definition.BeanDefinition(rootQualifier, resolver.classOf(SessionStore.class), null, dataFactory1, kind, kotlin.collections.CollectionsKt.emptyList());
                module.register(new org.koin.core.instance.SingleInstanceFactory(definition4));
                DataDefinitionFactory dataFactory2 = new DataDefinitionFactory((byte) 27);
                org.koin.core.definition.BeanDefinition definition5 = new org.koin.core.definition.BeanDefinition(rootQualifier, resolver.classOf(SessionRepository.class), null, dataFactory2, kind, kotlin.collections.CollectionsKt.emptyList());
                module.register(new org.koin.core.instance.SingleInstanceFactory(definition5));
                DataDefinitionFactory dataFactory3 = new DataDefinitionFactory((byte) 28);
                org.koin.core.definition.BeanDefinition definition6 = new org.koin.core.definition.BeanDefinition(rootQualifier, resolver.classOf(PairingStorage.class), null, dataFactory3, kind, kotlin.collections.CollectionsKt.emptyList());
                module.register(new org.koin.core.instance.SingleInstanceFactory(definition6));
                DataDefinitionFactory dataFactory4 = new DataDefinitionFactory((byte) 29);
                org.koin.core.definition.BeanDefinition definition7 = new org.koin.core.definition.BeanDefinition(rootQualifier, resolver.classOf(DatabaseConfig.class), null, dataFactory4, kind, kotlin.collections.CollectionsKt.emptyList());
                module.register(new org.koin.core.instance.SingleInstanceFactory(definition7));
                CoreDefinitionFactory factory5 = new CoreDefinitionFactory((byte) 1);
                org.koin.core.definition.BeanDefinition definition8 = new org.koin.core.definition.BeanDefinition(rootQualifier, resolver.classOf(PairingRepository.class), null, factory5, kind, kotlin.collections.CollectionsKt.emptyList());
                module.register(new org.koin.core.instance.SingleInstanceFactory(definition8));
                CoreDefinitionFactory factory6 = new CoreDefinitionFactory((byte) 2);
                org.koin.core.definition.BeanDefinition definition9 = new org.koin.core.definition.BeanDefinition(rootQualifier, resolver.classOf(RpcHistoryStore.class), null, factory6, kind, kotlin.collections.CollectionsKt.emptyList());
                module.register(new org.koin.core.instance.SingleInstanceFactory(definition9));
                CoreDefinitionFactory factory7 = new CoreDefinitionFactory((byte) 3);
                org.koin.core.definition.BeanDefinition definition10 = new org.koin.core.definition.BeanDefinition(rootQualifier, resolver.classOf(PushMessageStore.class), null, factory7, kind, kotlin.collections.CollectionsKt.emptyList());
                module.register(new org.koin.core.instance.SingleInstanceFactory(definition10));
                CoreDefinitionFactory factory8 = new CoreDefinitionFactory((byte) 4);
                org.koin.core.definition.BeanDefinition definition11 = new org.koin.core.definition.BeanDefinition(rootQualifier, resolver.classOf(PushMessageRepository.class), null, factory8, kind, kotlin.collections.CollectionsKt.emptyList());
                module.register(new org.koin.core.instance.SingleInstanceFactory(definition11));
                // Three child modules are created and filled by their own initializers, then added
                // to includedModules so their definitions load together with this module.
                ModuleInitializer initializer = new ModuleInitializer((byte) 17);
                DiModule[] modules = new DiModule[3];
                initializer.invoke(modules[0] = new DiModule());
                new ModuleInitializer((byte) 11).invoke(modules[1] = new DiModule());
                new DispatchFunction((byte) 27).invoke(modules[2] = new DiModule());
                CollectionHelpers.addAll(module.includedModules, modules);
                return Unit.INSTANCE;
            }
            case 13: {
                ValueConsumer g = (ValueConsumer) obj;
                g.getClass();
                // Only a null consumer is rejected here; the work itself happens in
                // SqlHelpers.execute.
                SqlHelpers.execute(g);
                return Unit.INSTANCE;
            }
            case 14:
                // Returns whatever VpnSettings.copy yields for the input with the fixed arguments
                // shown.
                return VpnSettings.copy((VpnSettings) obj, null, null, false, false, null, null, false, null, false, 959);
            case 15:
                return ((ItemEntry) obj).primary;
            case 16:
                return ((ItemEntry) obj).secondary;
            case 17: {
                ThemeDefaults schemeFlatSurface = (ThemeDefaults) obj;
                schemeFlatSurface.getClass();
                // Identity after a null check: a null ThemeDefaults throws instead of passing
                // through.
                return schemeFlatSurface;
            }
            case 18: {
                String str = (String) obj;
                str.getClass();
                // Appends one line feed, so "abc" becomes "abc" followed by a newline; a null
                // string throws at the getClass check.
                return str.concat("\n");
            }
            case 19: {
                StateTracker tracker = (StateTracker) obj;
                tracker.getClass();
                // Always calls update with 1 and returns Unit regardless of the tracker's state.
                tracker.update(1);
                return Unit.INSTANCE;
            }
            case 20: {
                ProviderConfig initProviderConfig = (ProviderConfig) obj;
                initProviderConfig.getClass();
                Boolean bool = Boolean.TRUE;
                // Writes five keys: enabled and routeOnly true, metadataOnly false, destOverride
                // filled by a nested converter with byte 24 ("http", "tls"), and excludedDomains
                // as an empty array.
                UiUtils.putBoolean(initProviderConfig, "enabled", bool);
                UiUtils.putArray(initProviderConfig, "destOverride", new TypeConverters((byte) 24));
                UiUtils.putBoolean(initProviderConfig, "metadataOnly", Boolean.FALSE);
                UiUtils.putBoolean(initProviderConfig, "routeOnly", bool);
                // Each call creates a fresh JsonArray over a new list, so separate configs get
                // distinct array instances.
                initProviderConfig.put(new JsonArray(new ArrayList()), "excludedDomains");
                return Unit.INSTANCE;
            }
            case 21: {
                ProviderConfig initProviderConfig2 = (ProviderConfig) obj;
                initProviderConfig2.getClass();
                // Sets two string routing options plus empty rules and balancers arrays; the
                // default branch writes the same four keys.
                UiUtils.putString(initProviderConfig2, "domainStrategy", "AsIs");
                UiUtils.putString(initProviderConfig2, "domainMatcher", "hybrid");
                initProviderConfig2.put(new JsonArray(new ArrayList()), "rules");
                initProviderConfig2.put(new JsonArray(new ArrayList()), "balancers");
                return Unit.INSTANCE;
            }
            case 22: {
                ProviderConfig initProviderConfig3 = (ProviderConfig) obj;
                initProviderConfig3.getClass();
                UiUtils.putBoolean(initProviderConfig3, "tcpNoDelay", Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 23: {
                ProviderConfig initProviderConfig4 = (ProviderConfig) obj;
                initProviderConfig4.getClass();
                // All three values are passed as strings, including the ranges "100-200" and
                // "10-20".
                UiUtils.putString(initProviderConfig4, "packets", "tlshello");
                UiUtils.putString(initProviderConfig4, "length", "100-200");
                UiUtils.putString(initProviderConfig4, "interval", "10-20");
                return Unit.INSTANCE;
            }
            case 24: {
                ConfigBuilder addElements = (ConfigBuilder) obj;
                addElements.getClass();
                // Each element is wrapped with JsonPrimitive and added in order, giving the
                // "http", "tls" list used by case 20's destOverride.
                addElements.add(kotlinx.serialization.json.JsonElementKt.JsonPrimitive("http"));
                addElements.add(kotlinx.serialization.json.JsonElementKt.JsonPrimitive("tls"));
                return Unit.INSTANCE;
            }
            case 25: {
                ConfigBuilder addElements2 = (ConfigBuilder) obj;
                addElements2.getClass();
                // Adds "h2" then "http/1.1", in that order.
                addElements2.add(kotlinx.serialization.json.JsonElementKt.JsonPrimitive("h2"));
                addElements2.add(kotlinx.serialization.json.JsonElementKt.JsonPrimitive("http/1.1"));
                return Unit.INSTANCE;
            }
            // Reached by byte 26 and by any byte without its own case; it performs the same writes
            // as case 21.
            default: {
                ProviderConfig initProviderConfig5 = (ProviderConfig) obj;
                initProviderConfig5.getClass();
                UiUtils.putString(initProviderConfig5, "domainStrategy", "AsIs");
                UiUtils.putString(initProviderConfig5, "domainMatcher", "hybrid");
                initProviderConfig5.put(new JsonArray(new ArrayList()), "rules");
                initProviderConfig5.put(new JsonArray(new ArrayList()), "balancers");
                return Unit.INSTANCE;
            }
        }
    }
}
