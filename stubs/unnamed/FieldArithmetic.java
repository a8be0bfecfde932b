// Merged base: an element of a finite field (binary-field elements extend it through AbstractBinaryFieldElement) and the word arithmetic the fields use.
package unnamed;

import java.math.BigInteger;

public class FieldArithmetic {
    public final byte tag;
    public final boolean flag;

    public FieldArithmetic(byte tag, boolean flag) {
        this.tag = tag;
        this.flag = flag;
    }

    /** The inverse of a field element; only field elements have one. */
    public FieldArithmetic invert() {
        throw new UnsupportedOperationException("not a field element");
    }

    /** The value's bits in (bits + 63) / 64 words, least significant word first. */
    public static long[] fromBigInteger(int bits, BigInteger value) {
        long[] words = new long[(bits + 63) >>> 6];
        for (int i = 0; i < words.length; i++) {
            words[i] = value.shiftRight(i << 6).longValue();
        }
        return words;
    }

    // Five-word (160-bit) unsigned numbers, least significant word first.

    public static boolean isZeroWords(int[] x) {
        for (int i = 0; i < 5; i++) {
            if (x[i] != 0) {
                return false;
            }
        }
        return true;
    }

    public static boolean isOneWords(int[] x) {
        if (x[0] != 1) {
            return false;
        }
        for (int i = 1; i < 5; i++) {
            if (x[i] != 0) {
                return false;
            }
        }
        return true;
    }

    public static boolean equalWords(int[] x, int[] y) {
        for (int i = 4; i >= 0; i--) {
            if (x[i] != y[i]) {
                return false;
            }
        }
        return true;
    }

    public static boolean greaterOrEqual(int[] x, int[] y) {
        for (int i = 4; i >= 0; i--) {
            int xi = x[i] ^ Integer.MIN_VALUE;
            int yi = y[i] ^ Integer.MIN_VALUE;
            if (xi < yi) {
                return false;
            }
            if (xi > yi) {
                return true;
            }
        }
        return true;
    }

    /** z = x + y; returns the carry out of the top word. */
    public static int addWords(int[] x, int[] y, int[] z) {
        long c = 0;
        for (int i = 0; i < 5; i++) {
            c += (x[i] & 0xFFFFFFFFL) + (y[i] & 0xFFFFFFFFL);
            z[i] = (int) c;
            c >>>= 32;
        }
        return (int) c;
    }

    /** z = x - y; returns the borrow (0 or -1). */
    public static int subtractWords(int[] x, int[] y, int[] z) {
        long c = 0;
        for (int i = 0; i < 5; i++) {
            c += (x[i] & 0xFFFFFFFFL) - (y[i] & 0xFFFFFFFFL);
            z[i] = (int) c;
            c >>= 32;
        }
        return (int) c;
    }

    public static BigInteger wordsToBigInteger(int[] x) {
        byte[] bytes = new byte[20];
        for (int i = 0; i < 5; i++) {
            int w = x[i];
            int at = (4 - i) << 2;
            bytes[at] = (byte) (w >>> 24);
            bytes[at + 1] = (byte) (w >>> 16);
            bytes[at + 2] = (byte) (w >>> 8);
            bytes[at + 3] = (byte) w;
        }
        return new BigInteger(1, bytes);
    }

    /** Adds 1 to the len-word z from word at; returns the carry out. */
    public static int incrementAt(int len, int at, int[] z) {
        for (int i = at; i < len; i++) {
            if (++z[i] != 0) {
                return 0;
            }
        }
        return 1;
    }

    /** Subtracts 1 from the len-word z from word at; returns the borrow (0 or -1). */
    public static int decrementAt(int len, int at, int[] z) {
        for (int i = at; i < len; i++) {
            if (--z[i] != -1) {
                return 0;
            }
        }
        return -1;
    }

    /** Adds the unsigned word x to the len-word z; returns the carry out. */
    public static int addWord(int len, int x, int[] z) {
        long c = (x & 0xFFFFFFFFL) + (z[0] & 0xFFFFFFFFL);
        z[0] = (int) c;
        c >>>= 32;
        return c == 0 ? 0 : incrementAt(len, 1, z);
    }

    /** The inverse of the odd x modulo 2^32 (Newton's iteration). */
    public static int inverse(int x) {
        int z = x;
        for (int i = 0; i < 5; i++) {
            z *= 2 - x * z;
        }
        return z;
    }

    /** RxJava's RxJavaPlugins.onError: an error that no subscriber can take. */
    public static void reportError(Throwable error) {
        io.reactivex.plugins.RxJavaPlugins.onError(error);
    }

    /** RxJavaPlugins.onError under its other merged name. */
    public static void onError(Throwable error) {
        io.reactivex.plugins.RxJavaPlugins.onError(error);
    }

    // The Lifecycle role (androidx.lifecycle.Lifecycle extends this class, so the activity's lifecycle is one).

    protected FieldArithmetic() {
        this((byte) 0, false);
    }

    public LifecycleState currentState() {
        throw new UnsupportedOperationException("not a lifecycle");
    }

    public void addObserver(Object observer) {
        throw new UnsupportedOperationException("not a lifecycle");
    }

    public void removeObserver(Object observer) {
        throw new UnsupportedOperationException("not a lifecycle");
    }

    // The countries list's sections (a UI member of the merged holder).

    /** A section of countries: its heading (titleRes), then a row per country that hands the country to onOpen. */
    public static void addSection(ListScope scope, String key, int titleRes, java.util.List countries, kotlin.jvm.functions.Function1 onOpen) {
        ListScope.item(scope, key + "-label", null, new ItemContent.Placeholder(3, 0.0f, 0.0f, false, titleRes, null), 2);
        scope.items(countries.size(), null, null, new ItemContent(countries, countries, onOpen, (byte) 5));
    }

    /** The wallet SDK's qualifier named by [tag] (its named definitions). */
    public static ScopeQualifier qualifierOf(DependencyTag tag) {
        final String name = tag.name().toLowerCase(java.util.Locale.ROOT);
        return new ScopeQualifier() {
            @Override
            public String getValue() {
                return name;
            }
        };
    }

    /** A popup's start on one axis (merged here by R8): at pos left-to-right, ending at pos right-to-left, moved inside the window (0 when it is larger). */
    public static int mix(int pos, int size, int window, boolean ltr) {
        int start = ltr ? pos : pos - size;
        return Math.max(0, Math.min(start, window - size));
    }

    /** Compose's isSystemInDarkTheme under this holder's name: whether the host's configuration is in night mode. */
    public static boolean isDarkTheme(Composer composer) {
        android.content.res.Configuration configuration = (android.content.res.Configuration) composer.consume(AndroidLocals.CONFIGURATION);
        return (configuration.uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES;
    }

    /** zz = x * y for five-word x and y: the full ten-word product, least significant word first. */
    public static void multiplyWords(int[] x, int[] y, int[] zz) {
        long[] acc = new long[10];
        for (int i = 0; i < 5; i++) {
            long xi = x[i] & 0xFFFFFFFFL;
            long carry = 0;
            for (int j = 0; j < 5; j++) {
                long t = xi * (y[j] & 0xFFFFFFFFL) + acc[i + j] + carry;
                acc[i + j] = t & 0xFFFFFFFFL;
                carry = t >>> 32;
            }
            acc[i + 5] = carry;
        }
        for (int k = 0; k < 10; k++) {
            zz[k] = (int) acc[k];
        }
    }

    /** zz = x * x for a five-word x (ten-word result). */
    public static void squareWords(int[] x, int[] zz) {
        multiplyWords(x, x, zz);
    }

    /** A plan's billing period as the locale writes it (for example "12 months"), from the platform's unit names. */
    public static String periodLabel(BillingPeriod period, Composer composer) {
        android.icu.util.MeasureUnit unit;
        switch (period.getUnit()) {
            case DAY: unit = android.icu.util.MeasureUnit.DAY; break;
            case WEEK: unit = android.icu.util.MeasureUnit.WEEK; break;
            case MONTH: unit = android.icu.util.MeasureUnit.MONTH; break;
            default: unit = android.icu.util.MeasureUnit.YEAR; break;
        }
        return android.icu.text.MeasureFormat.getInstance(java.util.Locale.getDefault(), android.icu.text.MeasureFormat.FormatWidth.WIDE)
                .format(new android.icu.util.Measure(period.getCount(), unit));
    }
}
