/*
 * ApiClient pairs a byte tag, kind, with one delegate object, target, and each constructor fills
 * target with a different collaborator: an application Context, a WalletConnection, an HttpClient,
 * a protobuf output, a MutableStateFlow, an AtomicInteger, a message-factory chain, a bottom sheet
 * or a table of Segment arrays. Each instance method casts target to the one type it needs and
 * delegates to it. So the declaration renderer, the keyset builder, the AES/GCM encryptor, the
 * device API calls, the state updater and the Retrofit callbacks only work on an instance built
 * for them. Any other pairing fails with ClassCastException, or with NullPointerException when
 * target is null. Within this class kind is read only by the byte constructor's switch and by
 * toString. The static parseWalletRequest turns a wallet JSON-RPC method name and its JSON params
 * into a typed request object and uses no instance state.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.valtatix.android.internal.common.model.AppMetaData;

import io.fenvetra.dvpnsdk.http.HttpClient;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlinx.serialization.json.JsonObject;

public final class ApiClient implements Applier, PositionCalculator, Locker, SupertypeNeighbors, ClassifierFinder, Builder, DescriptorVisitor, ResultHandler, ErrorHandler, ContinuationHandler, Visitor {
    /**
     * Fallback factory for the default branch of ApiClient(byte), used when the reflective lookup
     * of the descriptor factory fails for any reason.
     */
    public static final DefaultAdapter defaultFactory;
    /**
     * Shared instance with kind 1 whose target is the nine-element float array below. Its toString
     * returns "Bradford".
     */
    public static final ApiClient bradford;
    /**
     * Fixed at construction. It must match the kind of object placed in target, because methods
     * cast target without checking kind.
     */
    public final byte kind;
    /**
     * Delegate whose runtime type depends on the constructor used. It is public and mutable, so
     * any later assignment must keep the type that the called methods expect.
     */
    public Object target;

    static {
        float[] matrix = new float[] {0.8951F, -0.7502F, 0.0389F, 0.2664F, 1.7135F, -0.0685F, -0.1614F, 0.0367F, 1.0296F};
        // The (Object, byte) constructor stores this array as target as is. It does not read
        // defaultFactory, which is why building bradford before defaultFactory is assigned on the
        // next line works.
        bradford = new ApiClient(matrix, (byte) 1);

        defaultFactory = new DefaultAdapter((byte) 1);
    }

    /**
     * Kind 4; loadTypeface casts target back to Context.
     */
    public ApiClient(Context context) {
        this.kind = (byte) 4;

        // Keeps the application context rather than the caller's context, so a shorter-lived
        // context such as an Activity is not held by this instance.
        this.target = context.getApplicationContext();
    }

    /**
     * Kind 0; the target becomes a WalletConnection for the URL in the app metadata.
     */
    public ApiClient(Context context, AppMetaData appMetaData) {
        this.kind = (byte) 0;

        Uri uri = Uri.parse(appMetaData.getUrl());
        // Fails fast with NullPointerException if parsing gave no Uri, before any connection
        // object is built.
        Objects.requireNonNull(uri);
        // The DispatchFunction receives this before target is assigned two lines below, so
        // anything it triggers during WalletConnection's construction sees a null target.
        WalletConnection walletConnection = new WalletConnection(uri, context, new DispatchFunction(this));

        this.target = walletConnection;
    }

    /**
     * Performs no checks. The caller must pick a kind and an object whose type matches what the
     * later-called methods cast target to.
     */
    public ApiClient(Object obj, byte kind) {
        this.kind = kind;

        this.target = obj;
    }

    /** The DVPN backend's client over source (the mirrors of config): its target is the HttpClient. */
    public ApiClient(MirrorConfig config, Holder source) {
        // Kind 20. registerDevice and verifyDevice cast target to this HttpClient, which retries
        // per RetryPolicy.DEFAULT and times requests on the monotonic clock.
        this(new io.fenvetra.dvpnsdk.http.HttpClient(source, RetryPolicy.DEFAULT, new io.fenvetra.dvpnsdk.http.HttpClient.Timing(kotlin.time.TimeSource.Monotonic.INSTANCE)), (byte) 20);
    }

    /**
     * Kind 10. writeBytes, writeMessage and writeNestedMessage cast target to this output.
     */
    public ApiClient(com.google.crypto.tink.shaded.protobuf.e output) {
        this.kind = (byte) 10;

        Charset charset = Utf8Charset.charset;
        this.target = output;
        // Links the output back to this instance; writeMessage and writeNestedMessage pass
        // output.a to schema.writeTo, so nested writes go through this same object.
        output.a = this;
    }

    public ApiClient(byte kind) {
        this.kind = kind;

        // Kind 8 gets a counter starting at 0, kind 13 gets a state flow, kind 19 leaves target
        // null, and every other kind gets the composite message factory.
        switch (kind) {
            case 8: {
                this.target = new AtomicInteger(0);
                break;
            }
            case 13: {
                EmptyState emptyState = EmptyState.EMPTY;
                // Starts at EmptyState.EMPTY, which updateValue treats as a state that any new
                // value may replace.
                this.target = StateFlowKt.MutableStateFlow(emptyState);
                break;
            }
            case 19: {
                // Target stays null, so any method that dereferences target on this instance
                // throws NullPointerException.
                break;
            }
            default: {
                ClassAdapterRegistry defaultFactory;
                try {
                    // Looks the factory class up by name and calls its static getInstance. Any
                    // Exception, including a missing class or a failed cast, falls through to the
                    // static defaultFactory.
                    Class<?> aClass = Class.forName("com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory");
                    defaultFactory = (ClassAdapterRegistry) aClass.getDeclaredMethod("getInstance").invoke(null);
                } catch (Exception ignored) {
                    defaultFactory = ApiClient.defaultFactory;
                }
                // The array puts DefaultAdapter.INSTANCE first and the resolved factory second.
                ClassAdapterRegistry[] factories = {DefaultAdapter.INSTANCE, defaultFactory};
                CompositeMessageFactory adapter = new CompositeMessageFactory();
                // The factories field is set directly after the no-argument construction, so the
                // adapter has no factories until this line runs.
                adapter.factories = factories;

                Charset charset = Utf8Charset.charset;
                this.target = adapter;
                break;
            }
        }
    }

    public ApiClient(BottomSheetBehavior bottomSheetBehavior) {
        this.kind = (byte) 9;

        this.target = bottomSheetBehavior;
        new SessionListener(this, (byte) 1);
    }

    /**
     * Kind 6; builds one Segment per coordinate pair per interval. It needs types.length >=
     * positions.length - 1 and points.length >= positions.length. Each points array needs even
     * length, and points[i + 1] must be at least as long as points[i], because pair (k, k + 1) is
     * read from both.
     */
    public ApiClient(int[] types, float[] positions, float[][] points) {
        this.kind = (byte) 6;

        // For example, positions of length 4 give 3 segments. A zero-length positions array makes
        // the count -1, and the allocation throws NegativeArraySizeException.
        int nSegments = positions.length - 1;
        Segment[][] segments = new Segment[nSegments][];
        // "lastType" remembers the last explicit start so that type 3 can flip it; "mode" is what each segment uses
        int lastType = 1;
        int mode = 1;

        for (int i = 0; i < nSegments; i++) {
            int type = types[i];
            // Types 0, 4 and 5 set mode without touching lastType; values outside 0 to 5 keep the
            // previous segment's mode. For example, types {1, 3, 3, 0} give modes 1, 2, 1, 3, and
            // a later 3 would flip from lastType 1 to 2.
            switch (type) {
                case 0: {
                    mode = 3;
                    break;
                }
                case 1: {
                    lastType = 1;
                    mode = lastType;
                    break;
                }
                case 2: {
                    lastType = 2;
                    mode = lastType;
                    break;
                }
                case 3: {
                    lastType = lastType == 1 ? 2 : 1;
                    mode = lastType;
                    break;
                }
                case 4: {
                    mode = 4;
                    break;
                }
                case 5: {
                    mode = 5;
                    break;
                }
            }

            float[] p1 = points[i];
            float[] p2 = points[i + 1];
            float s1 = positions[i];
            float s2 = positions[i + 1];

            // The pair count per interval: a length of 4 gives 2 pairs.
            int nInSegment = (p1.length/2) + p1.length%2;
            Segment[] inSegment = new Segment[nInSegment];
            for(int j = 0; j < nInSegment; ++j) {
                // k is 2j, so j = 1 reads indices 2 and 3 of both arrays.
                int k = j << 1;
                // Each segment gets the interval's mode, its start and end positions, and the
                // matching coordinate pair from the start and end point arrays.
                inSegment[j] = new Segment(mode, s1, s2, p1[k], p1[k + 1], p2[k], p2[k + 1]);
            }
            segments[i] = inSegment;
        }

        this.target = segments;
    }

    /**
     * Dispatches on the JSON-RPC method name and parses request.params as JSON text. Unknown names
     * end in a Throwable "Unhandled method", and a null method throws NullPointerException from
     * the string switch. The first element of address split on ":" becomes the transaction chain,
     * or "" when the split gives no elements.
     */
    public static WalletAction parseWalletRequest(WalletRequest request, String address) throws Throwable {
        String method = request.method;
        String slice = request.params;

        switch (method) {
            case "personal_sign": {
                // The params list needs at least two elements, or get throws
                // IndexOutOfBoundsException.
                ArrayList list = Throwables.parseStringList(slice);
                Object companion = PersonalSign.Companion;
                // Element 1 is the message and element 0 the account, so the order in the list is
                // the reverse of the constructor's order.
                String message = StringSplitter.normalize((String) list.get(1));
                String account = StringSplitter.normalize((String) list.get(0));
                return new PersonalSign(message, account);
            }
            case "eth_sendTransaction": {
                JSONArray jsonArray = new JSONArray(slice);
                // new JSONArray throws JSONException when params is not an array. optJSONObject
                // gives null when the first element is missing or not an object, which becomes the
                // "Invalid json object" Throwable.
                JSONObject obj = jsonArray.optJSONObject(0);
                if (obj == null) throw new Throwable("Invalid json object");

                Object companion2 = SendTransactionRequest.Companion;

                // from, value and data are read with getString and are required: a missing one
                // throws JSONException. to and the other optional fields are wrapped in try/catch
                // and stay null when absent.
                String fromAddress = obj.getString("from");
                String toAddress = null;
                try {
                    toAddress = obj.getString("to");
                } catch (Throwable exception) { }
                String value = obj.getString("value");
                // This variable holds the "data" field, not "gasLimit". It is passed as the fourth
                // constructor argument; the "gasLimit" field is read later into gasLimitResult.
                String gasLimit = obj.getString("data");

                String nonceHex = null;
                Integer nonce = null;
                try {
                    nonceHex = obj.getString("nonce");
                } catch (Throwable throwable) { }
                // The nonce text goes through StringSplitter.withPrefix with "0x" and is then
                // parsed in base 16. intValue keeps only the low 32 bits, so a value such as
                // 100000001 (hex), which is 4294967297, becomes 1.
                if( nonceHex != null ) {
                    nonceHex = StringSplitter.withPrefix("0x", nonceHex);
                    RadixCheck.checkRadix(16);
                    nonce = new BigInteger(nonceHex, 16).intValue();
                }

                String gasPriceHex = null;
                BigDecimal gasPrice = null;
                try {
                    gasPriceHex = obj.getString("gasPrice");
                } catch (Throwable throwable) { }
                if( gasPriceHex != null ) {
                    gasPriceHex = StringSplitter.withPrefix("0x", gasPriceHex);
                    RadixCheck.checkRadix(16);
                    // The value is parsed base 16 into a long and then into decimal text. For
                    // example, 3b9aca00 gives 1000000000. Values above Long.MAX_VALUE throw
                    // NumberFormatException.
                    String input = String.valueOf(Long.parseLong(gasPriceHex, 16));
                    gasPrice = new BigDecimal(input);
                }
                // When gasPrice was absent, String.valueOf(null) gives the four-character text
                // "null" rather than a null reference. Otherwise this is the decimal text, such as
                // "1000000000".
                gasPriceHex = String.valueOf(gasPrice);

                String maxFeePerGas = null;
                try {
                    maxFeePerGas = obj.getString("maxFeePerGas");
                } catch (Throwable throwable) { }

                String maxPriorityFeePerGas = null;
                try {
                    maxPriorityFeePerGas = obj.getString("maxPriorityFeePerGas");
                } catch (Throwable throwable) { }

                String gasLimitResult = null;
                try {
                    gasLimitResult = obj.getString("gasLimit");
                } catch (Throwable throwable) { }

                // For example, an address "a:b" yields a chain of "a".
                List list2 = StringSplitter.split(address, new String[] {":"});
                String chain = (String) CollectionUtils.firstOrNull(list2);
                return new SendTransactionRequest(fromAddress, toAddress, value, gasLimit, nonce, gasPriceHex, maxFeePerGas, maxPriorityFeePerGas, gasLimitResult, chain == null ? "" : chain);
            }
            // Same field handling as eth_sendTransaction, except that data keeps its own name and
            // the chain is computed before value and data are read.
            case "eth_signTransaction": {
                JSONArray jsonArray = new JSONArray(slice);
                JSONObject obj = jsonArray.optJSONObject(0);
                if (obj == null) throw new Throwable("Invalid json object");

                String fromAddress = obj.getString("from");
                String toAddress = null;
                try {
                    toAddress = obj.getString("to");
                } catch (Throwable exception) { }

                List list2 = StringSplitter.split(address, new String[] {":"});
                String chain = (String) CollectionUtils.firstOrNull(list2);
                String chainPrefix = chain == null ? "" : chain;

                String value = obj.getString("value");
                String data = obj.getString("data");

                String nonceHex = null;
                Integer nonce = null;
                try {
                    nonceHex = obj.getString("nonce");
                } catch (Throwable throwable) { }
                if( nonceHex != null ) {
                    nonceHex = StringSplitter.withPrefix("0x", nonceHex);
                    RadixCheck.checkRadix(16);
                    nonce = new BigInteger(nonceHex, 16).intValue();
                }

                String gasPriceHex = null;
                BigDecimal gasPrice = null;
                try {
                    gasPriceHex = obj.getString("gasPrice");
                } catch (Throwable throwable) { }
                if( gasPriceHex != null ) {
                    gasPriceHex = StringSplitter.withPrefix("0x", gasPriceHex);
                    RadixCheck.checkRadix(16);
                    String input = String.valueOf(Long.parseLong(gasPriceHex, 16));
                    gasPrice = new BigDecimal(input);
                }
                gasPriceHex = String.valueOf(gasPrice);

                String maxFeePerGas = null;
                try {
                    maxFeePerGas = obj.getString("maxFeePerGas");
                } catch (Throwable throwable) { }

                String maxPriorityFeePerGas = null;
                try {
                    maxPriorityFeePerGas = obj.getString("maxPriorityFeePerGas");
                } catch (Throwable throwable) { }

                String gasLimit = null;
                try {
                    gasLimit = obj.getString("gasLimit");
                } catch (Throwable throwable) { }

                return new SignTransactionRequest(fromAddress, toAddress, value, data, nonce, gasPriceHex, maxFeePerGas, maxPriorityFeePerGas, gasLimit, chainPrefix);
            }
            case "eth_signTypedData_v3": {
                // Elements 0 and 1 of the params list are passed in the same order, for both the
                // v3 and v4 methods.
                ArrayList list = Throwables.parseStringList(slice);
                Object companion = SignTypedDataV3.Companion;
                return new SignTypedDataV3((String) list.get(0), (String) list.get(1));
            }
            case "eth_signTypedData_v4": {
                ArrayList list = Throwables.parseStringList(slice);
                Object companion = SignTypedDataV4.Companion;
                return new SignTypedDataV4((String) list.get(0), (String) list.get(1));
            }
            // Params are ignored for this method.
            case "eth_requestAccounts": return new RequestAccounts();
            case "wallet_watchAsset": {
                JSONArray jsonArray = new JSONArray(slice);
                JSONObject obj = jsonArray.optJSONObject(0);
                if (obj == null) throw new Throwable("Invalid json object");

                Object companion = WatchAsset.Companion;
                // type, address and decimals are required: getInt throws JSONException when
                // decimals is missing or not numeric. symbol and image stay null when absent.
                String type = obj.getString("type");
                String assetAddress = obj.getString("address");
                String symbol = null;
                try {
                    symbol = obj.getString("symbol");
                } catch (Throwable throwable) { }
                Integer decimals = obj.getInt("decimals");
                String image = null;
                try {
                    image = obj.getString("image");
                } catch (Throwable throwable) { }
                WatchAssetOptions options = new WatchAssetOptions(assetAddress, symbol, decimals, image);
                return new WatchAsset(type, options);
            }
            case "wallet_addEthereumChain": {
                JSONArray jsonArray = new JSONArray(slice);
                JSONObject obj = jsonArray.optJSONObject(0);
                if (obj == null) throw new Throwable("Invalid json object");

                Object companion = AddChain.Companion;
                // optString returns "" for a missing chainId, so no exception is raised here,
                // unlike the getString calls in the other branches.
                String chainId = StringSplitter.withPrefix("0x", obj.optString("chainId"));
                JSONArray explorerArray = obj.optJSONArray("blockExplorerUrls");
                // Missing explorer or icon arrays give null lists, while a missing rpcUrls array
                // gives EmptyList.INSTANCE.
                ArrayList blockExplorerUrls = explorerArray != null ? Throwables.toList(explorerArray) : null;
                String chainName = obj.optString("chainName");
                JSONArray iconArray = obj.optJSONArray("iconUrls");
                ArrayList iconUrls = iconArray != null ? Throwables.toList(iconArray) : null;
                JSONObject currencyObject = obj.optJSONObject("nativeCurrency");
                NativeCurrency nativeCurrency;
                if (currencyObject != null) {
                    String name = currencyObject.optString("name");
                    String symbol = currencyObject.optString("symbol");
                    // optInt defaults to 0 when decimals is absent or not numeric.
                    int decimals = currencyObject.optInt("decimals");
                    // Constructor order is name, decimals, then symbol.
                    nativeCurrency = new NativeCurrency(name, decimals, symbol);
                } else {
                    nativeCurrency = null;
                }
                JSONArray rpcArray = obj.optJSONArray("rpcUrls");
                List rpcUrls = rpcArray != null ? Throwables.toList(rpcArray) : EmptyList.INSTANCE;
                return new AddChain(chainId, blockExplorerUrls, chainName, iconUrls, nativeCurrency, rpcUrls);
            }
            case "wallet_switchEthereumChain": {
                JSONArray jsonArray = new JSONArray(slice);
                JSONObject obj = jsonArray.optJSONObject(0);
                if (obj == null) throw new Throwable("Invalid json object");

                // Only chainId is read; every other key in the object is ignored.
                return new NamedValue(StringSplitter.withPrefix("0x", obj.optString("chainId")));
            }
        }

        throw new Throwable("Unhandled method");
    }

    /**
     * The with* and identity methods return this, leaving the visitor unchanged whatever the
     * argument. Only withIndex(0) and withFlags(0) throw, through throw null.
     */
    @Override
    public final DescriptorVisitor getSelf() {
        return this;
    }

    @Override
    public final DescriptorVisitor withReceiver(DeclarationContainer container) {
        return this;
    }

    /**
     * Target must be a RendererImpl and data a StringBuilder. The class header is appended in
     * order: annotations, modifiers, visibility, modality, keywords, kind word, name, type
     * parameters, constraints, primary constructor, supertypes, where clause. Returns Unit.
     */
    @Override
    public final Object renderClass(KotlinType klass, Object data) {
        boolean companion;
        StringBuilder builder = (StringBuilder) data;
        RendererImpl renderer = (RendererImpl) this.target;

        RenderingOptions options = renderer.options;
        // Kind 4 is treated as a companion: visibility is skipped, and the method returns right
        // after the name, before type parameters, constructor and supertypes.
        if (klass.getKind() == 4) {
            companion = true;
        } else {
            companion = false;
        }
        // In debug mode the whole modifier and kind-word prefix is left out, and only names and
        // later parts are written.
        if (!renderer.isDebug()) {
            renderer.renderAnnotated(builder, klass, null);
            List modifierList = klass.getModifierList();
            // These getClass calls act as null checks: a null list or visibility throws
            // NullPointerException here, before anything is rendered from it.
            modifierList.getClass();
            renderer.renderModifierList(builder, modifierList);
            if (!companion) {
                Visibility visibility = klass.getVisibility();
                visibility.getClass();
                renderer.renderVisibility(visibility, builder);
            }
            // Modality is left out for the two kind and modality pairings in this condition. A
            // modality of 0 throws NullPointerException through throw null.
            if ((klass.getKind() != 2 || klass.getModality() != 4) && (!StringJoiner.isObjectKind(klass.getKind()) || klass.getModality() != 1)) {
                int n = klass.getModality();
                if (n == 0) { throw null; }
                renderer.renderModality(builder, n, RendererImpl.modalityOf(klass));
            }
            renderer.renderMemberModifiers(klass, builder);
            // Each keyword appears only when the renderer's modifier set enables it and the class
            // also has that property.
            renderer.renderKeyword(builder, renderer.getModifiers().contains(RendererModifier.INNER) && klass.isInner(), "inner");
            renderer.renderKeyword(builder, renderer.getModifiers().contains(RendererModifier.DATA) && klass.isData(), "data");
            renderer.renderKeyword(builder, renderer.getModifiers().contains(RendererModifier.INLINE) && klass.isInline(), "inline");
            renderer.renderKeyword(builder, renderer.getModifiers().contains(RendererModifier.VALUE) && klass.isValue(), "value");
            renderer.renderKeyword(builder, renderer.getModifiers().contains(RendererModifier.FUN) && klass.isFun(), "fun");
            String string;
            if (klass.isCompanion()) {
                string = "companion object";
            } else {
                // Any kind index beyond 5 calls Errors.unreachable and returns null instead of
                // Unit.
                switch (StringJoiner.kindIndex(klass.getKind())) {
                    case 0: {
                        string = "class";
                        break;
                    }
                    case 1: {
                        string = "interface";
                        break;
                    }
                    case 2: {
                        string = "enum class";
                        break;
                    }
                    case 3: {
                        string = "enum entry";
                        break;
                    }
                    case 4: {
                        string = "annotation class";
                        break;
                    }
                    case 5: {
                        string = "object";
                        break;
                    }
                    default: {
                        Errors.unreachable();
                        return null;
                    }
                }
            }
            builder.append(renderer.highlight(string));
        }
        // Non-local classes get a separator, skipped in debug mode, and then their classifier
        // name.
        if (!Descriptors.isLocalDeclaration(klass)) {
            if (!renderer.isDebug()) {
                RendererImpl.appendSeparator(builder);
            }
            renderer.renderClassifierName(klass, builder, true);
        } else {
            // For local declarations, showCompanionOf adds "companion object" in debug mode and
            // then "of" plus the container's name when there is a container.
            OptionValue ah = options.showCompanionOf;
            // The PROPERTIES entry is fetched only for its null check; the flag itself comes from
            // the option field's value.
            OptionProperty v = RenderingOptions.PROPERTIES[30];
            ah.getClass();
            v.getClass();
            final Boolean ahlit = (Boolean) ah.value;
            if (ahlit) {
                if (renderer.isDebug()) {
                    builder.append("companion object");
                }
                RendererImpl.appendSeparator(builder);
                DeclarationContainer containingDeclaration = klass.getContainingDeclaration();
                if (containingDeclaration != null) {
                    builder.append("of ");
                    JavaClassMapping name = containingDeclaration.getName();
                    name.getClass();
                    builder.append(renderer.renderName(name, false));
                }
            }
            // The class name is written unless it equals SpecialNames.NO_NAME. showUnsafe forces
            // it even then.
            if (renderer.showUnsafe() || !Equality.equalTo(klass.getName(), SpecialNames.NO_NAME)) {
                if (!renderer.isDebug()) {
                    RendererImpl.appendSeparator(builder);
                }
                JavaClassMapping name = klass.getName();
                name.getClass();
                builder.append(renderer.renderName(name, true));
            }
        }
        if (companion) { return Unit.INSTANCE; }
        List typeParameters = klass.getDeclaredTypeParameters();
        typeParameters.getClass();
        renderer.renderTypeParamList(builder, typeParameters, false);
        renderer.renderConstraints(klass, builder);
        // Object kinds never show a constructor. Other kinds show " constructor(params)" after its
        // annotations and visibility, when renderPrimaryConstructor is on and a primary
        // constructor exists.
        if (!StringJoiner.isObjectKind(klass.getKind())) {
            ConstructorDescriptor constructorDescriptor;
            OptionValue ah = options.renderPrimaryConstructor;
            OptionProperty v = RenderingOptions.PROPERTIES[7];
            ah.getClass();
            v.getClass();
            final Boolean ahlit = (Boolean) ah.value;
            if (ahlit && (constructorDescriptor = klass.getUnsubstitutedPrimaryConstructor()) != null) {
                builder.append(" ");
                renderer.renderAnnotated(builder, constructorDescriptor, null);
                Visibility visibility = constructorDescriptor.getVisibility();
                visibility.getClass();
                renderer.renderVisibility(visibility, builder);
                String highlight = renderer.highlight("constructor");
                builder.append(highlight);
                List<? extends ValueParameter> valueParameters = constructorDescriptor.getValueParameters();
                valueParameters.getClass();
                renderer.renderValueParamList(builder, valueParameters, constructorDescriptor.hasSynthesizedParameterNames());
            }
        }
        OptionValue ah = options.renderSupertypes;
        OptionProperty v = RenderingOptions.PROPERTIES[21];
        ah.getClass();
        v.getClass();
        final Boolean ahlit = (Boolean) ah.value;
        // Supertypes are appended only when the renderSupertypes value is false and the default
        // type is not Nothing.
        if (ahlit || SimpleType.isNothing(klass.getDefaultType())) { } else {
            Collection<AbstractKotlinType> collection = klass.getTypeConstructor().getSupertypes();
            collection.getClass();
            // An empty list, or a single Any supertype, writes nothing. For example, [Base, Iface]
            // gives ": Base, Iface", with each type drawn by ValueRenderer.
            if (!(collection.isEmpty() || (collection.size() == 1 && SimpleType.isAnyType((AbstractKotlinType) collection.iterator().next())))) {
                RendererImpl.appendSeparator(builder);
                builder.append(": ");
                CollectionUtils.joinTo(collection, builder, ", ", null, null, new ValueRenderer(renderer, (byte) 2), 60);
            }
        }
        renderer.renderWhere(builder, typeParameters);
        return Unit.INSTANCE;
    }

    @Override
    public final DescriptorVisitor withName(JavaClassMapping name) {
        return this;
    }

    @Override
    public final Object renderPackageFragment(PackageFragment fragment, Object data) {
        RendererImpl renderer = (RendererImpl) this.target;
        renderer.getClass();
        renderer.renderFqName(fragment.fqName, "package-fragment", (StringBuilder) data);
        if (renderer.options.isDebug()) {
            StringBuilder builder = ((StringBuilder) data).append(" in ");
            renderer.renderClassifierName(fragment.getContainingDeclaration(), builder, false);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final ClassifierRef findClassifier(ClassId ref) {
        ref.getClass();
        ScopeProvider provider = (ScopeProvider) this.target;
        FqName packageFqName = ref.getPackageFqName();
        packageFqName.getClass();
        ArrayList<ScopeMember> imports = new ArrayList<>();
        provider.collect(packageFqName, imports);
        Iterator<ScopeMember> imports2 = imports.iterator();
        Iterator<ScopeMember> it = imports2;
        while (it.hasNext()) {
            ScopeMember element = it.next();
            ClassifierRef classifier;
            if (!(element instanceof ImportScope)) {
                classifier = null;
            } else {
                classifier = ((ImportScope) element).scope.findClassifier(ref);
            }
            if (classifier != null) { return classifier; }
        }
        return null;
    }

    @Override
    public final DescriptorVisitor withIndex(int index) {
        if (index == 0) {
            throw null;
        }
        return this;
    }

    @Override
    public final Object renderConstructor(ConstructorDescriptor constructor, Object data) {
        boolean primary = constructor.isPrimary;
        StringBuilder builder = (StringBuilder) data;
        RendererImpl renderer = (RendererImpl) this.target;
        renderer.getClass();
        renderer.renderAnnotated(builder, constructor, null);
        RenderingOptions options = renderer.options;
        boolean visible;
        // Visibility is skipped when renderVisibility is off and the containing class's modality
        // is 2. Otherwise renderVisibility's boolean result records whether anything was written.
        if (!((Boolean) options.renderVisibility.value) && constructor.getContainingDeclaration().getModality() == 2) {
            visible = false;
        } else {
            visible = renderer.renderVisibility(constructor.getVisibility(), builder);
        }
        renderer.renderMemberFlags(constructor, builder);
        boolean hasKeyWord;
        // The keyword is dropped only for a primary constructor with no written visibility while
        // renderSecondaryKeyword is off.
        if (!((Boolean) options.renderSecondaryKeyword.value) && primary && !visible) {
            hasKeyWord = false;
        } else {
            hasKeyWord = true;
        }
        if (hasKeyWord) {
            builder.append(renderer.highlight("constructor"));
        }
        KotlinType constructedClass = constructor.getConstructedClass();
        constructedClass.getClass();
        if ((Boolean) options.renderTypeParams.value) {
            if (hasKeyWord) {
                builder.append(" ");
            }
            renderer.renderClassifierName(constructedClass, builder, true);
            renderer.renderTypeParamList(builder, constructor.getTypeParameters(), false);
        }
        List<? extends ValueParameter> valueParameters = constructor.getValueParameters();
        valueParameters.getClass();
        renderer.renderValueParamList(builder, valueParameters, constructor.hasSynthesizedParameterNames());
        // Only secondary constructors get a delegation clause, and only when
        // renderFunctionReceiver is on and the class has a primary constructor.
        if (!((Boolean) options.renderFunctionReceiver.value) || primary) { } else {
            Declaration declaration;
            declaration = constructedClass.getUnsubstitutedPrimaryConstructor();
            if (declaration != null) {
                Iterable valueParameters1 = declaration.getValueParameters();
                valueParameters1.getClass();

                ArrayList defaultParams;
                Iterator iterator = valueParameters1.iterator();
                defaultParams = new ArrayList<>();
                // Despite its name, defaultParams keeps the parameters that declare no default and
                // are not vararg. For example, from (a, b = 0, vararg c) only a is kept, giving "
                // : this" and then the list joined with ", " in parentheses via
                // WellKnownNames.TRANSFORM.
                while (iterator.hasNext()) {
                    Object element;
                    if (((ValueParameter) (element = iterator.next())).declaresDefault() || ((ValueParameter) element).varargElementType != null) { }
                    else {
                        ((ArrayList) defaultParams).add(element);
                    }
                }
                if (!defaultParams.isEmpty()){
                    builder.append(" : ");
                    builder.append(renderer.highlight("this"));
                    String join = CollectionUtils.join(defaultParams, ", ", "(", ")", WellKnownNames.TRANSFORM, 24);
                    builder.append(join);
                }
            }
        }
        if ((Boolean) options.renderTypeParams.value) {
            List<? extends TypeParameter> typeParameters = constructor.getTypeParameters();
            renderer.renderWhere(builder, typeParameters);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final DescriptorVisitor identity() {
        return this;
    }

    /**
     * Creates a key entry with a fresh id and appends it to the keyset held by the target
     * KeyBuilder. The monitor is held from choosing the id to adding the entry, so two concurrent
     * addKey calls on one instance cannot take the same free id. The nested synchronized blocks
     * re-enter the same lock and do not deadlock.
     */
    public final void addKey(KeyRequest keyRequestHolder) throws GeneralSecurityException {
        synchronized (this) {
            KeyEntry template;
            synchronized (this) {
                template = createKey(KeyTemplates.toTemplate(keyRequestHolder), keyRequestHolder.getOutputPrefix());
            }

            KeyBuilder keysetHolder = (KeyBuilder) this.target;
            // The builder must be made mutable before its message is changed in place.
            keysetHolder.ensureMutable();
            KeysetMessage keysetMessage = (KeysetMessage) keysetHolder.message;
            keysetMessage.addEntry(template);
        }
    }

    /**
     * Returns an enabled entry with an unused random id, but does not add it. Called on its own,
     * it reserves nothing, and a later createKey may pick the same id. UNKNOWN_PREFIX throws
     * GeneralSecurityException after the id has been drawn.
     */
    public final KeyEntry createKey(KeyTemplate template, OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        KeyEntry keyEntry;
        synchronized (this) {
            int keyId;
            synchronized (this) {
                // draw random ids until one is not used by any key in the keyset
                for (keyId = RandomIds.nextId(); isIdInUse(keyId); keyId = RandomIds.nextId()) { }
            }

            if (outputPrefixType == OutputPrefixType.UNKNOWN_PREFIX) {
                throw new GeneralSecurityException("unknown output prefix type");
            }
            // Each setter on the new entry is preceded by ensureMutable, following the same
            // pattern as addKey.
            KeyBuilder builder = KeyEntry.newBuilder();
            builder.ensureMutable();
            ((KeyEntry) builder.message).setKey(template);
            builder.ensureMutable();
            ((KeyEntry) builder.message).setKeyId(keyId);
            builder.ensureMutable();
            ((KeyEntry) builder.message).setStatusEnabled();
            builder.ensureMutable();
            ((KeyEntry) builder.message).setOutputPrefix(outputPrefixType);
            keyEntry = (KeyEntry) builder.build();
        }
        return keyEntry;
    }

    /**
     * Target must be a Parcel. This method and writeFloat append one primitive each in call order,
     * so a reader must read them back in the same order.
     */
    public final void writeByte(byte b) {
        ((Parcel)this.target).writeByte((byte) b);
    }

    public final void writeFloat(float f) {
        ((Parcel)this.target).writeFloat((float) f);
    }

    /**
     * The first part of the packed value is compared with 0, 1L << 32 and 2L << 32, giving tags 0,
     * 1 and 2. Any other value also gives tag 0. The float second part follows the tag only when
     * the first part is not 0, so a zero first part writes a single 0 byte.
     */
    public final void writeLong(long v) {
        long unpackFirst = FloatUtils.unpackFirst(v);
        byte b = FloatComparisonHelper.equal(unpackFirst,  0L)? ((byte)0) : (FloatComparisonHelper.equal(unpackFirst,  4294967296L) ? (byte)1 : (FloatComparisonHelper.equal(unpackFirst,  8589934592L)? ((byte)2) : (byte)0));
        this.writeByte((byte) b);
        if (!FloatComparisonHelper.equal(FloatUtils.unpackFirst(v),  0L)) {
            this.writeFloat((float) FloatUtils.unpackSecond(v));
        }
    }

    /**
     * AES/GCM encryption
     */
    public final EncryptedPayload encryptGcm(byte[] plaintext, byte[] associatedData) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");

        // Target must be a KeystoreKey. Its alias names the key entry reused across calls.
        KeystoreKey Alias = (KeystoreKey) this.target;
        SecretKey secretKey = Alias.getKey();
        // When no key exists under the alias, a 256-bit AES key limited to GCM without padding is
        // created in AndroidKeyStore, for both encryption and decryption.
        if(secretKey != null) { } else {
            KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(Alias.alias,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setKeySize(256)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build();
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            keyGenerator.init(spec);
            secretKey = keyGenerator.generateKey();
            secretKey.getClass();
        }
        // No IV is passed, so the provider chooses one, and getIV reads it back for the payload.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);

        byte[] iv = cipher.getIV();
        // Without an IV a warning is logged and null is returned instead of a payload, so callers
        // must handle null.
        if( iv == null ) {
            Diagnostics.warn("the cipher picked no IV");
            return null;
        }

        // Associated data must be supplied before doFinal. Decryption has to pass the same bytes,
        // or authentication fails.
        cipher.updateAAD(associatedData);

        // doFinal returns the ciphertext with the GCM tag appended; it is stored in the payload
        // beside the IV needed to decrypt it.
        plaintext = Objects.requireNonNull(cipher.doFinal(plaintext));
        return new EncryptedPayload(iv, plaintext);
    }

    /**
     * Target must be the MutableStateFlow built for kind 13.
     */
    public final DataState getCurrentValue() {
        return (DataState)((MutableStateFlow)this.target).getValue();
    }

    /**
     * Synchronized on the same monitor as addKey, so the keyset is never built while an entry is
     * being added through this instance.
     */
    public final synchronized SpanProcessor getKeysetHandle() throws GeneralSecurityException {
        KeyBuilder keysetHolder = (KeyBuilder) this.target;
        KeysetMessage keysetMessage = (KeysetMessage) keysetHolder.build();
        return SpanProcessor.of(keysetMessage);
    }

    /**
     * Linear scan over the current, unbuilt keyset message under the instance monitor; it returns
     * true at the first entry with the same id.
     */
    public final boolean isIdInUse(int id) {
        synchronized (this) {
            KeyBuilder keysetHolder = (KeyBuilder) this.target;
            KeysetMessage keysetMessage = (KeysetMessage) keysetHolder.message;

            List keysList = keysetMessage.getKeysList();
            Iterator<KeyEntry> it = Collections.unmodifiableList(keysList).iterator();

            while (it.hasNext()) {
                if (it.next().getKeyId() != id) { }
                else {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Target must be a Context. A null itemSource fails the instanceof test and returns null. A
     * typeface that cannot be created also gives null, and an empty axis list returns the base
     * typeface unchanged.
     */
    public final Typeface loadTypeface(ResourceFont itemSource) {
        Context context = (Context) this.target;
        Typeface typeface;

        boolean isVar = itemSource instanceof ResourceFont;

        if( isVar ) {
            typeface = Equality.createTypeface(itemSource, context);
            List axes = itemSource.variations.axes;

            Typeface instance;
            if (typeface == null) {
                instance = null;
            } else if (axes.isEmpty()) {
                instance = typeface;
            } else {
                // A Paint cached per thread is reused. Clearing its variation settings first keeps
                // settings from an earlier call on this thread from mixing into this one.
                ThreadLocal threadLocal = ThreadLocalPaints.paints;
                Object obj = threadLocal.get();

                Paint paint = (Paint)obj;
                if (paint == null) {
                    paint = new Paint();
                    threadLocal.set(paint);
                }
                paint.setFontVariationSettings(null);
                paint.setTypeface(typeface);
                Density loader = DensityProvider.of(context);

                final int weightAdjustment;
                int adjustmentInt;
                // The system weight adjustment exists from API 31. Integer.MAX_VALUE marks it as
                // undefined, and that case is treated as 0.
                if (Build.VERSION.SDK_INT >= 31 && context.getResources().getConfiguration().fontWeightAdjustment != Integer.MAX_VALUE) {
                    adjustmentInt = context.getResources().getConfiguration().fontWeightAdjustment;
                } else {
                    adjustmentInt = 0;
                }

                weightAdjustment = adjustmentInt;
                String buildSettings;
                if (weightAdjustment == 0) {
                    // With no adjustment, the settings string is built from all axes, with values
                    // scaled through a ByteConfig over the context's density.
                    buildSettings = FontVariation.buildSettings(axes, null, new ByteConfig(loader), 31);
                } else {
                    // Within this branch axes is non-empty, so a non-zero weight adjustment always
                    // ends here with reportUnsupported and a null result.
                    if (axes.size() > 0) {
                        axes.get(0).getClass();
                        Diagnostics.reportUnsupported();
                        return null;
                    }
                    float weight = MathUtils.clamp(weightAdjustment + 400.0F, 1.0F, 1000.0F);
                    String axisList = !axes.isEmpty() ? "," : "";
                    buildSettings = axisList + "'wght' " + weight;
                }
                paint.setFontVariationSettings(buildSettings);
                // The returned typeface is the one the paint holds after the variation settings
                // are applied.
                instance = paint.getTypeface();
            }
            return instance;
        }
        return null;
    }

    /**
     * Target must be a CountryGraphRepository. The account client is taken from its lazy holder,
     * and the call returns either the plans or the coroutine suspension marker.
     */
    public final Object fetchData(String deviceId, Continuation continuation) {
        CountryGraphRepository countryGraphRepository = (CountryGraphRepository) this.target;
        Object obj = GraphMembersKt.getAccountLazy(countryGraphRepository).getValue();
        AccountApiClient apiClient = (AccountApiClient) obj;
        return apiClient.fetchPlans(deviceId, continuation);
    }

    /**
     * Target must be the HttpClient built for kind 20. It posts a JSON body with app_token and
     * platform to "device" and returns the parsed result or the suspension marker through the
     * continuation.
     */
    public final Object registerDevice(AppToken deviceInfo, Continuation continuation) {
        HttpClient httpClient = (HttpClient) this.target;
        RequestBuilderType sorting = RequestFactory.sortParam;
        deviceInfo.getClass();
        // A blank app token makes Errors.fail run and the method return null without sending
        // anything.
        if(StringSplitter.isBlank("APP_TOKEN_PLACEHOLDER")) {
            Errors.fail("appToken is blank");
            return null;
        }
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair("app_token", Values.of("APP_TOKEN_PLACEHOLDER"));
        pairs[1] = new Pair("platform", Values.of(((AppToken) deviceInfo).platform));
        Map of = MapUtils.of(pairs);
        JsonObject mapProducer = new JsonObject(of);
        String invoke = mapProducer.toString();
        JsonBody jSON = new JsonBody(invoke);
        ConfigHolder mETHOD = ConfigHolder.POST;
        // The request is a POST to the "device" path carrying the JSON text built just above.
        HttpRequest req = new HttpRequest(mETHOD, "device", jSON, false, false);
        RequestWrapper requestWrapper = new RequestWrapper(req, 0L, 6);
        ResponseParser responseParser = ResponseParser.INSTANCE;
        // The function reference names ResponseParser.deviceToken(String) returning a DeviceToken;
        // callApi uses it to turn the reply into the result.
        VpnFunctionDispatcher functionReference = new VpnFunctionDispatcher(1, (Object) responseParser, ResponseParser.class,
                "deviceToken", "deviceToken(Ljava/lang/String;)Lio/fenvetra/dvpnsdk/DeviceToken;", 0, (byte) 15);
        return ApiCalls.callApi(httpClient, requestWrapper, functionReference, continuation);
    }

    /**
     * Sets newValue in the state flow through a compare-and-set retry loop, so a change by another
     * thread between read and write makes the loop read again. The value that ends up stored is
     * returned.
     */
    public final DataState updateValue(DataState newValue) {
        DataState next;
        newValue.getClass();
        MutableStateFlow target = (MutableStateFlow) this.target;
        Object current;
        do {
            current = target.getValue();

            next = (DataState) current;

            // LoadingState and EMPTY are always replaced. Any other state class logs an error or
            // reaches Errors.unreachable and returns null without writing.
            if (!(current instanceof LoadingState) && !Equality.equalTo(next, EmptyState.EMPTY)) {
                if (!(next instanceof ErrorState)) {
                    if (!(next instanceof RetryState)) {
                        if (current instanceof IntBackedBuffer) {
                            Errors.logError("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542");
                            return null;
                        }
                        Errors.unreachable();
                        return null;
                    }
                    // keep the current state
                    continue;
                }
                // An ErrorState is replaced only by a strictly higher priority. For example, a
                // current priority of 2 keeps its state against a new value of priority 2 but
                // yields to priority 3.
                if (newValue.priority <= ((ErrorState) next).priority) { continue; }
            }
            next = newValue;
        } while (!target.compareAndSet(current, next));
        return next;
    }

    /**
     * Target must be the HttpClient. It sends a GET to "device" with no query parameters and
     * parses the reply through ResponseParser.verifyDevice.
     */
    public final Object verifyDevice(Continuation continuation) {
        HttpClient httpClient = (HttpClient) this.target;
        RequestBuilderType sorting = RequestFactory.sortParam;
        return ApiCalls.callApi(httpClient, RequestFactory.buildGetRequest("device", EmptyList.INSTANCE),
                new VpnFunctionDispatcher(1, ResponseParser.INSTANCE, ResponseParser.class,
                "verifyDevice", "verifyDevice(Ljava/lang/String;)Lio/fenvetra/dvpnsdk/model/VerifyDeviceResponse;", 0, (byte) 16),
                continuation);
    }

    /**
     * Target must be a RendererImpl; options and options1 are the same object. In debug mode only
     * the name, parameters, contracts, return type and where clause are written.
     * renderFunctionPrefix skips the annotation and modifier run but still writes "fun", type
     * parameters and receiver.
     */
    public final void renderFunction(TypeDescriptor functionDescriptor, StringBuilder builder) {
        RendererImpl renderer = (RendererImpl) this.target;

        RenderingOptions options = renderer.options;
        RenderingOptions options1 = renderer.options;
        if (!renderer.isDebug()) {
            if (!((Boolean) options1.renderFunctionPrefix.value)) {
                renderer.renderAnnotated(builder, functionDescriptor, null);
                List modifiers = functionDescriptor.getModifiers();
                modifiers.getClass();
                renderer.renderModifierList(builder, modifiers);
                Visibility visibility = functionDescriptor.getVisibility();
                visibility.getClass();
                renderer.renderVisibility(visibility, builder);
                renderer.renderModalityPrefix(functionDescriptor, builder);
                if ((Boolean) options1.renderOverride.value) {
                    renderer.renderMemberModifiers(functionDescriptor, builder);
                }
                renderer.renderExtraModifiers(functionDescriptor, builder);
                if ((Boolean) options1.renderOverride.value) {
                    // a modifier that an overridden function already has is only shown when inherited modifiers are rendered
                    boolean operator = false;
                    if (functionDescriptor.isOperator()) {
                        Collection overriddenDescriptors = functionDescriptor.getOverriddenDescriptors();
                        overriddenDescriptors.getClass();
                        boolean inherited = false;
                        Iterator iterator = overriddenDescriptors.iterator();
                        while (iterator.hasNext()) {
                            TypeDescriptor it = (TypeDescriptor) iterator.next();
                            if (it.isOperator()) {
                                inherited = true;
                                break;
                            }
                        }
                        operator = !inherited || (Boolean) options1.renderInherited.value;
                    }
                    boolean infix = false;
                    if (functionDescriptor.isInfix()) {
                        Collection overriddenDescriptors2 = functionDescriptor.getOverriddenDescriptors();
                        overriddenDescriptors2.getClass();
                        boolean inherited = false;
                        Iterator iterator = overriddenDescriptors2.iterator();
                        while (iterator.hasNext()) {
                            TypeDescriptor it = (TypeDescriptor) iterator.next();
                            if (it.isInfix()) {
                                inherited = true;
                                break;
                            }
                        }
                        infix = !inherited || (Boolean) options1.renderInherited.value;
                    }
                    // Keywords come out in a fixed order: tailrec, suspend, inline, infix,
                    // operator. Without renderOverride only suspend is considered.
                    renderer.renderKeyword(builder, functionDescriptor.isTailrec(), "tailrec");
                    renderer.renderKeyword(builder, functionDescriptor.isSuspend(), "suspend");
                    renderer.renderKeyword(builder, functionDescriptor.isInline(), "inline");
                    renderer.renderKeyword(builder, infix, "infix");
                    renderer.renderKeyword(builder, operator, "operator");
                } else {
                    renderer.renderKeyword(builder, functionDescriptor.isSuspend(), "suspend");
                }
                renderer.renderMemberFlags(functionDescriptor, builder);
                // Internal hiding flags are written as inline comments only when showUnsafe is on.
                if (renderer.showUnsafe()) {
                    if (functionDescriptor.isHiddenToOvercomeSignatureClash()) {
                        builder.append("/*isHiddenToOvercomeSignatureClash*/ ");
                    }
                    if (functionDescriptor.isHiddenForResolutionEverywhereBesideSupercalls()) {
                        builder.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ");
                    }
                }
            }
            String highlight = renderer.highlight("fun");
            builder.append(highlight);
            builder.append(" ");
            List<TypeParameter> typeParameters = functionDescriptor.getTypeParameters();
            typeParameters.getClass();
            renderer.renderTypeParamList(builder, typeParameters, true);
            ReceiverParameter receiver = functionDescriptor.getExtensionReceiverParameter();
            // An extension receiver is written as its annotated type followed by ".", before the
            // function name.
            if (receiver != null) {
                renderer.renderAnnotated(builder, receiver, Renderer.RECEIVER);
                AbstractKotlinType contributedType = receiver.getType();
                contributedType.getClass();
                builder.append(renderer.renderType(contributedType));
                builder.append(".");
            }
        }
        renderer.renderClassifierName(functionDescriptor, builder, true);
        List<? extends ValueParameter> valueParameters = functionDescriptor.getValueParameters();
        valueParameters.getClass();
        renderer.renderValueParamList(builder, valueParameters, functionDescriptor.hasSynthesizedParameterNames());
        renderer.renderContracts(functionDescriptor, builder);
        AbstractKotlinType returnType = functionDescriptor.getReturnType();
        // When renderUnitReturn is on, no return type is written. Otherwise, with
        // renderDefaultReturnType off, a Unit return writes nothing and an Int return writes ":
        // Int"; with it on, the type is always written, or "[NULL]" when absent.
        if (!((Boolean) options.renderUnitReturn.value)) {
            if (!((Boolean) options.renderDefaultReturnType.value) && returnType != null) {
                if (!SimpleType.isTypeWithName(returnType, BuiltinNames.UNIT)) {
                    builder.append(": ");
                    builder.append(returnType == null ? "[NULL]" : renderer.renderTypeRef(returnType));
                }
            } else {
                builder.append(": ");
                String abstractKotlinType1;
                if (returnType == null){
                    abstractKotlinType1 = "[NULL]";
                } else {
                    abstractKotlinType1 = renderer.renderTypeRef(returnType);
                }
                builder.append(abstractKotlinType1);
            }
        }
        List<TypeParameter> typeParameters1 = functionDescriptor.getTypeParameters();
        typeParameters1.getClass();
        renderer.renderWhere(builder, typeParameters1);
    }

    /**
     * Target must be a RendererImpl. Accessor kind ordinal 0 writes modifiers, then str and " for
     * ", then the property; ordinal 1 renders the accessor as a full function. Other ordinals
     * append nothing.
     */
    public final void renderAccessor(ModuleDescriptorAlias accessorDesc, StringBuilder data, String str) {
        RendererImpl renderer = (RendererImpl) this.target;

        int accessorKindInt = ((AccessorKind) renderer.options.accessorKind.value).ordinal();
        switch (accessorKindInt){
            case 0:{
                renderer.renderMemberModifiers(accessorDesc, data);
                data.append(str.concat(" for "));
                renderer.renderValueParamAccessor(accessorDesc.target, data);
                break;
            }
            case 1: {
                this.renderFunction(accessorDesc, data);
                break;
            }
        }
    }

    @Override
    public final DescriptorVisitor withList(List list) {
        return this;
    }

    /**
     * Target must be the protobuf output from the kind 10 constructor. value must be a
     * ByteArrayView, or the cast throws ClassCastException. It passes the field number with 2,
     * then value.size(), then the bytes with their offset and length.
     */
    public final void writeBytes(int fieldNumber, ByteStrings value) {
        com.google.crypto.tink.shaded.protobuf.e output = (com.google.crypto.tink.shaded.protobuf.e) this.target;
        output.p(fieldNumber, 2);
        output.q(value.size());
        ByteArrayView byteArrayView = (ByteArrayView) value;
        output.l(byteArrayView.bytes, byteArrayView.getOffset(), byteArrayView.size());
    }

    @Override
    public final Object apply(Object obj) {
        // The single argument is wrapped in a one-element array before being passed to the held
        // function.
        return ((FunctionHolder)this.target).function.apply(new Object[]{obj});
    }

    @Override
    public final Object renderGetter(PropertyGetter getterDesc, Object data) {
        StringBuilder stringBuilder = (StringBuilder)data;
        renderAccessor(getterDesc, stringBuilder, "getter");
        return Unit.INSTANCE;
    }

    /**
     * The schema's write of the message sits between two calls with the field number, marked 3
     * before and 4 after. Nothing here precedes the content with a size.
     */
    public final void writeMessage(int fieldNumber, Object value, ProtoSchema schema) {
        com.google.crypto.tink.shaded.protobuf.e output = (com.google.crypto.tink.shaded.protobuf.e) this.target;

        com.google.crypto.tink.shaded.protobuf.a message = (com.google.crypto.tink.shaded.protobuf.a) value;

        output.p(fieldNumber, 3);
        schema.writeTo(message, output.a);
        output.p(fieldNumber, 4);
    }

    @Override
    public final TypeDescriptor build() {
        // Returns the target itself without building anything; it must be a TypeDescriptorBuilder.
        return (TypeDescriptorBuilder) this.target;
    }

    /**
     * For each supertype, in order, it takes the original of its declaration descriptor, keeps
     * those that are KotlinType, and adds each non-null result of the target collector. A
     * supertype whose getDeclarationDescriptor() returns null throws NullPointerException.
     */
    @Override
    public final Iterable collectClassifiers(Object type) {
        KotlinType kotlinType = (KotlinType) type;
        ClassifierCollector collector = (ClassifierCollector) this.target;
        Collection<AbstractKotlinType> supertypes = kotlinType.getTypeConstructor().getSupertypes();
        supertypes.getClass();

        Iterable<AbstractKotlinType> supertypeIterable = (Iterable<AbstractKotlinType>) supertypes;
        Collection<CollectedClassifier> aliases = new ArrayList<CollectedClassifier>();

        Iterator<AbstractKotlinType> it = supertypeIterable.iterator();
        while (it.hasNext()) {
            AbstractKotlinType element = it.next();

            DeclarationDescriptor declarationDescriptor = element.getDeclarationDescriptor().getDeclarationDescriptor();

            DeclarationDescriptor inlined = null;
            if (declarationDescriptor != null) {
                inlined = declarationDescriptor.getOriginal();
            }

            KotlinType kotlinType2 = null;
            if (inlined instanceof KotlinType) {
                kotlinType2 = (KotlinType) inlined;
            }

            CollectedClassifier collected = null;
            if (kotlinType2 != null) {
                collected = collector.collect(kotlinType2);
            }
            if (collected != null) { aliases.add(collected); }
        }

        return aliases;
    }

    public final void writeNestedMessage(int fieldNumber, Object value, ProtoSchema schema) {
        com.google.crypto.tink.shaded.protobuf.e output = (com.google.crypto.tink.shaded.protobuf.e) this.target;

        com.google.crypto.tink.shaded.protobuf.a message = (com.google.crypto.tink.shaded.protobuf.a) value;

        output.p(fieldNumber, 2);
        // Unlike writeMessage, the content is preceded by the value of message.b(schema), not
        // followed by a closing call.
        output.q(message.b(schema));
        schema.writeTo(message, output.a);
    }

    @Override
    public final Object renderValueParameter(ValueParameter parameter, Object data) {
        RendererImpl renderer = (RendererImpl) this.target;
        StringBuilder stringBuilder = (StringBuilder)data;
        renderer.renderValueParameterDetail(parameter, true, stringBuilder, true);
        return Unit.INSTANCE;
    }

    @Override
    public final Object renderAnnotation(AnnotationRef annotation, Object data) {
        RendererImpl renderer = (RendererImpl) this.target;
        StringBuilder stringBuilder = (StringBuilder)data;
        renderer.renderAnnotationClass(annotation, stringBuilder, true);
        return Unit.INSTANCE;
    }

    @Override
    public final void resumeWithException(Call call, Throwable t) {
        CancellableContinuationImpl continuation = (CancellableContinuationImpl) this.target;
        // Target must be the CancellableContinuationImpl; the throwable resumes it as a failure.
        continuation.resumeWith(kotlin.ResultKt.createFailure(t));
    }

    @Override
    public final Object renderReceiverName(ReceiverParameter value, Object data) {
        StringBuilder stringBuilder = (StringBuilder)data;
        // StringBuilder.append(Object) writes the name's toString text.
        stringBuilder.append(value.getName());
        return Unit.INSTANCE;
    }

    @Override
    public final DescriptorVisitor withFlags(int bitMask) {
        // Zero flags throw NullPointerException through throw null; any other value returns this
        // unchanged.
        if(bitMask == 0) { throw null; }
        return this;
    }

    @Override
    public final DescriptorVisitor withReceiverParam(ReceiverParameter parameter) {
        return this;
    }

    @Override
    public final DescriptorVisitor withDefault() {
        return this;
    }

    @Override
    public final Object renderSetter(ClassDescriptor setterDesc, Object data) {
        // The setter descriptor is cast to ModuleDescriptorAlias, so any other ClassDescriptor
        // throws ClassCastException.
        renderAccessor((ModuleDescriptorAlias) setterDesc, (StringBuilder) data, "setter");
        return Unit.INSTANCE;
    }

    @Override
    public final DescriptorVisitor withEmpty() {
        return this;
    }

    @Override
    public final void lock() {
        ((ReentrantLock)this.target).lock();
    }

    @Override
    public final DescriptorVisitor withNone() {
        return this;
    }

    @Override
    public final DescriptorVisitor withAnnotations(Annotations annotations) {
        annotations.getClass();
        return this;
    }

    @Override
    public final Object renderPackage(PackageView view, Object data) {
        RendererImpl renderer = (RendererImpl) this.target;

        renderer.getClass();
        renderer.renderFqName(view.fqName, "package", (StringBuilder) data);
        if (renderer.options.isDebug()) {
            StringBuilder builder = ((StringBuilder) data).append(" in context of ");
            renderer.renderClassifierName(view.module, builder, false);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object renderTypeAlias(TypeAlias typeAlias, Object data) {
        RendererImpl renderer = (RendererImpl) this.target;

        renderer.getClass();
        renderer.renderAnnotated((StringBuilder) data, typeAlias, null);
        renderer.renderVisibility(typeAlias.visibility, (StringBuilder) data);
        renderer.renderMemberModifiers(typeAlias, (StringBuilder) data);
        String string = renderer.highlight("typealias");
        ((StringBuilder) data).append(string);
        ((StringBuilder) data).append(" ");
        renderer.renderClassifierName(typeAlias, (StringBuilder) data, true);
        List declaredTypeParameters = typeAlias.getDeclaredTypeParameters();
        renderer.renderTypeParamList((StringBuilder) data, declaredTypeParameters, false);
        renderer.renderConstraints(typeAlias, (StringBuilder) data);
        ((StringBuilder) data).append(" = ").append(renderer.renderTypeRef(typeAlias.getUnderlyingType()));
        return Unit.INSTANCE;
    }

    @Override
    public final DescriptorVisitor withVisibility(Visibility visibility) {
        visibility.getClass();
        return this;
    }

    @Override
    public final DescriptorVisitor withNothing() {
        return this;
    }

    @Override
    public final void resumeWithResponse(Call call, Response response) {
        // Retrofit counts status codes 200 to 299 as successful. Those resume with the body, while
        // any other code, for example 404, resumes with an HttpException wrapping the response.
        boolean successful = response.isSuccessful();
        Continuation continuation = (CancellableContinuationImpl) this.target;
        if (successful) {
            Object obj = response.body();
            continuation.resumeWith(obj);
        } else {
            HttpException exception = new HttpException(response);
            continuation.resumeWith(kotlin.ResultKt.createFailure(exception));
        }
    }

    @Override
    public final Object renderTypeParameter(TypeParameter parameter, Object data) {
        RendererImpl renderer = (RendererImpl) this.target;
        StringBuilder stringBuilder = (StringBuilder)data;
        renderer.renderClassifierName(parameter, stringBuilder, true);
        return Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        // Kind 1 prints "Bradford". Kind 27 casts target to LazyMap and prints it followed by the
        // key set of its delegate map. Any other kind uses Object.toString.
        switch (kind) {
            case 1: { return "Bradford"; }
            case 27: {
                LazyMap cachedProperty = (LazyMap) this.target;
                LazyMap lazy = cachedProperty;
                return lazy + ": " + ((Map) TextSelectionHelper.getValue(lazy.delegate, LazyMap.properties[0])).keySet();
            }
        }
        return super.toString();
    }

    @Override
    public final long computeOffset(PositionCalculatorBounds anchorBounds, long anchorSize, LayoutDirection layoutDirection, long relativeOffset) {
        int left = anchorBounds.left;
        // The extra size comes from the target Function0 on every call; its high 32 bits are added
        // to the x input and its low 32 bits to the y input.
        long anchorSize2 = ((PackedSize) ((Function0)this.target).invoke()).packed;

        // x goes into the high 32 bits, y into the low 32 bits
        return ((long) FieldArithmetic.mix(left + (int) (anchorSize2 >> 32), (int) (relativeOffset >> 32), (int) (anchorSize >> 32), layoutDirection == LayoutDirection.Ltr) << 32) | (FieldArithmetic.mix(anchorBounds.top + ((int) (anchorSize2 & 0xffffffffL)), (int) (relativeOffset & 0xffffffffL), (int) (anchorSize & 0xffffffffL), true) & 0xffffffffL);
    }

    @Override
    public final void unlock() {
        ((ReentrantLock)this.target).unlock();
    }

    @Override
    public final Object awaitFirstValue(ContinuationStep continuation) {
        // Target must be a FlowHolder. Its flow is wrapped in a MappedFlow, and the call suspends
        // until the first element arrives, returning it or the suspension marker.
        MutableStateFlow flow = ((FlowHolder)this.target).flow;
        MappedFlow mapped = new MappedFlow(flow, (byte) 4);

        Object first = FlowKt.first(mapped, continuation);
        return first;
    }

    @Override
    public final DescriptorVisitor withSelf() {
        return this;
    }

    @Override
    public final DescriptorVisitor withType(AbstractKotlinType kotlinType) {
        kotlinType.getClass();
        return this;
    }

    @Override
    public final Object renderValueParam(ValueParamAccessor paramDescriptor, Object data) {
        RendererImpl renderer = (RendererImpl) this.target;
        StringBuilder stringBuilder = (StringBuilder)data;
        renderer.renderValueParamAccessor(paramDescriptor, stringBuilder);
        return Unit.INSTANCE;
    }

    @Override
    public final Object renderFunctionRecord(TypeDescriptor functionDescriptor, Object data) {
        StringBuilder stringBuilder = (StringBuilder)data;
        // Delegates to renderFunction with the same StringBuilder and returns Unit.
        this.renderFunction(functionDescriptor, stringBuilder);
        return Unit.INSTANCE;
    }
}
