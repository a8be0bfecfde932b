/*
 * Gathers unrelated static helpers: builders that assemble Xray JSON configs (log, optional env,
 * inbounds, routing and outbounds), carry-less arithmetic on four-word values, Android window and
 * text-layout helpers, Kotlin reflection type and descriptor utilities, and composable UI
 * functions. The arithmetic chains together: multiply runs multiplyGf, which splits its operands
 * with reduceLowDegree and accumulates limb products through multiplyChunk, and reduce then folds
 * the eight-word product back to four words. square and squareN also end in reduce. The composable
 * functions share one pattern: they pack each argument into a 3-bit slot of a flag word, run their
 * body only when composer.R allows it, and hand their arguments to the scope that composer.t()
 * returns. drawSettingsCard, drawTopBar and drawBackHeader reuse drawActionButton, and
 * drawDiagnostics feeds drawScaffold.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonArray;
import kotlin.Pair;

/**
 * Abstract base whose only instance state is kind; the single constructor shown sets it to 2, so
 * hashCode and toString take their case-2 branches for instances built through it.
 */
public abstract class AppUtilities {

    /**
     * Value that hashCode and toString switch on; it is final and set once, in the constructor.
     */
    public final byte kind;

    public AppUtilities() {
        // Because the value is 2, hashCode is derived from toString(), so all instances of one
        // subclass share a single hash code.
        this.kind = (byte) 2;
    }

    // Builds a single outbound entry with its tag, protocol, settings and stream settings.
    public static JsonObject buildOutbound(Frame outbound, String tag, String direction,
                                    String origin) {
        JsonObjectBuilder kv = new JsonObjectBuilder();
        OutboundProtocol protocol = outbound.protocol;
        hh0.s0(kv, "tag", tag);
        hh0.s0(kv, "protocol", protocol.getProtocol());
        // The direction string reaches only the settings builder and origin reaches only the
        // stream-settings builder; tag is written as given.
        hh0.u0(kv, "settings", new OutboundConfigFunction(protocol, direction, (byte) 0));
        hh0.u0(kv, "streamSettings", new MultiActionLambda(outbound, origin, (byte) 16));
        return kv.a();
    }

    /**
     * Bundle.putStringArrayList takes only ArrayList, so an ArrayList argument is passed through
     * as the same object and any other List is copied into a new ArrayList. A null value fails the
     * instanceof test and reaches new ArrayList<>(null), which throws NullPointerException.
     */
    public static final void putStringList(Bundle bundle,
                                           String key, List<String> value) {
        ArrayList<String> list;
        if (value instanceof ArrayList) {
            list = (ArrayList<String>) value;
        } else {
            list = new ArrayList<>(value);
        }
        bundle.putStringArrayList(key, list);
    }

    // Reduces an eight-word product to four words modulo the field polynomial.
    public static void reduce(long[] product, long[] result) {
        long w0 = product[0];
        long w1 = product[1];
        long w2 = product[2];
        long w3 = product[3];
        long w4 = product[4];
        long w5 = product[5];
        long w6 = product[6];
        long w7 = product[7];
        // Each bit at position 239 + j of the product is cleared and xored into positions j and
        // 158 + j. For example, bit 0 of w7 (position 448 = 239 + 209) lands at bit 17 of word 3
        // (209) and at bit 47 of word 5 (367). Folding runs from w7 downward because folding w7
        // and w6 writes into w5 and w4, which are then folded in turn.
        long t6 = w6 ^ w7 >>> 17;
        long t5 = w5 ^ w7 << 47 ^ t6 >>> 17;
        long t4 = w4 ^ w7 >>> 47 ^ t6 << 47 ^ t5 >>> 17;
        long t3 = w3 ^ w7 << 17 ^ t6 >>> 47 ^ t5 << 47 ^ t4 >>> 17;
        // carry holds the bits of t3 at position 47 and above (absolute bits 239 to 255); they
        // fold once more into word 0 from bit 0 and, shifted by 30, into word 2 from bit 158.
        long carry = t3 >>> 47;
        result[0] = w0 ^ t4 << 17 ^ carry;
        result[1] = w1 ^ t5 << 17 ^ t4 >>> 47;
        result[2] = w2 ^ t6 << 17 ^ t5 >>> 47 ^ t4 << 47 ^ carry << 30;
        // Keeping only 47 bits of word 3 holds results below 2^239. The top limb that
        // reduceLowDegree builds from such a value, (w2 >>> 52) ^ (w3 << 12), then stays below
        // 2^59.
        result[3] = t3 & 0x7fffffffffffL;
    }

    /**
     * Chooses its path by API level: 35 and above calls o4.f, 30 to 34 calls o4.e, and older
     * versions edit the decor view's visibility flags directly. The return after each call stops
     * later branches from also running.
     */
    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 35) {
            o4.f(window, decorFitsSystemWindows);
            return;
        }
        if (sdk >= 30) {
            o4.e(window, decorFitsSystemWindows);
            return;
        }
        View decorView = window.getDecorView();
        // The current flags are read first so that only the three bits named below change. true
        // clears them and false sets them.
        int systemUiVisibility = decorView.getSystemUiVisibility();
        // 0x700: layout stable, hide navigation and fullscreen layout flags
        decorView.setSystemUiVisibility(decorFitsSystemWindows
                ? systemUiVisibility & ~0x700
                : systemUiVisibility | 0x700);
    }

    /**
     * Builds the whole config only when the outbound's security is not a HostSecurity. For a
     * HostSecurity it calls c.q with a message and then returns null.
     */
    public static JsonObject buildXrayConfig(Frame outbound,
                                      LocalProxy inbound, String assetPath) {
        // Both getClass calls make a null outbound or inbound throw NullPointerException before
        // any JSON is built.
        outbound.getClass();
        inbound.getClass();
        if (!(outbound.security instanceof HostSecurity)) {
            OutboundProtocol protocol = outbound.protocol;
            // flag is true only for a FlaggedProtocol whose flag field is set; every other
            // protocol gives false. Only the outbounds builder receives it.
            boolean flag = protocol instanceof FlaggedProtocol && ((FlaggedProtocol) protocol).flag;
            JsonObjectBuilder kv = new JsonObjectBuilder();
            Map logMap = new LinkedHashMap<>();
            // The log level is fixed at "none" for every config built here.
            JsonPrimitive logLevel = JsonElementKt.JsonPrimitive("none");
            logLevel.getClass();
            logMap.put("loglevel", logLevel);
            kv.b(new JsonObject(logMap), "log");
            // With a null assetPath the env key is left out entirely; it is never written with an
            // empty value.
            if (assetPath != null) {
                Map envMap = new LinkedHashMap<>();
                JsonPrimitive asset = JsonElementKt.JsonPrimitive(assetPath);
                asset.getClass();
                envMap.put("xray.location.asset", asset);
                kv.b(new JsonObject(envMap), "env");
            }
            // The same ProxyConfigAction and TypeConverters classes appear in buildBlockConfig,
            // but with bytes 1 and 21; here they get 4 and 26, and the outbounds builder gets 3.
            hh0.t0(kv, "inbounds", new ProxyConfigAction(inbound, (byte) 4));
            hh0.u0(kv, "routing", new TypeConverters((byte) 26));
            hh0.t0(kv, "outbounds", new ConfigBuilderFunction((byte) 3, outbound, flag));
            return kv.a();
        }
        c.q("the Xray security is not resolved");
        return null;
    }

    /**
     * Squares x by expanding four words into a fresh eight-word buffer through ld.H and folding
     * that buffer with reduce. The buffer is allocated anew on each call.
     */
    public static void square(long[] x, long[] result) {
        long[] expanded = new long[8];
        ld.H(4, x, expanded);
        reduce(expanded, result);
    }

    // Squares the value the given number of times.
    public static void squareN(int count, long[] x, long[] result) {
        long[] expanded = new long[8];
        ld.H(4, x, expanded);
        // The loop behaves like a do-while: a count of 0 or less still squares once, and count 3
        // gives three reductions.
        while (true) {
            reduce(expanded, result);
            if (--count <= 0) {
                return;
            }
            // From the second round on, the input is the previous round's result, so the squarings
            // compose.
            ld.H(4, result, expanded);
        }
    }

    /**
     * Resolves a factory, builds a ViewModelProvider over owner.e() and extras, and asks
     * provider.N for an instance keyed by a fixed prefix plus the class's qualified name. Two
     * calls with the same class and store therefore use the same key.
     */
    public static final androidx.lifecycle.ViewModel createViewModel(
            kotlin.reflect.KClass modelClass, StoreOwner owner, fv2 factory, CreationExtras extras,
            eh2 composer
    ) {
        yg7 vmFactory = factory;
        // Without a factory, an owner that is a HasDefaultViewModelProviderFactory supplies its own, and any other owner gets
        // DefaultViewModelProviderFactory.a.
        if (factory == null) {
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                vmFactory = ((HasDefaultViewModelProviderFactory) owner).c();
            } else {
                vmFactory = DefaultViewModelProviderFactory.a;
            }
        }
        // These getClass calls make a null resolved factory, null extras, a null store or a null
        // modelClass throw NullPointerException before the provider is built.
        vmFactory.getClass();
        extras.getClass();
        ah7 store = owner.e();
        store.getClass();
        ViewModelProvider provider = new ViewModelProvider(store, vmFactory, extras);
        modelClass.getClass();
        // Local and anonymous classes have no qualified name, so they end at c.q. A class
        // a.b.Model gives the key "androidx.lifecycle.ViewModelProvider.DefaultKey:a.b.Model".
        String canonicalName = modelClass.getQualifiedName();
        if (canonicalName != null) {
            return provider.N("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), modelClass);
        }
        c.q("Local and anonymous classes can not be ViewModels");
        return null;
    }

    /**
     * Returns type, stripped of any enhancement it already has, wrapped with substitution as its
     * new enhancement. When substitution is null, or equal to the stripped type, the stripped type
     * itself is returned.
     */
    public static final kotlin.reflect.jvm.internal.impl.types.UnwrappedType substituteType(kotlin.reflect.jvm.internal.impl.types.UnwrappedType type, kotlin.reflect.jvm.internal.impl.types.KotlinType substitution) {
        type.getClass();
        // A type with an enhancement is unwrapped first, however deeply it is nested.
        if (type instanceof kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancement) {
            return substituteType(((kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancement) type).getOrigin(), substitution);
        }
        // Equality is tested against the unwrapped type, so substituting a type with itself yields
        // the plain type and no wrapper.
        if (substitution != null && !substitution.equals(type)) {
            if (type instanceof kotlin.reflect.jvm.internal.impl.types.SimpleType) {
                return new kotlin.reflect.jvm.internal.impl.types.SimpleTypeWithEnhancement((kotlin.reflect.jvm.internal.impl.types.SimpleType) type, substitution);
            }
            if (type instanceof kotlin.reflect.jvm.internal.impl.types.FlexibleType) {
                return new kotlin.reflect.jvm.internal.impl.types.FlexibleTypeWithEnhancement((kotlin.reflect.jvm.internal.impl.types.FlexibleType) type, substitution);
            }
            // Only simple and flexible types take an enhancement; any other kind is a fault.
            ErrorLog.noWhenBranchMatched();
            type = null;
        }
        return type;
    }

    /**
     * Draws a box (modifier from fe6.i with 32) whose background color comes from one source when
     * text is non-null and another when it is null. The box holds either the string zm6.G0 derives
     * from text, upper-cased with Locale.ROOT, or, when text is null, a drawable tinted from the
     * color scheme.
     */
    public static final void drawIconLabel(int n, eh2 composer, e34 modifier, String text, String contentDescription) {
        composer.b0(2035340249);
        // Slot layout: text takes bits 1–3 (4 when composer.g(text) is true, otherwise 2) and
        // contentDescription takes bits 4–6 (32 or 16). 0x180 fills the third slot, bits 7 and 8,
        // without asking the composer.
        int dirty = n | (composer.g(text) ? 4 : 2) | (composer.g(contentDescription) ? 32 : 16) | 0x180;
        e34 resultModifier;
        // composer.R gets bit 0 of dirty and whether (dirty & 0x93) != 146. That comparison is
        // false only when bit 0 is clear and bits 1, 4 and 7, the low bit of each slot, are all
        // set. For example, dirty = 2 | 16 | 0x180 = 402 gives 402 & 0x93 = 146.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            boolean hasText = text != null;
            EmptyModifier companion = EmptyModifier.INSTANCE;
            e34 sized = fe6.i(companion, 32.0F);
            long background;
            if (hasText) {
                composer.Z(1751869726);
                background = ((yq1) composer.k(zq1.h)).a;
            } else {
                composer.Z(1751870925);
                background = ((sn0) composer.k(vn0.a)).G;
            }
            composer.r(false);
            e34 backgroundModifier = gz2.y(sized, background, dr1.g);
            BoxMeasurePolicy measurePolicy = m80.c(re2.j0, false);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.m();
            e34 materialized = es5.O(composer, backgroundModifier);
            br0.b.getClass();
            composer.d0();
            // composer.S chooses between composer.l with ce3.S0 and composer.n0. The calls that
            // follow set measure policy, locals, key hash and modifier through jy5.A and the xt1
            // setters. drawSettingsCard, drawTopBar and drawBackHeader repeat this same sequence
            // for each layout node.
            if (composer.S) {
                composer.l(ce3.S0);
            } else {
                composer.n0();
            }
            jy5.A(xt1.n0, composer, measurePolicy);
            jy5.A(xt1.m0, composer, locals);
            Integer keyHash = hashCode;
            jy5.A(xt1.o0, composer, keyHash);
            jy5.x(composer);
            jy5.A(xt1.l0, composer, materialized);
            // With text, the label style gets 15 and 20 converted through density.q. Without text,
            // a drawable resource is shown, passing 20 to fe6.i, and contentDescription is handed
            // to zr2.a directly.
            if (text != null) {
                composer.Z(1489898970);
                dg1 density = (dg1) composer.k(gs0.h);
                gv6 textStyle = gv6.a(nr1.k,
                        0L,
                        density.q(15.0F),
                        null,
                        null,
                        null,
                        0L,
                        density.q(20.0F),
                        null,
                        null,
                        0,
                        16646141);
                String upperCase = zm6.G0(1, text).toUpperCase(Locale.ROOT);
                upperCase.getClass();
                long textColor = ((yq1) composer.k(zq1.h)).b;
                // The semantics object is rebuilt when contentDescription's slot holds exactly 32
                // or composer.M() returns hr0.a; otherwise the object returned by composer.M() is
                // used as is.
                boolean descriptionChanged = (dirty & 0x70) == 32;
                Object semantics = composer.M();
                if (descriptionChanged || semantics == hr0.a) {
                    semantics = new ContentDescriptionSemantics(contentDescription, (byte) 19);
                    composer.k0(semantics);
                }
                ju6.b(upperCase, w16.a(companion, (Function1) semantics),
                        textColor, 0L, null,
                        0L, null,
                        0L, 0,
                        false, 0,
                        0, null, textStyle,
                        composer, 0, 0,
                        131064);
                composer.r(false);
            } else {
                composer.Z(1490530905);
                rm4 drawable = hh0.l0(2131165801, composer);
                long tint = ((sn0) composer.k(vn0.a)).s;
                // 0x188 | dirty & 0x70 forwards contentDescription's slot unchanged in bits 4–6,
                // because contentDescription is also the second argument of zr2.a.
                zr2.a(drawable,
                        contentDescription,
                        fe6.i(companion, 20.0F),
                        tint,
                        composer,
                        0x188 | dirty & 0x70,
                        0);
                composer.r(false);
            }
            composer.r(true);
            // On the drawn path the restart block receives EmptyModifier.INSTANCE; the skipped
            // path passes on the modifier it received.
            resultModifier = companion;
        } else {
            composer.U();
            resultModifier = modifier;
        }
        // A non-null scope gets, in its d field, a block holding text, contentDescription, the
        // modifier chosen above and the original n, not dirty.
        RestartScope scope = composer.t();
        if (scope != null) {
            scope.d = new IconLabelRestartBlock(text, contentDescription, resultModifier, n, (byte) 1);
        }
    }

    /**
     * Takes an ImageLoader from composer.k(lo3.a) or, when that is null, from the shared re2.A0
     * built from the Context. It passes that loader, with model, the modifier, the content scale
     * and a remapped flag word, to gz2.b.
     */
    public static final void provideImageLoader(ys2 model, e34 modifier, ContentScale contentScale, eh2 composer, int n, int n2) {
        composer.a0(1451072229);
        // Bit value 4 of n2 selects EmptyModifier.INSTANCE in place of modifier, and bit value
        // 0x100 selects a null content scale.
        e34 actualModifier = (n2 & 4) != 0 ? EmptyModifier.INSTANCE : modifier;
        ContentScale actualScale = (n2 & 0x100) != 0 ? null : contentScale;
        ImageLoader imageLoader = (ImageLoader) composer.k(lo3.a);
        if (imageLoader == null) {
            Context context = (Context) composer.k(dj.b);
            imageLoader = re2.A0;
            // re2.A0 is read once outside the lock and again inside synchronized (re2.z0). Two
            // threads that both saw null therefore create the loader only once, and the first to
            // enter stores it for every later call.
            if (imageLoader == null) {
                synchronized (re2.z0) {
                    imageLoader = re2.A0;
                    if (imageLoader == null) {
                        context.getApplicationContext();
                        imageLoader = bs0.w(context);
                        re2.A0 = imageLoader;
                    }
                }
            }
        }
        // n's first slot (bits 1–3) is dropped, bits 4–6 stay in place, and slots from bits 7
        // upward move up by one slot through n << 3; 0x208 adds bits 3 and 9. For example, n =
        // 0x80 gives 0x400 in dirty.
        int shifted = n << 3;
        int dirty = n & 0x70 | 0x208 | shifted & 0x1c00 | shifted & 0xe000 | shifted & 0x70000 | shifted & 0x380000
                | shifted & 0x1c00000 | shifted & 0xe000000 | shifted & 0x70000000;
        // Bits 28–30 of n would shift past bit 31, so highBits keeps them in bits 1–3, and the
        // call below puts them back at bits 28–30.
        int highBits = n >> 27 & 0xe;
        composer.a0(2032051394);
        jx builderObj = new jx(model, imageLoader);
        int dirtyShifted = dirty >> 3;
        // dirty >> 3 undoes the earlier shift, and highBits restores the top bits. The flag word
        // given to gz2.b therefore carries n's bits 4–30 in their original places, while bits 0–3
        // and the 0x208 bits drop out. For example, n = 0x80 becomes 0x400 in dirty, 0x80 in
        // dirtyShifted, and passes the 0x380 mask.
        gz2.b(builderObj, actualModifier, actualScale, composer,
                dirty & 0x70 | dirtyShifted & 0x380 | dirtyShifted & 0x1c00 | dirtyShifted & 0xe000
                        | 0x70000 & dirtyShifted | 0x380000 & dirtyShifted | 0x1c00000 & dirtyShifted
                        | dirtyShifted & 0xe000000 | highBits << 27 & 0x70000000, 0);
        // One composer.r(false) follows each of the two composer.a0 calls made above.
        composer.r(false);
        composer.r(false);
    }

    /**
     * Draws an icon button (modifier from fe6.i with 48) through f41.b with colors derived from
     * the color scheme. Defaults for modifier, tint, enabled and size are taken when the matching
     * mask bits are set. The icon content comes from ActionButtonIcon built from type,
     * contentDescription and size.
     */
    public static final void drawActionButton(final ActionIcon type, final String contentDescription, Function0 onClick,
                                              e34 modifier, long tint, boolean enabled, float size, eh2 composer,
                                              int flags, int mask
    ) {
        type.getClass();
        contentDescription.getClass();
        onClick.getClass();
        composer.b0(287730965);
        int dirty;
        // A slot is filled only when the caller left its bits in flags at 0. A caller that sets
        // them, as drawSettingsCard does with 6 for type, keeps its value and the composer is not
        // asked. type is compared by ordinal through composer.e.
        if ((flags & 6) == 0) {
            dirty = (composer.e(type.ordinal()) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.g(contentDescription) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.i(onClick) ? 256 : 128;
        }
        // mask bits: 8 for modifier, 0x10 for tint, 0x20 for enabled, 0x40 for size. A set bit
        // writes a fixed pattern into that slot (0xc00, 0x30000, 0x180000) or, for tint, the value
        // 8192.
        int modifierDefault = mask & 8;
        e34 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((flags & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= composer.g(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        if ((flags & 0x6000) == 0) {
            int tintBits;
            if ((mask & 0x10) == 0 && composer.f(tint)) {
                tintBits = 16384;
            } else {
                tintBits = 8192;
            }
            dirty |= tintBits;
        }
        int enabledDefault = mask & 0x20;
        if (enabledDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & flags) == 0) {
            dirty |= composer.h(enabled) ? 131072 : 65536;
        }
        int sizeDefault = mask & 0x40;
        if (sizeDefault != 0) {
            dirty |= 0x180000;
        } else if ((flags & 0x180000) == 0) {
            dirty |= composer.d(size) ? 1048576 : 524288;
        }

        // 0x92493 selects bit 0 and the low bit of each of the seven slots; 599186 is 0x92492, the
        // same mask without bit 0.
        if (composer.R(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.W();
            // When bit 0 of flags is set and composer.z() is false, defaults are not recomputed
            // and the passed values, including a placeholder tint, are kept. Tint's slot is still
            // cleared when mask asked for its default.
            if ((flags & 1) != 0 && !composer.z()) {
                composer.U();
                if ((mask & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                // Defaults are EmptyModifier.INSTANCE, the scheme's s color for tint, enabled true
                // and size 24. drawTopBar's mask 104 = 8 + 32 + 64 takes the modifier, enabled and
                // size defaults but keeps its own iconTint.
                if (modifierDefault != 0) {
                    actualModifier = EmptyModifier.INSTANCE;
                }
                if ((mask & 0x10) != 0) {
                    tint = ((sn0) composer.k(vn0.a)).s;
                    dirty &= ~0xe000;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (sizeDefault != 0) {
                    size = 24.0F;
                }
            }

            composer.s();
            e34 m = fe6.i(actualModifier, 48.0F);
            // shifted & 0x380 moves enabled's slot (bits 16–18) to bits 7–9, matching enabled's
            // third place in f41.b. dirty >> 6 & 0xe moves onClick's slot (bits 7–9) to bits 1–3.
            int shifted = dirty >> 9;
            long transparent = in0.g;
            float disabledAlpha = ms5.a;
            long disabledTint = in0.b(disabledAlpha, tint);
            sn0 colorScheme = (sn0) composer.k(vn0.a);
            long contentColor = ((in0) composer.k(o31.a)).a;
            IconButtonColors colors = colorScheme.Y;
            // IconButtonColors are built once per color-scheme object and cached in its Y field.
            // Later buttons drawn with the same scheme reuse them, along with the contentColor
            // read when they were first built.
            if (colors == null) {
                long unspecified;
                colors = new IconButtonColors(unspecified = in0.f, contentColor, unspecified, in0.b(disabledAlpha, contentColor));
                colorScheme.Y = colors;
            }
            f41.b(onClick, m, enabled, colors.a(transparent, tint, transparent, disabledTint),
                    null, cc4.U(1111323447, new ActionButtonIcon(type, contentDescription, size), composer),
                    composer, dirty >> 6 & 0xe | 0x180000 | shifted & 0x380, 48);
        } else {
            composer.U();
        }
        RestartScope scope = composer.t();
        if (scope != null) {
            // actualModifier is the incoming modifier on the skipped path and may be
            // EmptyModifier.INSTANCE on the drawn path. tint, enabled and size may hold their
            // defaults.
            scope.d = new ActionButtonRestartBlock(type, contentDescription, onClick, actualModifier, tint, enabled, size, flags, mask);
        }
    }

    /**
     * Passes menu's name, a MenuItemClick holding onItemClick and menu, subtitle, and two content
     * lambdas (one around title, one around menu's icon) to vq1.S.
     */
    public static final void drawMenuItem(NamedEntry menu,
                                          String title, String subtitle,
                                          Function1 onItemClick, eh2 composer,
                                          int flags) {
        composer.b0(2019999080);
        int dirty = flags | (composer.g(menu) ? 4 : 2) | (composer.g(title) ? 32 : 16)
                | (composer.g(subtitle) ? 256 : 128) | (composer.i(onItemClick) ? 2048 : 1024);
        // hasIcon is true only when menu.getIcon() is non-null. The icon itself goes to
        // ComposeLambdaDispatcher even when it is null.
        boolean hasIcon = false;
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            ep3 menuIcon = menu.getIcon();
            String menuTitle = menu.getName();
            if (menuIcon != null) {
                hasIcon = true;
            }
            // The click callback is rebuilt when onItemClick's slot is exactly 2048 or menu's slot
            // is exactly 4; using | evaluates both tests.
            boolean invalid = (dirty & 0x1c00) == 2048 | (dirty & 0xe) == 4;
            Object f = composer.M();
            if (invalid || f == hr0.a) {
                f = new MenuItemClick(onItemClick, menu, (byte) 1);
                composer.k0(f);
            }
            // dirty << 3 & 0x1c00 moves subtitle's slot (bits 7–9) to bits 10–12, matching
            // subtitle's fourth position in the call.
            vq1.S(
                    menuTitle,
                    (Function0) f,
                    null,
                    subtitle,
                    false,
                    hasIcon,
                    false,
                    0.0F,
                    cc4.U(-1446247292, new MenuTitleContent(title, (byte) 3), composer),
                    cc4.U(-139263286, new ComposeLambdaDispatcher(menuIcon, (byte) 20), composer),
                    1,
                    composer,
                    dirty << 3 & 0x1c00 | 0x30000000,
                    54,
                    468);
        } else {
            composer.U();
        }
        RestartScope scope = composer.t();
        if (scope != null) {
            scope.d = new MenuItemRestartBlock(menu, title, subtitle, onItemClick, flags, (byte) 19);
        }
    }

    /**
     * Lays out a row: the title with weight 1, then a settings button drawn by drawActionButton,
     * then a button that shows trailingText and calls onTrailingClick.
     */
    public static final void drawSettingsCard(String title, Function0 onSettingsClick, Function0 onTrailingClick,
                                              e34 modifier, String trailingText, eh2 composer,
                                              int flags) {
        title.getClass();
        onSettingsClick.getClass();
        onTrailingClick.getClass();
        composer.b0(-429971389);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.i(onSettingsClick) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.i(onTrailingClick) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composer.g(modifier) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            dirty |= composer.g(trailingText) ? 16384 : 8192;
        }
        // 9362 is 0x2492: the five-slot mask 0x2493 without bit 0.
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            e34 tab = u90.u0(fe6.f(modifier, 64.0F, 0.0F, 2), 16.0F, 0.0F, 4.0F, 0.0F, 10);
            VerticalAlignment alignment = re2.p0;
            RowMeasurePolicy rowPolicy = ep5.a(u90.Z, alignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.m();
            e34 materialized = es5.O(composer, tab);
            br0.b.getClass();
            composer.d0();
            if (composer.S) {
                composer.l(ce3.S0);
            } else {
                composer.n0();
            }
            jy5.A(xt1.n0, composer, rowPolicy);
            jy5.A(xt1.m0, composer, locals);
            Integer keyHash = hashCode;
            jy5.A(xt1.o0, composer, keyHash);
            jy5.x(composer);
            jy5.A(xt1.l0, composer, materialized);

            gv6 titleStyle = nr1.g;
            long textColor = ((sn0) composer.k(vn0.a)).q;
            re3 weight = new re3(1.0F, true);
            Object semantics = composer.M();
            // The heading semantics object depends on no argument, so it is built only when
            // composer.M() returns hr0.a.
            if (semantics == hr0.a) {
                semantics = new TitleHeadingSemantics((byte) 14);
                composer.k0(semantics);
            }
            ju6.b(title, w16.b(weight, false, (Function1) semantics), textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                    null, titleStyle, composer, dirty & 0xe, 24960, 110584);
            String settingsLabel = az5.B(2131886179, composer);
            // mask 120 = 8 + 16 + 32 + 64 selects every default: modifier EmptyModifier.INSTANCE, tint from the
            // color scheme, enabled true and size 24, so the false passed for enabled is replaced.
            // In flags, 6 marks type as static, and dirty << 3 & 0x380 moves onSettingsClick's
            // slot (bits 4–6) to onClick's slot (bits 7–9).
            drawActionButton(ActionIcon.Settings, settingsLabel, onSettingsClick, null, 0L, false, 0.0F, composer,
                    dirty << 3 & 0x380 | 6, 120);
            // dirty >> 6 & 0xe moves onTrailingClick's slot (bits 7–9) to bits 1–3, matching its
            // first position in f41.b.
            f41.b(onTrailingClick, fe6.i(EmptyModifier.INSTANCE, 48.0F), false, null, null,
                    cc4.U(-46428287, new TrailingTextContent(trailingText, (byte) 22), composer), composer,
                    dirty >> 6 & 0xe | 0x180030, 60);
            composer.r(true);
        } else {
            composer.U();
        }
        RestartScope scope = composer.t();
        if (scope != null) {
            scope.d = new SettingsCardRestartBlock(title, onSettingsClick, onTrailingClick, modifier, trailingText, flags, (byte) 4);
        }
    }

    /**
     * Draws text through ju6.b using one-element TextLayoutResult array. The same array is handed
     * to ActionDispatcher, used as ju6.b's layout callback, and to ComposeBlock, which gz2.T
     * applies to the modifier, so both callbacks see whatever is stored in it.
     */
    public static final void drawTextBlock(String text, gv6 style,
                                           long color, e34 modifier, eh2 composer,
                                           int flags) {
        composer.b0(364561571);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.g(style) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.f(color) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composer.g(modifier) ? 2048 : 1024;
        }
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            Object state = composer.M();
            ComposerEmpty empty = hr0.a;
            // The array is created only when composer.M() returns hr0.a; otherwise the returned
            // object is cast and used.
            if (state == empty) {
                state = new TextLayoutResult[1];
                composer.k0(state);
            }
            TextLayoutResult[] states = (TextLayoutResult[]) state;
            // The modifier callback is rebuilt when style's slot is exactly 32 or
            // composer.i(states) is true. The layout callback below depends only on states.
            boolean stateChanged = (dirty & 0x70) == 32 | composer.i(states);
            Object positionCallback = composer.M();
            if (stateChanged || positionCallback == empty) {
                positionCallback = new ComposeBlock(style, states, (byte) 22);
                composer.k0(positionCallback);
            }
            e34 m = gz2.T(modifier, (Function3) positionCallback);
            boolean holderChanged = composer.i(states);
            Object onLayout = composer.M();
            if (holderChanged || onLayout == empty) {
                onLayout = new ActionDispatcher(states, (byte) 12);
                composer.k0(onLayout);
            }
            // dirty & 0x38e keeps text's slot (bits 1–3) and color's slot (bits 7–9), which match
            // their places in ju6.b. It drops style's slot, because the modifier sits second
            // there. dirty << 18 & 0x1c00000 moves style's slot to bits 22–24 of the second flag
            // word.
            ju6.b(text, m,
                    color, 0L, null,
                    0L, null,
                    0L, 0, false, 0,
                    0, (Function1) onLayout, style,
                    composer, dirty & 0x38e, dirty << 18 & 0x1c00000,
                    65528);
        } else {
            composer.U();
        }
        RestartScope scope = composer.t();
        if (scope != null) {
            scope.d = new TextBlockRestartBlock(text, style, color, modifier, flags);
        }
    }

    /**
     * Builds a column holding a header row (modifier from fe6.d with 64), which contains a back
     * button from drawActionButton, a spacer and the actions lambda. Below it is a body row spaced
     * by 12, holding leadingContent and a column of title and subtitle.
     */
    public static final void drawTopBar(String title,
                                        String subtitle, sp0 leadingContent,
                                        Function0 onBack, e34 modifier, Function3 actions,
                                        eh2 composer, int flags) {
        title.getClass();
        subtitle.getClass();
        onBack.getClass();
        composer.b0(-1863172778);
        // 0x6000 fills modifier's slot (bits 13–15) without asking the composer. The
        // leadingContent (bits 7–9) and actions (bits 16–18) slots keep whatever flags held.
        int dirty = flags | (composer.g(title) ? 4 : 2) | (composer.g(subtitle) ? 32 : 16)
                | (composer.i(onBack) ? 2048 : 1024) | 0x6000;
        e34 resultModifier;
        // 74898 is 0x12492: the six-slot mask without bit 0.
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            sn0 colorScheme = (sn0) composer.k(vn0.a);
            EmptyModifier companion = EmptyModifier.INSTANCE;
            e34 columnModifier = u90.s0(companion, 4.0F, 0.0F, 2);
            VerticalArrangement verticalArrangement = u90.h0;
            HorizontalAlign horizontalAlignment = re2.r0;
            ColumnMeasurePolicy columnPolicy = go0.a(verticalArrangement, horizontalAlignment, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            CompositionLocalMap columnLocals = composer.m();
            e34 columnMaterialized = es5.O(composer, columnModifier);
            br0.b.getClass();
            composer.d0();
            boolean inserting = composer.S;
            NodeFactory nodeFactory = ce3.S0;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            NodeSetter setMeasurePolicy = xt1.n0;
            jy5.A(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = xt1.m0;
            jy5.A(setLocals, composer, columnLocals);
            Integer keyHash = columnHash;
            NodeSetter setKeyHash = xt1.o0;
            jy5.A(setKeyHash, composer, keyHash);
            jy5.x(composer);
            NodeSetter setModifier = xt1.l0;
            jy5.A(setModifier, composer, columnMaterialized);

            e34 headerModifier = fe6.d(companion, 64.0F);
            VerticalAlignment centerVertically = re2.p0;
            RowMeasurePolicy headerPolicy = ep5.a(u90.Z, centerVertically, composer, 48);
            int headerHash = Long.hashCode(composer.T);
            CompositionLocalMap headerLocals = composer.m();
            e34 headerMaterialized = es5.O(composer, headerModifier);
            composer.d0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            jy5.A(setMeasurePolicy, composer, headerPolicy);
            jy5.A(setLocals, composer, headerLocals);
            nz4.q(headerHash, composer, setKeyHash, composer);
            jy5.A(setModifier, composer, headerMaterialized);
            String backLabel = az5.B(2131886172, composer);
            long iconTint = colorScheme.q;
            int shifted = dirty >> 3;
            // shifted & 0x380 moves onBack's slot (bits 10–12) to bits 7–9, drawActionButton's
            // onClick slot.
            drawActionButton(ActionIcon.Back, backLabel, onBack, null, iconTint, false, 0.0F, composer,
                    shifted & 0x380 | 6, 104);
            gp5 rowScope = gp5.a;
            m80.a(gp5.a(rowScope, companion), composer, 0);
            actions.invoke(rowScope, composer, 54);
            composer.r(true);

            e34 bodyModifier = u90.s0(companion, 12.0F, 0.0F, 2);
            RowMeasurePolicy bodyPolicy = ep5.a(new SpacedArrangement(12.0F, true, new ErrorLog((byte) 14)), centerVertically, composer, 54);
            int bodyHash = Long.hashCode(composer.T);
            CompositionLocalMap bodyLocals = composer.m();
            e34 bodyMaterialized = es5.O(composer, bodyModifier);
            composer.d0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            jy5.A(setMeasurePolicy, composer, bodyPolicy);
            jy5.A(setLocals, composer, bodyLocals);
            nz4.q(bodyHash, composer, setKeyHash, composer);
            jy5.A(setModifier, composer, bodyMaterialized);
            leadingContent.invoke(composer, Integer.valueOf(6));

            e34 textColumnModifier = gp5.a(rowScope, companion);
            ColumnMeasurePolicy textColumnPolicy = go0.a(verticalArrangement, horizontalAlignment, composer, 0);
            int textColumnHash = Long.hashCode(composer.T);
            CompositionLocalMap textColumnLocals = composer.m();
            e34 textColumnMaterialized = es5.O(composer, textColumnModifier);
            composer.d0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            jy5.A(setMeasurePolicy, composer, textColumnPolicy);
            jy5.A(setLocals, composer, textColumnLocals);
            nz4.q(textColumnHash, composer, setKeyHash, composer);
            jy5.A(setModifier, composer, textColumnMaterialized);
            gv6 titleStyle = nr1.f;
            long titleColor = colorScheme.q;
            Object semantics = composer.M();
            if (semantics == hr0.a) {
                semantics = new TitleHeadingSemantics((byte) 13);
                composer.k0(semantics);
            }
            // dirty & 0xe passes title's slot through unchanged. shifted & 0xe below moves
            // subtitle's slot (bits 4–6) to bits 1–3 for ju6.b.
            drawTextBlock(title, titleStyle, titleColor, w16.b(companion, false, (Function1) semantics), composer,
                    dirty & 0xe);
            gv6 subtitleStyle = nr1.i;
            ju6.b(subtitle, null, colorScheme.s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle,
                    composer, shifted & 0xe, 0, 131066);
            // Three composer.d0 calls are still unmatched by composer.r(true) at this point (outer
            // column, body row, text column), and p04.t receives three true values.
            p04.t(composer, true, true, true);
            resultModifier = companion;
        } else {
            composer.U();
            resultModifier = modifier;
        }
        RestartScope scope = composer.t();
        if (scope != null) {
            scope.d = new TopBarRestartBlock(title, subtitle, leadingContent, onBack, resultModifier, actions, flags, (byte) 2);
        }
    }

    /**
     * Draws a column containing a row (modifier from fe6.d with 64) with a back button from
     * drawActionButton, a spacer and the rr0.d content lambda. Below the row is text with heading
     * semantics.
     */
    public static final void drawBackHeader(String text, Function0 eventCallback, e34 modifier,
                                            Function3 content, eh2 composer, int d) {
        text.getClass();
        eventCallback.getClass();
        composer.b0(-769169510);
        int textDirty;
        if ((d & 6) == 0) {
            textDirty = d | (composer.g(text) ? 4 : 2);
        } else {
            textDirty = d;
        }
        // The eventCallback slot is filled only if the caller left it at 0. 0xd80 sets bits 7, 8,
        // 10 and 11, filling the modifier and content slots without asking the composer.
        int dirty = ((d & 0x30) == 0 ? textDirty | (composer.i(eventCallback) ? 32 : 16) : textDirty) | 0xd80;
        e34 resultModifier;
        Function3 actualContent;
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            // On the drawn path the content argument is replaced by rr0.d. The incoming content
            // reaches the restart block only on the skipped path.
            actualContent = rr0.d;
            EmptyModifier companion = EmptyModifier.INSTANCE;
            e34 columnModifier = u90.u0(companion, 4.0F, 0.0F, 4.0F, 4.0F, 2);
            ColumnMeasurePolicy columnPolicy = go0.a(u90.h0, re2.r0, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap columnLocals = composer.m();
            e34 columnMaterialized = es5.O(composer, columnModifier);
            br0.b.getClass();
            composer.d0();
            boolean inserting = composer.S;
            NodeFactory nodeFactory = ce3.S0;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            NodeSetter setMeasurePolicy = xt1.n0;
            jy5.A(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = xt1.m0;
            jy5.A(setLocals, composer, columnLocals);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = xt1.o0;
            jy5.A(setKeyHash, composer, keyHash);
            jy5.x(composer);
            NodeSetter setModifier = xt1.l0;
            jy5.A(setModifier, composer, columnMaterialized);

            e34 fillSize = fe6.d(companion, 64.0F);
            VerticalAlignment centerVertically = re2.p0;
            RowMeasurePolicy rowPolicy = ep5.a(u90.Z, centerVertically, composer, 48);
            int hashCode1 = Long.hashCode(composer.T);
            CompositionLocalMap rowLocals = composer.m();
            e34 rowMaterialized = es5.O(composer, fillSize);
            composer.d0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            jy5.A(setMeasurePolicy, composer, rowPolicy);
            jy5.A(setLocals, composer, rowLocals);
            nz4.q(hashCode1, composer, setKeyHash, composer);
            jy5.A(setModifier, composer, rowMaterialized);
            String backLabel = az5.B(2131886172, composer);
            LocalKey colorSchemeLocal = vn0.a;
            long iconTint = ((sn0) composer.k(colorSchemeLocal)).q;
            // dirty << 3 & 0x380 moves eventCallback's slot (bits 4–6) into drawActionButton's
            // onClick slot.
            drawActionButton(ActionIcon.Back, backLabel, eventCallback, null, iconTint, false, 0.0F, composer,
                    dirty << 3 & 0x380 | 6, 104);
            gp5 rowScope = gp5.a;
            m80.a(gp5.a(rowScope, companion), composer, 0);
            // dirty >> 6 & 0x70 moves the content slot (bits 10–12) to bits 4–6, next to the fixed
            // 6 used for the row scope.
            actualContent.invoke(rowScope, composer, 6 | dirty >> 6 & 0x70);
            composer.r(true);

            gv6 textStyle = nr1.b;
            long color = ((sn0) composer.k(colorSchemeLocal)).q;
            e34 textModifier = u90.u0(companion, 16.0F, 4.0F, 16.0F, 0.0F, 8);
            Object semantics = composer.M();
            if (semantics == hr0.a) {
                semantics = new TitleHeadingSemantics((byte) 15);
                composer.k0(semantics);
            }
            ju6.b(text, w16.b(textModifier, false, (Function1) semantics), color, 0L, null,
                    0L, null, 0L, 0, false, 0,
                    0, null, textStyle, composer,
                    dirty & 0xe, 0, 131064);
            composer.r(true);
            resultModifier = companion;
        } else {
            composer.U();
            resultModifier = modifier;
            actualContent = content;
        }
        RestartScope endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new BackHeaderRestartBlock(text, eventCallback, resultModifier, actualContent, d, (byte) 7);
        }
    }

    /**
     * Draws a clickable surface through u06.j whose state object comes from x11.N, with only
     * option in its keys array. Semantics and click callbacks wrap that state, and an inner
     * ComposeBlock receives option and the state.
     */
    public static final void drawOptionRow(OptionKind option, ShapeType shape,
                                           eh2 composer, int changed) {
        composer.b0(2006707402);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.e(option.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(shape) ? 32 : 16;
        }
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            Object[] keys = {option};
            Object initializer = composer.M();
            ComposerEmpty empty = hr0.a;
            if (initializer == empty) {
                initializer = new SaveableInitialState((byte) 3);
                composer.k0(initializer);
            }
            z64 state = (z64) x11.N(keys, (Function0) initializer, composer, 48);
            // Both the semantics callback and the click callback are rebuilt when
            // composer.g(state) is true or composer.M() returns hr0.a.
            boolean stateChanged = composer.g(state);
            Object ci = composer.M();
            if (stateChanged || ci == empty) {
                ci = new BooleanStateCallbacks(state, (byte) 9);
                composer.k0(ci);
            }
            Function1 semantics = (Function1) ci;
            e34 div = w16.b(EmptyModifier.INSTANCE, false, semantics);
            boolean clickChanged = composer.g(state);
            Object clickHandler = composer.M();
            if (clickChanged || clickHandler == empty) {
                clickHandler = new ToggleExpandedClick(state, (byte) 19);
                composer.k0(clickHandler);
            }
            // dirty & 0x70 passes shape's slot through in bits 4–6, matching its second position
            // in u06.j.
            u06.j(div, shape, (Function0) clickHandler, false, 0L, 56.0F, null,
                    cc4.U(1663709829, new ComposeBlock(option, state, (byte) 20), composer), composer,
                    dirty & 0x70 | 0x6030000, 216);
        } else {
            composer.U();
        }
        RestartScope scope = composer.t();
        if (scope != null) {
            scope.d = new SettingsRestartBlocks((byte) 12, changed, option, shape);
        }
    }

    /**
     * Draws a text field through b80.e for value with a label from resources, an interaction
     * source, a search keyboard action wrapping the SoftwareKeyboardController, and a
     * SearchFieldDecoration built from the field style, palette, focus state, value and label.
     */
    public static final void drawAppList(String value,
                                         Function1 onValueChange, e34 modifier, eh2 composer,
                                         int flags) {
        composer.b0(418389388);
        int dirty = flags | (composer.g(value) ? 4 : 2) | (composer.i(onValueChange) ? 32 : 16)
                | (composer.g(modifier) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            Object stateObject = composer.M();
            ComposerEmpty stateNull = hr0.a;
            // The interaction source comes from nz4.d only when composer.M() returns hr0.a;
            // otherwise the returned object is used.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (stateObject == stateNull ? nz4.d(composer) : stateObject);
            z64 focusedState = ld.x(interactionSource, composer, 6);
            SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) composer.k(gs0.q);
            jr1 fieldStyle = (jr1) composer.k(o47.e);
            rn0 colorPalette = (rn0) composer.k(un0.a);
            String searchLabel = az5.B(2131886661, composer);
            boolean changed = composer.g(focusedState);
            Object focusCallback = composer.M();
            if (changed || focusCallback == stateNull) {
                focusCallback = new BooleanStateCallbacks(focusedState, (byte) 15);
                composer.k0(focusCallback);
            }
            e34 toggleModifier = b80.X(modifier, (Function1) focusCallback);
            boolean labelChanged = composer.g(searchLabel);
            Object semantics = composer.M();
            if (labelChanged || semantics == stateNull) {
                semantics = new ContentDescriptionSemantics(searchLabel, (byte) 28);
                composer.k0(semantics);
            }
            e34 fieldModifier = w16.b(toggleModifier, false, (Function1) semantics);
            gv6 textStyle = gv6.a(
                    mr1.f,
                    colorPalette.h(),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0,
                    16777214
            );
            KeyboardOptions keyboardOptions = new KeyboardOptions(119);
            boolean keyboardChanged = composer.g(keyboardController);
            Object searchAction = composer.M();
            if (keyboardChanged || searchAction == stateNull) {
                searchAction = new ActionDispatcher(keyboardController, (byte) 22);
                composer.k0(searchAction);
            }
            Function1 onSearch = (Function1) searchAction;
            // dirty & 0xe | dirty & 0x70 keeps value's and onValueChange's slots in place, since
            // both lead b80.e's arguments. modifier's slot is not forwarded, because fieldModifier
            // wraps modifier.
            b80.e(
                    value,
                    onValueChange,
                    fieldModifier,
                    false,
                    textStyle,
                    keyboardOptions,
                    new KeyboardActions(47, onSearch),
                    true,
                    0,
                    0,
                    null,
                    null,
                    interactionSource,
                    new SolidColor(colorPalette.j()),
                    cc4.U(1326986671, new SearchFieldDecoration(fieldStyle, colorPalette, focusedState, value, searchLabel), composer),
                    composer,
                    dirty & 0xe | 0x6180000 | dirty & 0x70,
                    199680,
                    7704
            );
        } else {
            composer.U();
        }
        RestartScope endBlock = composer.t();
        if (endBlock != null) {
            endBlock.d = new AppListRestartBlock(value, onValueChange, modifier, flags, (byte) 1);
        }
    }

    /**
     * Collects the diagnostics text and status from the view model and runs a SuspendLambdaTask
     * effect through bu1.d with the current status. It forwards the text, a share flag and four
     * actions (back, copy, a bound shareDiagnostics reference, save) to drawScaffold.
     */
    public static final void drawDiagnostics(final StateFlowViewModel viewModel,
                                             final Function0 onNavigateBack, eh2 composer,
                                             int changed) {
        viewModel.getClass();
        onNavigateBack.getClass();
        composer.b0(1674556223);
        int bits = (composer.i(viewModel) ? 4 : 2) | changed | (composer.i(onNavigateBack) ? 32 : 16);
        if (composer.R(bits & 1, (bits & 0x13) != 18)) {
            Context context = (Context) composer.k(dj.b);
            State stateA = Nat.collectAsState(viewModel.diagnostics, composer);
            State stateB = Nat.collectAsState(viewModel.status, composer);
            DiagnosticsStatus valueB = (DiagnosticsStatus) stateB.getValue();
            // The effect is rebuilt when stateB or context change, or when the view model's slot
            // is exactly 4 or composer.i(viewModel) is true. The checks are joined with |, so each
            // runs.
            boolean stateChanged = composer.g(stateB) | composer.i(context);
            int viewModelBits = bits & 0xe;
            boolean effectInvalid = stateChanged | (viewModelBits == 4 || composer.i(viewModel));
            Object effectHandler = composer.M();
            ComposerEmpty empty = hr0.a;
            if (effectInvalid || effectHandler == empty) {
                SuspendLambdaTask effectSuspend = new SuspendLambdaTask(context, viewModel, stateB, null, (byte) 15);
                composer.k0(effectSuspend);
                effectHandler = effectSuspend;
            }
            bu1.d((Function2) effectHandler, composer, valueB);
            String copyDiagnostics = (String) stateA.getValue();
            // The share action is enabled except while an export is under way.
            boolean fabVisible = !gz2.w((DiagnosticsStatus) stateB.getValue(), LogExportInProgress.INSTANCE);
            boolean contextChanged = composer.i(context);
            Object effectHandler2 = composer.M();
            if (contextChanged || effectHandler2 == empty) {
                effectHandler2 = new CopyDiagnosticsAction(context, (byte) 5);
                composer.k0(effectHandler2);
            }
            Function0 onCopy = (Function0) effectHandler2;
            // The shareDiagnostics reference is rebuilt only under the same view-model test, so it
            // stays bound to the current viewModel.
            boolean shareInvalid = viewModelBits == 4 || composer.i(viewModel);
            Object effectHandler3 = composer.M();
            if (shareInvalid || effectHandler3 == empty) {
                effectHandler3 = new ActionInvoker(0, viewModel, StateFlowViewModel.class, "shareDiagnostics",
                        "shareDiagnostics()V", 0, (byte) 15);
                composer.k0(effectHandler3);
            }
            Function0 onShare = (Function0) (KFunction) effectHandler3;
            boolean saveContextChanged = composer.i(context);
            Object effectHandler4 = composer.M();
            if (saveContextChanged || effectHandler4 == empty) {
                effectHandler4 = new SaveDiagnosticsAction(context, (byte) 5);
                composer.k0(effectHandler4);
            }
            // bits << 3 & 0x380 moves onNavigateBack's slot (bits 4–6) to bits 7–9, its third
            // position in drawScaffold. text and canShare are compared again inside drawScaffold.
            drawScaffold(
                    copyDiagnostics,
                    fabVisible,
                    onNavigateBack,
                    onCopy,
                    onShare,
                    (Function1) effectHandler4,
                    null,
                    null,
                    composer,
                    bits << 3 & 0x380
            );
        } else {
            composer.U();
        }
        RestartScope endBlock = composer.t();
        if (endBlock != null) {
            endBlock.d = new DiagnosticsRestartBlock((byte) 10, changed, viewModel, onNavigateBack);
        }
    }

    /**
     * Hands a DiagnosticsContent built from the title, the callbacks, canShare and text to u90.t,
     * along with the title, insets and modifier. The title comes from resources.
     */
    public static final void drawScaffold(String text,
                                          boolean canShare,
                                          Function0 onBackClick,
                                          Function0 onCopy,
                                          Function0 onShare,
                                          Function1 onSave,
                                          e34 modifier,
                                          WindowInsets windowInsets,
                                          eh2 composer,
                                          int changed) {
        onBackClick.getClass();
        onCopy.getClass();
        onShare.getClass();
        onSave.getClass();
        composer.b0(1515148309);
        int dirty = changed | (composer.g(text) ? 4 : 2) | (composer.h(canShare) ? 32 : 16)
                | (composer.i(onBackClick) ? 256 : 128) | (composer.i(onCopy) ? 2048 : 1024)
                | (composer.i(onShare) ? 16384 : 8192) | (composer.i(onSave) ? 131072 : 65536) | 0x580000;
        WindowInsets insets;
        e34 resultModifier;
        // 4793490 is 0x492492: the eight-slot mask without bit 0.
        if (composer.R(dirty & 1, (0x492493 & dirty) != 4793490)) {
            composer.W();
            // When this test holds, the passed modifier and insets are kept. Otherwise the
            // defaults, EmptyModifier.INSTANCE and WindowInsetsHolder.j(composer).l, replace them
            // even if the caller passed its own.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                resultModifier = modifier;
                insets = windowInsets;
            } else {
                WeakHashMap insetsHolders = en7.w;
                AndroidWindowInsets systemInsets = WindowInsetsHolder.j(composer).l;
                resultModifier = EmptyModifier.INSTANCE;
                insets = systemInsets;
            }
            composer.s();
            String title = az5.B(2131886751, composer);
            u90.t(title, insets, resultModifier,
                    cc4.U(-1830811140, new DiagnosticsContent(title, onBackClick, onCopy, onShare, canShare, text, onSave), composer),
                    composer, 3456);
        } else {
            composer.U();
            resultModifier = modifier;
            insets = windowInsets;
        }
        RestartScope endBlock = composer.t();
        if (endBlock != null) {
            endBlock.d = new ScaffoldRestartBlock(text, canShare, onBackClick, onCopy, onShare, onSave, resultModifier, insets, changed);
        }
    }

    /**
     * Draws a bar through z57.f in BarMode.Search with consent, a hint from resources,
     * onSearchClick and a FocusRequester. Its trailing content is a SearchBarContent built from
     * placeholder, onValueChange, the same requester, state, onSelect and onAction.
     */
    public static final void drawSearchBar(Consent consent, String placeholder, LocationSearchState state,
                                           Function1 onValueChange, Function1 onSearchClick,
                                           Function1 onSelect, Function0 onAction,
                                           eh2 composer, int changedCount) {
        consent.getClass();
        placeholder.getClass();
        state.getClass();
        onValueChange.getClass();
        onSearchClick.getClass();
        onSelect.getClass();
        onAction.getClass();
        composer.b0(-1294960856);
        int dirty = changedCount | (composer.g(consent) ? 4 : 2) | (composer.g(placeholder) ? 32 : 16)
                | (composer.i(state) ? 256 : 128) | (composer.i(onValueChange) ? 2048 : 1024)
                | (composer.i(onSearchClick) ? 16384 : 8192) | (composer.i(onSelect) ? 131072 : 65536)
                | (composer.i(onAction) ? 1048576 : 524288);

        if (composer.R(dirty & 1, (0x92493 & dirty) != 599186)) {
            Object cached = composer.M();
            // The FocusRequester comes from nz4.c when composer.M() returns hr0.a, and the same
            // object goes to both z57.f and SearchBarContent.
            FocusRequester focusRequester = (FocusRequester) (cached == hr0.a ? nz4.c(composer) : cached);
            String hint = az5.B(2131886759, composer);
            sp0 trailing = cc4.U(-2029018437,
                    new SearchBarContent(placeholder, onValueChange, focusRequester, state, onSelect, onAction), composer);
            // dirty >> 3 & 0x1c00 moves onSearchClick's slot (bits 13–15) to bits 10–12, its
            // fourth position; consent's slot stays in bits 1–3.
            z57.f(consent, BarMode.Search, hint, onSearchClick, focusRequester, null, trailing, composer,
                    dirty & 0xe | 0x186030 | dirty >> 3 & 0x1c00, 32);
        } else {
            composer.U();
        }
        RestartScope scope = composer.t();
        if (scope != null) {
            scope.d = new SearchBarRestartBlock(consent, placeholder, state, onValueChange, onSearchClick, onSelect, onAction,
                    changedCount);
        }
    }

    /**
     * Word-by-word xor of two eight-word arrays, which is addition for the carry-less values
     * multiplyGf produces. out may be the same array as in1 or in2, since each index is read
     * before it is written and never read again.
     */
    public static void xorWords(long[] in1, long[] in2, long[] out) {
        out[0] = in1[0] ^ in2[0];
        out[1] = in1[1] ^ in2[1];
        out[2] = in1[2] ^ in2[2];
        out[3] = in1[3] ^ in2[3];
        out[4] = in1[4] ^ in2[4];
        out[5] = in1[5] ^ in2[5];
        out[6] = in1[6] ^ in2[6];
        out[7] = in1[7] ^ in2[7];
    }

    // Creates copies of the given value parameters with new types and owner.
    public static final ArrayList copyValueParameters(ArrayList newTypes, List oldParameters, kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor newOwner) {
        oldParameters.getClass();
        // zip pairs types and parameters by position and stops at the shorter list, so any extra
        // types or parameters are left out of the result.
        newTypes.size();
        oldParameters.size();
        List pairs = kotlin.collections.CollectionsKt.zip(newTypes, oldParameters);
        int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(pairs, 10);
        ArrayList result = new ArrayList<>(capacity);
        for (Pair pair : (List<Pair>) pairs) {
            kotlin.reflect.jvm.internal.impl.types.KotlinType type = (kotlin.reflect.jvm.internal.impl.types.KotlinType) pair.getFirst();
            kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor parameter = (kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor) pair.getSecond();
            // Index, annotations, name, the default flag, crossinline, noinline and source are
            // copied from the old parameter. Only the type and owner change, and null is passed as
            // the original parameter.
            int index = parameter.getIndex();
            kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations annotations = parameter.getAnnotations();
            kotlin.reflect.jvm.internal.impl.name.Name name = parameter.getName();
            name.getClass();
            boolean declaresDefault = parameter.declaresDefaultValue();
            boolean crossinline = parameter.isCrossinline();
            boolean noinline = parameter.isNoinline();
            kotlin.reflect.jvm.internal.impl.types.KotlinType varargElementType;
            // A vararg parameter's element type is recomputed from the new type through the new
            // owner's module built-ins; for example, a new type Array<String> gives String.
            if (parameter.getVarargElementType() != null) {
                kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor module = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt.getModule(newOwner);
                module.getClass();
                varargElementType = module.getBuiltIns().getArrayElementType(type);
            } else {
                varargElementType = null;
            }
            kotlin.reflect.jvm.internal.impl.descriptors.SourceElement source = parameter.getSource();
            source.getClass();
            result.add(new kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl(newOwner, null, index, annotations, name, type, declaresDefault, crossinline,
                    noinline, varargElementType, source));
        }
        return result;
    }

    /**
     * Checks argument ranges, lays out the text from 0 to end with a fixed sequence of builder
     * setters, and applies version-gated extras for API 28, 33 and 35 before building.
     */
    public static StaticLayout buildStaticLayout(
            CharSequence source, TextPaint textPaint,
            int width, int end, TextDirectionHeuristic textDir,
            Layout.Alignment alignment, int maxLines,
            TextUtils.TruncateAt ellipsize, int ellipsizedWidth,
            int justificationMode, boolean includePadding, int breakStrategy,
            int lineBreakStyle, int lineBreakWordStyle, int hyphenationFrequency) {
        if (end < 0) {
            Errors.illegalArgument("invalid start value");
        }
        int length = source.length();
        // end must lie within 0..length; for example, end 5 on a three-character source is
        // rejected here.
        if (end < 0 || end > length) {
            Errors.illegalArgument("invalid end value");
        }
        if (maxLines < 0) {
            Errors.illegalArgument("invalid maxLines value");
        }
        if (width < 0) {
            Errors.illegalArgument("invalid width value");
        }
        if (ellipsizedWidth < 0) {
            Errors.illegalArgument("invalid ellipsizedWidth value");
        }

        // The range always starts at 0, so end is both the end index and the length of the
        // laid-out text.
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(source, 0, end, textPaint, width);

        builder.setTextDirection(textDir);
        builder.setAlignment(alignment);
        builder.setMaxLines(maxLines);
        builder.setEllipsize(ellipsize);
        builder.setEllipsizedWidth(ellipsizedWidth);
        builder.setLineSpacing(0f, 1f);
        builder.setIncludePad(includePadding);
        builder.setBreakStrategy(breakStrategy);
        builder.setHyphenationFrequency(hyphenationFrequency);
        builder.setIndents(null, null);
        builder.setJustificationMode(justificationMode);

        int v = Build.VERSION.SDK_INT;

        // The three checks are independent, so on API 35 all three factories run in ascending
        // order. lineBreakStyle and lineBreakWordStyle reach the builder only from API 33.
        if (v >= 28) {
            StaticLayoutFactory28.e(
                    builder
            );
        }
        if (v >= 33) {
            StaticLayoutFactory33.j(
                    builder,
                    lineBreakStyle,
                    lineBreakWordStyle
            );
        }
        if (v >= 35) {
            StaticLayoutFactory35.c(
                    builder
            );
        }
        return builder.build();
    }

    // Builds a config whose outbounds come from the callback, followed by a blackhole "block" outbound.
    public static JsonObject buildBlockConfig(LocalProxy inbound, String assetPath, Function1 callback) {
        JsonObjectBuilder kv = new JsonObjectBuilder();
        Map logMap = new LinkedHashMap<>();
        JsonPrimitive logLevel = JsonElementKt.JsonPrimitive("none");
        logLevel.getClass();
        logMap.put("loglevel", logLevel);
        kv.b(new JsonObject(logMap), "log");
        if (assetPath != null) {
            Map envMap = new LinkedHashMap<>();
            JsonPrimitive asset = JsonElementKt.JsonPrimitive(assetPath);
            asset.getClass();
            envMap.put("xray.location.asset", asset);
            kv.b(new JsonObject(envMap), "env");
        }
        // Unlike buildXrayConfig, this has no HostSecurity check; its inbounds and routing
        // builders get bytes 1 and 21.
        hh0.t0(kv, "inbounds", new ProxyConfigAction(inbound, (byte) 1));
        hh0.u0(kv, "routing", new TypeConverters((byte) 21));
        JsonArrayBuilder blacklist = new JsonArrayBuilder();
        // callback fills blacklist first, so its entries come before block. A callback that adds
        // nothing leaves block as the only outbound.
        callback.invoke(blacklist);
        JsonObjectBuilder blockBuilder = new JsonObjectBuilder();
        hh0.s0(blockBuilder, "tag", "block");
        hh0.s0(blockBuilder, "protocol", "blackhole");
        JsonObject block = blockBuilder.a();
        ArrayList list = blacklist.a;
        // block is appended to the list held in blacklist.a, and that same list becomes the
        // JsonArray content.
        list.add(block);
        kv.b(new JsonArray(list), "outbounds");
        return kv.a();
    }

    /**
     * Returns an outbound tagged "fragment" with protocol "freedom". Its settings.fragment and
     * streamSettings.sockopt objects are filled by TypeConverters blocks 23 and 22, each run on a
     * fresh JsonObjectBuilder.
     */
    public static JsonObject buildFragmentConfig() {
        Map outbound = new LinkedHashMap<>();
        JsonPrimitive tag = JsonElementKt.JsonPrimitive("fragment");
        tag.getClass();
        outbound.put("tag", tag);
        JsonPrimitive protocol = JsonElementKt.JsonPrimitive("freedom");
        protocol.getClass();
        outbound.put("protocol", protocol);
        Map settings = new LinkedHashMap<>();
        Function1 fragmentBlock = new TypeConverters((byte) 23);
        JsonObjectBuilder fragmentBuilder = new JsonObjectBuilder();
        fragmentBlock.invoke(fragmentBuilder);
        settings.put("fragment", fragmentBuilder.a());
        outbound.put("settings", new JsonObject(settings));
        Map streamSettings = new LinkedHashMap<>();
        Function1 sockoptBlock = new TypeConverters((byte) 22);
        JsonObjectBuilder sockoptBuilder = new JsonObjectBuilder();
        sockoptBlock.invoke(sockoptBuilder);
        streamSettings.put("sockopt", sockoptBuilder.a());
        outbound.put("streamSettings", new JsonObject(streamSettings));
        return new JsonObject(outbound);
    }

    /**
     * Returns the enhancement of a TypeWithEnhancement and null for any other type. For null,
     * substituteOuter's call to substituteType returns the stripped type.
     */
    public static final kotlin.reflect.jvm.internal.impl.types.KotlinType unwrapInner(kotlin.reflect.jvm.internal.impl.types.KotlinType type) {
        type.getClass();
        if (type instanceof kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancement) {
            return ((kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancement) type).getEnhancement();
        }
        return null;
    }

    // Walks up the superclasses until one provides a scope of the wanted kind.
    public static final kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaStaticClassScope findInheritedScope(kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor descriptor) {
        descriptor.getClass();
        // Only the first supertype that is a class or enum class, after Any and Any? are skipped,
        // is used; other classifiers are passed over.
        Iterator iterator = descriptor.getDefaultType().getConstructor().getSupertypes().iterator();
        kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaStaticClassScope result;
        kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor superclass;
        while (true) {
            boolean hasNext = iterator.hasNext();
            result = null;
            if (!hasNext) {
                superclass = null;
                break;
            }
            kotlin.reflect.jvm.internal.impl.types.KotlinType supertype = (kotlin.reflect.jvm.internal.impl.types.KotlinType) iterator.next();
            // Any and Any? are skipped.
            if (kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns.isAnyOrNullableAny(supertype)) {
                continue;
            }
            kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor classifier = supertype.getConstructor().getDeclarationDescriptor();
            if (kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils.isClassOrEnumClass(classifier)) {
                classifier.getClass();
                superclass = (kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor) classifier;
                break;
            }
        }
        if (superclass == null) {
            return null;
        }
        kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope scope = superclass.getStaticScope();
        if (scope instanceof kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaStaticClassScope) {
            result = (kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaStaticClassScope) scope;
        }
        // When that superclass's static scope is not a LazyJavaStaticClassScope, the search
        // recurses from it. It stops at the first class up the chain that has one, or returns null
        // when no class supertype remains.
        if (result == null) {
            return findInheritedScope(superclass);
        }
        return result;
    }

    // Splits four 64-bit words into 60-bit limbs.
    public static void reduceLowDegree(long[] v, long[] r) {
        long w0 = v[0], w1 = v[1], w2 = v[2], w3 = v[3];

        // Limb i holds bits 60i to 60i + 59; for example, r[1] takes the top 4 bits of w0 and the
        // low 56 bits of w1. r[3] is not masked, so it fits in 60 bits only when w3 is below 2^48,
        // which holds for values from reduce.
        r[0] = w0 & 0xFFFFFFFFFFFFFFFL;
        r[1] = ((w0 >>> 60) ^ (w1 << 4)) & 0xFFFFFFFFFFFFFFFL;
        r[2] = ((w1 >>> 56) ^ (w2 << 8)) & 0xFFFFFFFFFFFFFFFL;
        r[3] = (w2 >>> 52) ^ (w3 << 12);
    }

    // Karatsuba-style carry-less multiplication into an eight-word product.
    public static void multiplyGf(long[] in1, long[] in2, long[] out) {
        // out must start zeroed because every step xors into it; multiply passes a fresh array.
        long[] aLo = new long[4];
        long[] bLo = new long[4];
        reduceLowDegree(in1, aLo);
        reduceLowDegree(in2, bLo);

        long[] T = new long[8];
        // Four limb products are accumulated at limb offsets 0 to 3. The prefix-xor loops and the
        // cross-term products that follow combine them into the full product, held as 60-bit
        // limbs.
        multiplyChunk(T, aLo[0], bLo[0], out, 0);
        multiplyChunk(T, aLo[1], bLo[1], out, 1);
        multiplyChunk(T, aLo[2], bLo[2], out, 2);
        multiplyChunk(T, aLo[3], bLo[3], out, 3);

        for (int i = 5; i > 0; i--)
            out[i] ^= out[i - 1];

        multiplyChunk(T, aLo[0] ^ aLo[1], bLo[0] ^ bLo[1], out, 1);
        multiplyChunk(T, aLo[2] ^ aLo[3], bLo[2] ^ bLo[3], out, 3);

        for (int i = 7; i > 1; i--)
            out[i] ^= out[i - 2];

        long aMid = aLo[0] ^ aLo[2];
        long aHi = aLo[1] ^ aLo[3];
        long bMid = bLo[0] ^ bLo[2];
        long bHi = bLo[1] ^ bLo[3];

        multiplyChunk(T, aMid ^ aHi, bMid ^ bHi, out, 3);

        long[] mid = new long[3];
        multiplyChunk(T, aMid, bMid, mid, 0);
        multiplyChunk(T, aHi, bHi, mid, 1);

        long m0 = mid[0];
        long m1 = mid[1];
        long m2 = mid[2];
        out[2] ^= m0;
        out[3] ^= (m0 ^ m1);
        out[4] ^= (m1 ^ m2);
        out[5] ^= m2;

        // These shifts repack the 60-bit limbs into 64-bit words, with limb i starting at bit 60i;
        // for example, out[1] takes limb 1 from its bit 4 and limb 2 at bit 56.
        long t0 = out[0];
        long t1 = out[1];

        out[0] = t0 ^ (t1 << 60);
        out[1] = (t1 >>> 4) ^ (out[2] << 56);
        out[2] = (out[2] >>> 8) ^ (out[3] << 52);
        out[3] = (out[3] >>> 12) ^ (out[4] << 48);
        out[4] = (out[4] >>> 16) ^ (out[5] << 44);
        out[5] = (out[5] >>> 20) ^ (out[6] << 40);
        out[6] = (out[6] >>> 24) ^ (out[7] << 36);
        out[7] = (out[7] >>> 28);
    }

    // Multiplies two 60-bit limbs with a 3-bit window table and accumulates into z.
    public static void multiplyChunk(long[] T, long x, long y, long[] z,
                                     int zOff) {
        // T[i] becomes the carry-less product i·y for i from 1 to 7. T[0] is never written, so it
        // must already be 0, as it is in the fresh array multiplyGf passes.
        T[1] = y;
        long y3 = T[3] = (T[2] = y << 1) ^ y;
        T[5] = (T[4] = y << 2) ^ y;
        T[7] = (T[6] = y3 << 1) ^ y;

        // x is consumed 6 bits at a time as two 3-bit table lookups, the upper one shifted by 3.
        // The lowest 6 bits seed loPart, and the loop handles k = 54, 48, …, 6, nine more chunks,
        // for 60 bits in all.
        int index = (int) x;
        long loPart = T[index & 7] ^ T[index >>> 3 & 7] << 3;
        long hiPart = 0L;
        int k = 54;
        do {
            int chunk = (int) (x >>> k);
            long product = T[chunk & 7] ^ T[chunk >>> 3 & 7] << 3;
            loPart ^= product << k;
            // product >>> -k equals product >>> (64 − k), because Java uses only the low 6 bits of
            // a long shift count. hiPart therefore collects the bits that product << k pushes past
            // bit 63.
            hiPart ^= product >>> -k;
            k -= 6;
        } while (k > 0);

        // The low 60 bits go to z[zOff]. Everything above, loPart's top 4 bits plus hiPart shifted
        // left by 4, goes to z[zOff + 1], aligned to the next limb boundary.
        z[zOff] ^= 0xFFFFFFFFFFFFFFFL & loPart;
        // y << 4 >> 63 is all ones only when bit 59 of y is set, and the mask selects bits 5, 11,
        // …, 59 of x, the top bit of each upper 3-bit lookup. The term compensates for bits that
        // T[4..7] << 3 pushes out of the 64-bit word.
        z[zOff + 1] ^= loPart >>> 60 ^ (hiPart ^ (x & 0x820820820820820L & y << 4 >> 63) >>> 5) << 4;
    }

    /**
     * Enhances type with outerType's own enhancement. When outerType carries none, unwrapInner
     * gives null and the result is type stripped of any enhancement.
     */
    public static final kotlin.reflect.jvm.internal.impl.types.UnwrappedType substituteOuter(kotlin.reflect.jvm.internal.impl.types.UnwrappedType type, kotlin.reflect.jvm.internal.impl.types.KotlinType outerType) {
        type.getClass();
        outerType.getClass();
        return substituteType(type, unwrapInner(outerType));
    }

    /**
     * multiplyGf writes the eight-word product into a zeroed buffer and reduce folds it into
     * result. result may share an array with x or y, because both are fully read before result is
     * written.
     */
    public static void multiply(long[] x, long[] y, long[] result) {
        long[] product = new long[8];
        multiplyGf(x, y, product);
        reduce(product, result);
    }

    /**
     * Acts only for the left handle. It reads an index from state.b through xu6.e, passes it to
     * callback.a, and finds that index's rectangle in the layout. It passes the rectangle's
     * top-left corner through coordinates.Q and, when selectionController matches the session held
     * in selectionController.a.b, hands the new rectangle to selectionController.b.h.
     */
    public static void updateSelectionHandle(
            xt6 state,
            ts6 screenMetrics,
            TextLayoutResult layoutResult,
            LayoutCoordinates coordinates,
            TextInputSession selectionController,
            boolean isLeftHandle,
            fk6 callback
    ) {
        if (isLeftHandle) {
            int cursorIndex = xu6.e(state.b);
            callback.a(cursorIndex);
            String text = ws6.a;
            Rect cursorRect;
            // An index inside the text uses its own rectangle, and an index at or past the end
            // steps back by one. For example, index 5 in a five-character text uses the rectangle
            // of index 4. Index 0 in an empty text uses the fallback below.
            if (cursorIndex < layoutResult.a.a.s.length()) {
                cursorRect = layoutResult.b(cursorIndex);
            } else if (cursorIndex != 0) {
                cursorIndex--;
                cursorRect = layoutResult.b(cursorIndex);
            } else {
                // No text: use a one-pixel wide rectangle with the height of an empty line.
                long emptySize = ws6.a(screenMetrics.b, screenMetrics.d, screenMetrics.e);
                cursorRect = new Rect(0.0F, 0.0F, 1.0F, (int) (emptySize & 0xffffffffL));
            }
            float top = cursorRect.b;
            float left = cursorRect.a;
            // A point is packed into one long as two float bit patterns: x in the high 32 bits, y
            // in the low 32. The returned offset and the width and height below use the same
            // packing.
            long topLeftTranslated = coordinates.Q(
                    (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
            float topLeftXTranslated = Float.intBitsToFloat((int) (topLeftTranslated >> 32));
            float topLeftYTranslated = Float.intBitsToFloat((int) (topLeftTranslated & 0xffffffffL));
            long topLeftOffset = (long) Float.floatToRawIntBits(topLeftXTranslated) << 32
                    | Float.floatToRawIntBits(topLeftYTranslated) & 0xffffffffL;
            // Width and height come from the original rectangle, so only its position changes.
            float rectWidth = cursorRect.c - left;
            float rectHeight = cursorRect.d - top;
            Rect newHandleRect = d31.j(topLeftOffset,
                    (long) Float.floatToRawIntBits(rectWidth) << 32 | Float.floatToRawIntBits(rectHeight) & 0xffffffffL);
            // gz2.w compares the session in selectionController.a.b with selectionController; if
            // they differ, nothing is delivered.
            if (gz2.w((TextInputSession) selectionController.a.b.get(), selectionController)) {
                selectionController.b.h(newHandleRect);
            }
        }
    }

    /**
     * With kind 2, the hash is that of the toString() string, so all instances of one subclass
     * share a hash code.
     */
    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 2:
                return toString().hashCode();
            default:
                return super.hashCode();
        }
    }

    /**
     * With kind 2, returns getSimpleName() of the object that lf5.a.b gives for the runtime class;
     * the getClass call throws if that name is null.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 2: {
                Class type = getClass();
                String jvmName = lf5.a.b(type).getSimpleName();
                jvmName.getClass();
                return jvmName;
            }
            default:
                return super.toString();
        }
    }

    /** The settings list header: the title; a click hands the title action its event. */
    public static void header(String title, final Function1 onTitleAction, Modifier modifier, Composer composer, int changed) {
        // The click element wraps onTitleAction so that each click invokes it with
        // kotlin.Unit.INSTANCE; modifier.then places the caller's modifier before the click
        // element.
        NodeEmitter.text(composer, title, modifier.then(new ClickableElement(() -> onTitleAction.invoke(kotlin.Unit.INSTANCE), true)));
    }
}
