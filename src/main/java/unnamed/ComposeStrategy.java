/*
 * Bundles many unrelated behaviours behind one class. A single byte kind, fixed per shared
 * instance, picks the branch taken in copyRange, areEqual, createPath and toString. Static helpers
 * cover hex and UTF-8 byte wrapping, finding native libraries inside the installed APK and its
 * splits, building qualified-name sets, and measuring a window. Library lookup goes through
 * getApkPaths, which lists the base APK first, so earlier paths win. getOrCreateConfig and
 * getOrCreateStore lazily build process-wide objects held in volatile static fields, and because
 * buildConfig calls getOrCreateStore, a built config always has a store behind it.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import io.fenvetra.dvpn.MainActivity;
import io.fenvetra.dvpn.tv.TvActivity;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import kotlin.jvm.functions.Function1;

public class ComposeStrategy implements SubtypeFilter, ByteArrayCopier, PathShape, ItemSizeProvider, MutationPolicy, WindowBoundsCalculator, ContentStrategy, WindowStrategy, LayoutStrategy, SpacingProvider, ArrangementSpec, HorizontalArrangement, VerticalArrangement {
    public static volatile LazyInstance lazyInstance;
    public static volatile AppLogger sharedConfig;
    public static volatile Holder cachedState;
    public static volatile DeviceTokenStore cachedStore;
    public static volatile SharedState sharedState;
    public static Registry registry;
    /**
     * The shared instances differ only in kind. REFERENTIAL_EQUALITY_POLICY (8) and
     * STRUCTURAL_EQUALITY_POLICY (14) are the kinds that areEqual and toString single out, and
     * CONFIG_FACTORY is the instance getOrCreateConfig builds through.
     */
    public static final ComposeStrategy KIND_0 = new ComposeStrategy((byte) 0);
    public static final ComposeStrategy KIND_1 = new ComposeStrategy((byte) 1);
    public static final ComposeStrategy KIND_2 = new ComposeStrategy((byte) 2);
    public static final ComposeStrategy KIND_3 = new ComposeStrategy((byte) 3);
    public static final ComposeStrategy KIND_5 = new ComposeStrategy((byte) 5);
    public static final ComposeStrategy KIND_6 = new ComposeStrategy((byte) 6);
    public static final ComposeStrategy KIND_7 = new ComposeStrategy((byte) 7);
    public static final ComposeStrategy REFERENTIAL_EQUALITY_POLICY = new ComposeStrategy((byte) 8);
    public static final ComposeStrategy referentialPolicy = REFERENTIAL_EQUALITY_POLICY;
    public static final ComposeStrategy KIND_9 = new ComposeStrategy((byte) 9);
    public static final ComposeStrategy KIND_10 = new ComposeStrategy((byte) 10);
    public static final ComposeStrategy CONFIG_FACTORY = new ComposeStrategy((byte) 11);
    public static final ComposeStrategy KIND_13 = new ComposeStrategy((byte) 13);
    public static final ComposeStrategy STRUCTURAL_EQUALITY_POLICY = new ComposeStrategy((byte) 14);
    /** The structural policy under the name a state factory reads as its default. */
    public static final ComposeStrategy spaceEvenlyPolicy = STRUCTURAL_EQUALITY_POLICY;
    public static final ComposeStrategy KIND_15 = new ComposeStrategy((byte) 15);
    public static final SecondaryStrategy SECONDARY_KIND_11 = new SecondaryStrategy((byte) 11);
    public static final SecondaryStrategy SECONDARY_KIND_12 = new SecondaryStrategy((byte) 12);
    public static final ComposeStrategy KIND_17 = new ComposeStrategy((byte) 17);
    public static final ComposeStrategy KIND_18 = new ComposeStrategy((byte) 18);
    public static final SecondaryStrategy SECONDARY_KIND_20 = new SecondaryStrategy((byte) 20);
    public static final ComposeStrategy KIND_20 = new ComposeStrategy((byte) 20);
    public static final ComposeStrategy KIND_21 = new ComposeStrategy((byte) 21);

    public final byte kind;

    public ComposeStrategy(byte kind) {
        this.kind = kind;
    }

    /**
     * Fixes kind at 25 and walks the bits of modulusInt - 2. For each rootIndex it tries the
     * exponent 2^(rootIndex-1), and, when bit rootIndex of modulusInt - 2 is set, the low
     * rootIndex bits of modulusInt - 2. For example, rootIndex 7 tries 64, then 127 & (modulusInt
     * - 2) if bit 7 is set. Only exponents of 64 or more get a multiplyPow value, and each
     * exponent is computed once.
     */
    public ComposeStrategy(final int modulusInt) {
        kind = 25;
        int k = Nat163Shifts.bitLength(modulusInt - 2);
        // The table is filled here but not kept
        HashMap hashMap = new HashMap();
        int rModulusInt = FieldArithmetic.inverse(-modulusInt);
        for (int rootIndex = 1; rootIndex < k; rootIndex++) {
            int n = 1 << (rootIndex - 1);
            if (n >= 64 && !hashMap.containsKey(n)) {
                hashMap.put(n, multiplyPow(modulusInt, rModulusInt, n));
            }
            n = 1 << rootIndex;
            if ((modulusInt - 2 & n) != 0) {
                n = (n - 1) & modulusInt - 2;
                if (n >= 64 && !hashMap.containsKey(n)) {
                    hashMap.put(n, multiplyPow(modulusInt, rModulusInt, n));
                }
            }
        }
    }

    /**
     * Null is ignored and an IOException from close is swallowed, so this can sit in a finally
     * block without masking an earlier exception.
     */
    public static void closeQuietly(Closeable close) {
        if (close != null) {
            try {
                close.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Wraps each argument string as a constructor descriptor, so "I" becomes "<init>(I)V". The
     * output keeps the input order and length.
     */
    public static String[] buildConstructorSignatures(String... args) {
        ArrayList<String> list = new ArrayList<>(args.length);
        for (String arg : args) {
            list.add("<init>(" + arg + ")V");
        }
        return list.toArray(new String[0]);
    }

    /**
     * An odd length is reported through ErrorLog and yields null rather than a truncated result.
     * Otherwise characters 2i and 2i+1 form byte i, the first as the high nibble and the second as
     * the low nibble. A 4-character string therefore gives 2 bytes.
     */
    public static ImmutableBytes hexToBytes(String hexStr) {
        if (hexStr.length() % 2 != 0) {
            String msg = "Unexpected hex string: " + hexStr;
            ErrorLog.reportInvalidArgument(msg);
            return null;
        }

        byte[] decoded = new byte[hexStr.length() / 2];
        for (int i = 0; i < decoded.length; i++) {
            decoded[i] = (byte) ((CollectionUtils2.hexDigitValue(hexStr.charAt(i << 1)) << 4)
                    + CollectionUtils2.hexDigitValue(hexStr.charAt((i << 1) + 1)));
        }
        return new ImmutableBytes(decoded);
    }

    /**
     * Keeps the source string in the utf8 field beside the encoded bytes.
     */
    public static ImmutableBytes fromUtf8(String str) {
        ImmutableBytes bsHeader = new ImmutableBytes(str.getBytes(TextCharsets.UTF_8));
        bsHeader.utf8 = str;
        return bsHeader;
    }

    /**
     * Searches every APK path in getApkPaths order, and within each APK the ABIs in the caller's
     * order, for "lib/<abi>/<libName>". The first match wins, so callers should list their
     * preferred ABI first. On a match the open ZipFile passes to the returned NativeLibEntry and
     * is not closed here. An APK with no match is closed. Returns null when no APK holds the
     * library.
     */
    public static NativeLibEntry findNativeLibrary(
            Context context, String[] supportedAbis, String libName) {
        String[] apkPaths = getApkPaths(context);

        for (String apkPath : apkPaths) {
            ZipFile apkFile = null;
            // Mode 1 is ZipFile.OPEN_READ. Opening is retried up to five times, and an APK that
            // never opens is skipped rather than failing the search.
            for (int tries = 0; tries < 5; ++tries) { // May fail
                try {
                    apkFile = new ZipFile(new File(apkPath), 1);
                    break;
                } catch (IOException ignored) {
                }
            }

            if (apkFile == null) {
                continue;
            }

            // Find in a library by ABI
            for (int tries = 0; tries < 5; ++tries) {
                for (String abi : supportedAbis) {
                    final String pathInApkZip = "lib" + File.separatorChar + abi + File.separatorChar + libName;
                    final String message = "Looking for %s in APK %s...";
                    Object[] args = {pathInApkZip, apkPath};
                    Logger2.log(message, args);
                    final ZipEntry entry = apkFile.getEntry(pathInApkZip);
                    if (entry != null) {
                        NativeLibEntry libEntry = new NativeLibEntry((byte) 6, false);
                        libEntry.zipFile = apkFile;
                        libEntry.entry = entry;
                        return libEntry;
                    }
                }
            }
            try {
                apkFile.close();
            } catch (IOException ignored) {
            }
        }
        return null;
    }

    // Reduces in 32-bit steps, then the remaining low bits
    public static int multiplyPow(int modulusInt, int rModulusInt, int monomialIndex) {
        int r = 1;
        for (; monomialIndex >= 32; monomialIndex -= 32) {
            long l = r * rModulusInt & 0xFFFFFFFFL;
            r = (int) ((l * modulusInt + r) >>> 32);
        }
        if (monomialIndex > 0) {
            long l = r * rModulusInt & (~0 >>> -monomialIndex) & 0xFFFFFFFFL;
            r = (int) ((l * modulusInt + r) >>> monomialIndex);
        }
        return r;
    }

    /**
     * The regex captures the single directory between "lib/" and libName, which is the ABI name. A
     * HashSet removes ABIs repeated across splits, so the returned order is unspecified. APKs that
     * fail to open are skipped, and when nothing matches the result is an empty array.
     */
    public static String[] listNativeLibDirs(Context context, String libName) {
        final String pattern = "lib" + File.separatorChar
                + "([^\\" + File.separatorChar + "]*)"
                + File.separatorChar + libName;
        final Pattern regexPattern = Pattern.compile(pattern);
        Set<String> nativeAbis = new HashSet<>();
        String[] apkPaths = getApkPaths(context);
        for (String apkPath : apkPaths) {
            final ZipFile apkFile;
            try {
                apkFile = new ZipFile(new File(apkPath), 1);
            } catch (IOException ignored) {
                continue;
            }

            for (Enumeration<? extends ZipEntry> it = apkFile.entries(); it.hasMoreElements(); ) {
                final String entryName = it.nextElement().getName();
                Matcher matcher = regexPattern.matcher(entryName);
                if (matcher.matches())
                    nativeAbis.add(matcher.group(1));
            }
            closeQuietly(apkFile);
        }
        return nativeAbis.toArray(new String[nativeAbis.size()]);
    }

    /**
     * Returns prefix + "." + name for each name. The LinkedHashSet keeps first-seen order and
     * drops duplicate names.
     */
    public static LinkedHashSet qualifyNames(String prefix, String... args) {
        LinkedHashSet<String> res = new LinkedHashSet<>();
        for (String name : args) {
            res.add(new StringBuilder().append(prefix).append('.').append(name).toString());
        }
        return res;
    }

    /**
     * For example, javaLangNames("String", "length") yields "java/lang/String.length".
     */
    public static LinkedHashSet javaLangNames(String prefix, String... args) {
        return qualifyNames("java/lang/".concat(prefix), Arrays.copyOf(args, args.length));
    }

    public static LinkedHashSet javaUtilNames(String prefix, String... args) {
        return qualifyNames("java/util/".concat(prefix), Arrays.copyOf(args, args.length));
    }

    /**
     * A null kind is treated as -1. Lookup goes through KindSwitchMap.kindOrdinal, mapping case 2
     * to 3, case 3 to 4 and case 4 to 2. Every other case, null included, gives 1.
     */
    public static int toCode(Kind kind) {
        switch (kind == null ? -1 : KindSwitchMap.kindOrdinal[kind.ordinal()]) {
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 2;
        }
        return 1;
    }


    /**
     * The bounds check runs before copying. fromPrefix(3, {9,8,7,6}) wraps a new array {9,8,7}, so
     * later changes to data do not reach the result.
     */
    public static ImmutableBytes fromPrefix(int byteCount, byte[] data) {
        RangeChecks.checkBounds(data.length, 0L, byteCount);
        ImmutableBytes res = new ImmutableBytes(ArrayHelpers.copyOfRange(data, 0, byteCount));
        return res;
    }

    /**
     * The base APK always comes first, followed by any split APKs in ApplicationInfo order.
     * Without splits the result has one entry.
     */
    public static String[] getApkPaths(Context context) {
        ApplicationInfo appInfo = context.getApplicationInfo();
        String[] splitSourceDirs = appInfo.splitSourceDirs;
        if (splitSourceDirs == null || splitSourceDirs.length == 0)
            return new String[]{appInfo.sourceDir};

        String[] sourceDirs = new String[splitSourceDirs.length + 1];
        sourceDirs[0] = appInfo.sourceDir;
        System.arraycopy(splitSourceDirs, 0, sourceDirs, 1, splitSourceDirs.length);
        return sourceDirs;
    }

    @Override
    public final boolean isUnannotated(SubtypeInfo subtype, AnnotatedDeclaration declaration) {
        // True only when the declaration lacks the annotation named by
        // PlatformDependentTag.PLATFORM_DEPENDENT_NAME. The subtype argument is not consulted.
        return !declaration.getAnnotations().hasAnnotation(PlatformDependentTag.PLATFORM_DEPENDENT_NAME);
    }

    @Override
    public final byte[] copyRange(byte[] array, int i, int i2) {
        switch (kind) {
            default:
                byte[] newArray = new byte[i2];
                System.arraycopy(array, i, newArray, 0, i2);
                return newArray;
            case 27:
                return Arrays.copyOfRange(array, i, i + i2);
        }
    }

    @Override
    public final float getDefaultWeight() {
        return 0.0F;
    }

    @Override
    public final WindowSizeInfo computeWindowSize(Context context, DensityProvider densityProvider) {
        Context current = context;
        while (true) {
            if (!(current instanceof ContextWrapper)) {
                // Reached a context that is no wrapper: fall back to the given one
                current = context;
                break;
            }
            if (current instanceof Activity || current instanceof InputMethodService) {
                break;
            }
            Context base = ((ContextWrapper) current).getBaseContext();
            if (base == null) {
                break;
            }
            current = base;
        }
        final String str = "Must provide a UiContext or Application Context";
        if (current instanceof Activity) {
            Activity activity = (Activity) current;
            int i = Build.VERSION.SDK_INT;
            // Picks the bounds calculator for the running API level: 30 and up, 29, 28, and a
            // legacy one below that.
            Rect rect = (i >= 30 ? Api30BoundsCalculator.INSTANCE
                    : i >= 29 ? SharedStrategy.API29_BOUNDS
                    : i >= 28 ? AuxStrategy.API28_BOUNDS
                    : SharedStrategy.LEGACY_BOUNDS).currentBounds(activity);
            WindowBounds bounds = new WindowBounds(rect);
            float density = densityProvider.density(activity);
            return new WindowSizeInfo(bounds, density);
        }
        // Any context other than an Activity, InputMethodService or Application is reported as
        // invalid state and gives null.
        if (!(current instanceof InputMethodService) && !(current instanceof Application)) {
            ErrorLog.reportInvalidState(str);
            return null;
        }
        // Non-activity contexts measure the full real size of the default display from the
        // original context, with the origin at 0,0.
        Object systemService = context.getSystemService("window");
        Display defaultDisplay = ((WindowManager) systemService).getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getRealSize(point);
        int i = point.x;
        int i2 = point.y;
        Rect mWCurrentBounds = new Rect(0, 0, i, i2);
        float density = densityProvider.density(context);
        return new WindowSizeInfo(mWCurrentBounds, density);
    }

    @Override
    public final ResolvedType resolveNull(LookupKey key) {
        return null;
    }

    @Override
    public final long measureItem(ItemScope itemScope, int i) {
        // Assumes the scope's source is a SizeSource. Any other source throws ClassCastException.
        return ((SizeSource) itemScope.source).sizeAt(i);
    }

    @Override
    public final boolean areEqual(Object a, Object b) {
        switch (kind) {
            default:
                return CollectionUtils2.areEqual(a, b);
            case 8:
                return a == b;
        }
    }

    /**
     * Wraps the drawing in a keyed composer group. The change bits OR 4 when the drawable changed,
     * or 2 when it did not, into the incoming flags. The draw callback is rebuilt only when the
     * drawable changed or the remembered slot still holds ComposerSentinels.EMPTY, so unchanged
     * drawables reuse it. When a restart scope comes back, it receives a block capturing the same
     * arguments so the call can be repeated.
     */
    public final void drawDrawable(Drawable drawable, UiComposer composer, int i) {
        composer.startGroup(257732500);
        int drawableResourceId = i | (composer.changed(drawable) ? 4 : 2);
        if (composer.shouldRun(drawableResourceId & 1, (drawableResourceId & 3) != 2)) {
            UiModifier modifier = SizeModifiers.fill(ModifierRoot.INSTANCE, FillSpec.FULL);
            boolean changed = composer.changed(drawable);
            Object remembered = composer.rememberedValue();
            if (changed || ComposerSentinels.EMPTY == remembered) {
                remembered = new ActionDispatcher(drawable, (byte) 7);
                composer.updateRememberedValue(remembered);
            }
            DrawableBox.render(ModifierExtensions.withDrawing(modifier, (Function1) remembered), composer, 0);
        } else {
            composer.skipGroup();
        }
        RestartScope scope = composer.endGroup();
        if (scope != null)
            scope.updateBlock = new RestartLambda((byte) 13, i, this, drawable);
    }

    /**
     * Double-checked lazy creation. The unlocked read of the volatile field avoids the lock once
     * the holder exists, and the second read inside the lock stops two threads from both building.
     * The application context is preferred so the cached holder does not keep a shorter-lived
     * context.
     */
    public final Holder getOrCreateConfig(Context context) {
        Holder holder;
        Holder existing = cachedState;
        if (existing != null) {
            holder = existing;
        } else {
            synchronized (this) {
                Holder created = cachedState;
                if (created == null) {
                    ComposeStrategy factory = CONFIG_FACTORY;
                    Context appContext = context.getApplicationContext();
                    created = factory.buildConfig(appContext != null ? appContext : context);
                    cachedState = created;
                }
                holder = created;
            }
        }
        return holder;
    }

    public List wrapSingle(ListElement element) {
        return Collections.singletonList(new ElementNode(element));
    }

    @Override
    public final Path createPath(float v, DensityInfo densityInfo) {
        switch (kind) {
            case 6:
                final Path path = new Path();
                final float n = v / 7.0f;
                path.addRect(0.0f, 0.0f, v, n, Path.Direction.CW);
                path.addRect(0.0f, 0.0f, n, v, Path.Direction.CW);
                path.addRect(v - n, 0.0f, v, v, Path.Direction.CW);
                path.addRect(0.0f, v - n, v, v, Path.Direction.CW);
                return path;
            default:
                final Path path2 = new Path();
                path2.addRect(0.0f, 0.0f, v, v, Path.Direction.CW);
                return path2;
        }
    }

    public List getEmptyList() {
        return Collections.emptyList();
    }

    @Override
    public final void arrangeHorizontally(Density routeCallback, int totalSize, int[] sizes, int[] outPositions) {
        ArrangementUtils.arrange(totalSize, sizes, outPositions, false);
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 8:
                return "ReferentialEqualityPolicy";
            case 14:
                return "StructuralEqualityPolicy";
            case 24:
                return "Arrangement#SpaceBetween";
            default:
                return super.toString();
        }
    }


    @Override
    public final void arrangeWithLayoutDirection(Density routeCallback, int totalSize, int[] sizes, LayoutDirectionKind layoutDirection, int[] outPositions) {
        // Any direction other than Ltr arranges the items reversed.
        if (layoutDirection == LayoutDirectionKind.Ltr)
            ArrangementUtils.arrange(totalSize, sizes, outPositions, false);
        else
            ArrangementUtils.arrange(totalSize, sizes, outPositions, true);
    }

    /**
     * Ensures the device token store exists first, and uses sharedConfig's scheduler, or
     * AppLogger.DEFAULT's when it is unset. The holder's launch intent targets TvActivity with the
     * leanback launcher category on Android TV, and MainActivity with the normal launcher category
     * elsewhere. The pending intent is immutable with request code 0.
     */
    public final Holder buildConfig(Context context) {
        final MirrorConfigFactory repository = MirrorConfigFactory.INSTANCE;
        DeviceTokenStore deviceTokenStoreOrCreate = getOrCreateStore(context);
        AppLogger config = sharedConfig;
        AppLogger from = (config == null ? AppLogger.DEFAULT : config);
        MirrorConfig mirrorConfigBuild = MirrorConfigFactory.create(context, deviceTokenStoreOrCreate, from, ConfigDefaults.DEFAULT, null);
        String iName = context.getString(2131886538);
        String iDescription = context.getString(2131886143);
        Intent iIntent;
        boolean isTvSupported = (Utils.fromContext(context) == AppToken.ANDROID_TV);
        if (isTvSupported) {
            iIntent = new Intent(context, TvActivity.class)
                    .setAction("android.intent.action.MAIN").addCategory("android.intent.category.LEANBACK_LAUNCHER");
        } else {
            iIntent = new Intent(context, MainActivity.class)
                    .setAction("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER");
        }

        int iFlags = PendingIntent.FLAG_IMMUTABLE;

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, iIntent, iFlags);
        Set defaultTransports = SetConversions.toSet(ConnectionProtocol.SUPPORTED);
        Holder holder = new Holder();
        holder.config = mirrorConfigBuild;
        holder.title = iName;
        holder.description = iDescription;
        holder.contentIntent = pendingIntent;
        holder.transports = defaultTransports;
        return holder;
    }

    /**
     * Follows the same double-checked pattern as getOrCreateConfig. When it runs inside
     * buildConfig on the same instance, the lock is already held, and Java monitors are reentrant,
     * so it does not deadlock.
     */
    public final DeviceTokenStore getOrCreateStore(Context context) {
        DeviceTokenStore store;
        DeviceTokenStore existing = cachedStore;
        if (existing != null) {
            store = existing;
        } else {
            synchronized (this) {
                DeviceTokenStore created = cachedStore;
                if (created == null) {
                    Context appContext = context.getApplicationContext();
                    if (appContext != null)
                        context = appContext;

                    AppLogger config = sharedConfig;
                    AppLogger from = (config == null ? AppLogger.DEFAULT : config);
                    created = new DeviceTokenStore(context, from);
                    cachedStore = created;
                }
                store = created;
            }
        }
        return store;
    }
}
