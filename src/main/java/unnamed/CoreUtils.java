/*
 * Collects unrelated static helpers together with a small abstract binary-tree navigator. The
 * largest group does fixed-width 256-bit arithmetic on eight little-endian 32-bit words (or four
 * 64-bit words): conversion to and from BigInteger, comparison, addition and subtraction with
 * returned carry or borrow, and multiplication and squaring into 16-word products. A map layout
 * chain runs from computeLabelLayout to computeLayoutBounds to solveBounds, which calls
 * getHorizontalBounds and getVerticalBounds, and markers are left out in a sorted order until the
 * rest fit. Other members walk focus state trees, emit Compose screens through a Composer using
 * dirty-bit masks and restart scopes, parse JSON ports, map sign-protocol records to
 * SessionRequestModel, and check EC shared secrets.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Parcel;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.datastore.core.DirectBootUsageException;

import com.valtatix.android.internal.common.json_rpc.model.JsonRpcHistoryRecord;
import com.valtatix.android.internal.common.model.Expiry;
import com.valtatix.foundation.common.model.Topic;
import com.valtatix.sign.common.model.vo.clientsync.session.SignRpc;
import com.valtatix.sign.common.model.vo.clientsync.session.params.SignParams;
import com.valtatix.sign.common.model.vo.clientsync.session.params.SignParams;
import com.valtatix.sign.common.model.vo.clientsync.session.payload.SessionRequestVO;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.EllipticCurve;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.json.JsonEncodingException;

import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Abstract only because getLeftChild and getRightChild are left to subclasses; the final instance
 * methods near the end are thin wrappers over those two, and nearly everything else is static and
 * independent of any instance.
 */
public abstract class CoreUtils implements TreeNavigator, com.valtatix.android.internal.common.model.type.Error {

    // Big numbers below are 256-bit values held as little-endian 32-bit (or 64-bit) words.

    public static int[] toIntLimbs(BigInteger value) {
        // Only non-negative values of at most 256 bits are accepted; anything else goes to
        // Assertions.throwIllegalArgument, and the trailing null is reached only if that call
        // returns.
        if (value.signum() >= 0 && value.bitLength() <= 256) {
            int[] words = new int[8];
            int i = 0;
            // Each pass keeps the low 32 bits with intValue and shifts the rest down, so 2^32 + 5
            // gives words[0] = 5 and words[1] = 1. The 256-bit limit allows at most eight passes,
            // and words above the last non-zero one keep their default 0; zero itself yields eight
            // zero words.
            while (value.signum() != 0) {
                words[i] = value.intValue();
                value = value.shiftRight(32);
                i++;
            }
            return words;
        }
        Assertions.throwIllegalArgument();
        return null;
    }

    /**
     * Same scheme as toIntLimbs with four 64-bit words: 2^64 + 7 gives words[0] = 7 and words[1] =
     * 1, and the 256-bit check caps the loop at four passes so the index never passes 3.
     */
    public static long[] toLongLimbs(BigInteger value) {
        if (value.signum() >= 0 && value.bitLength() <= 256) {
            long[] words = new long[4];
            int i = 0;
            while (value.signum() != 0) {
                words[i] = value.longValue();
                value = value.shiftRight(64);
                i++;
            }
            return words;
        }
        Assertions.throwIllegalArgument();
        return null;
    }

    /**
     * Word 0 holds the least significant bits, so its lowest bit is the parity of the whole
     * number: 1 for odd, 0 for even.
     */
    public static int isOdd(int[] x) {
        return x[0] & 1;
    }

    /**
     * Parses X.509 SubjectPublicKeyInfo bytes with the KeyFactory object that CryptoEngines.f.a.a
     * returns for "EC". Any failure, such as a checked InvalidKeySpecException or a
     * ClassCastException when the decoded key is not an EC key, is rethrown unchanged through
     * sneakyThrow, so callers see the original exception although none is declared.
     */
    public static ECPublicKey decodePublicKey(byte[] encoded) {
        try {
            return (ECPublicKey) ((KeyFactory) CryptoEngines.f.a.a("EC")).generatePublic(new X509EncodedKeySpec(encoded));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Packs the modifier keys into bit flags: Alt 1, Ctrl 2, Meta 4, Shift 8. Ctrl with Shift
     * gives 2 | 8 = 10, and an event with no modifiers gives 0.
     */
    public static final int getMetaState(KeyEvent keyEvent) {
        int i;
        int i2;
        int i3;
        if (keyEvent.isAltPressed()) {
            i = 1;
        } else {
            i = 0;
        }
        if (keyEvent.isCtrlPressed()) {
            i2 = 2;
        } else {
            i2 = 0;
        }
        int i4 = i | i2;
        if (keyEvent.isMetaPressed()) {
            i3 = 4;
        } else {
            i3 = 0;
        }
        int i5 = i4 | i3;
        if (keyEvent.isShiftPressed()) {
            return i5 | 8;
        }
        return i5;
    }

    /**
     * Looks up the element stored under the SharedConstants.U0 key. When it is absent Errors.j is
     * called with the explanatory message, and null is returned only if that call returns
     * normally.
     */
    public static final FrameClock requireFrameClock(CoroutineContext context) {
        FrameClock clock = (FrameClock) context.get(SharedConstants.U0);
        if (clock == null) {
            Errors.j("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        }
        return clock;
    }

    /**
     * Compares from the most significant word down, and the first unequal word decides. XOR with
     * Integer.MIN_VALUE flips the sign bit so that signed int comparison orders words as unsigned:
     * 0xFFFFFFFF then ranks above 1 instead of being read as -1. Equal numbers fall through to
     * true.
     */
    public static boolean isGreaterOrEqual(int[] x, int[] y) {
        for (int i = 7; i >= 0; i--) {
            int xi = x[i] ^ Integer.MIN_VALUE;
            int yi = y[i] ^ Integer.MIN_VALUE;
            if (xi < yi) {
                return false;
            }
            if (xi > yi) {
                break;
            }
        }
        return true;
    }

    /**
     * Only a compiled suspend continuation (ContinuationImpl) is asked for its intercepted form;
     * any other continuation, or a null from intercepted(), makes the argument itself the result.
     */
    public static kotlin.coroutines.Continuation interceptContinuation(kotlin.coroutines.Continuation continuation) {
        kotlin.coroutines.jvm.internal.ContinuationImpl interceptable;
        if (continuation instanceof kotlin.coroutines.jvm.internal.ContinuationImpl) {
            interceptable = (kotlin.coroutines.jvm.internal.ContinuationImpl) continuation;
        } else {
            interceptable = null;
        }
        if (interceptable != null) {
            kotlin.coroutines.Continuation intercepted = interceptable.intercepted();
            if (intercepted != null) {
                return intercepted;
            }
        }
        return continuation;
    }

    public static final void invalidateNode(MeasuringNode intrinsicMeasurePolicy) {
        TextResolver.getCoordinator(intrinsicMeasurePolicy).F();
    }

    /**
     * The lambda is always invoked with the constant 1 as its second argument, whatever the caller
     * passed to its own composable.
     */
    public static final void invokeComposable(Composer composer, Function2 suspendFunction2) {
        suspendFunction2.invoke(composer, 1);
    }

    /**
     * True only when word 0 is exactly 1 and words 1 to 7 are zero. Word 0 is checked first, so
     * most non-one values are rejected without scanning the rest.
     */
    public static boolean isOne(int[] x) {
        if (x[0] != 1) {
            return false;
        }
        for (int i = 1; i < 8; i++) {
            if (x[i] != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Four-word counterpart of isOne; isZero and isZero64 below scan all words the same way and
     * return false at the first non-zero word.
     */
    public static boolean isOne64(long[] x) {
        if (x[0] != 1L) {
            return false;
        }
        for (int i = 1; i < 4; i++) {
            if (x[i] != 0L) {
                return false;
            }
        }
        return true;
    }

    public static boolean isZero(int[] x) {
        for (int i = 0; i < 8; i++) {
            if (x[i] != 0) {
                return false;
            }
        }
        return true;
    }

    public static boolean isZero64(long[] x) {
        for (int i = 0; i < 4; i++) {
            if (x[i] != 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * marker.c is used as the marker width, and safeArea.a, c and e as full width, left inset and
     * right inset. If the marker fits between the insets the allowed span is c to a - e; otherwise
     * the insets are ignored and the whole width 0 to a is allowed. With a = 400, c = 20 and e =
     * 30, a 300-wide marker gets (20, 370), while a 360-wide one exceeds 350 and gets (0, 400).
     */
    public static final Pair getHorizontalBounds(MapMarker marker, SafeArea safeArea) {
        if (marker.c <= (safeArea.a - safeArea.c) - safeArea.e) {
            return new Pair(Float.valueOf(safeArea.c), Float.valueOf(safeArea.a - safeArea.e));
        }
        return new Pair(Float.valueOf(0.0f), Float.valueOf(safeArea.a));
    }

    /**
     * Vertical twin of getHorizontalBounds: marker.d is compared with the height safeArea.b minus
     * insets d and f, and the span falls back to 0..b when it does not fit.
     */
    public static final Pair getVerticalBounds(MapMarker marker, SafeArea safeArea) {
        if (marker.d <= (safeArea.b - safeArea.d) - safeArea.f) {
            return new Pair(Float.valueOf(safeArea.d), Float.valueOf(safeArea.b - safeArea.f));
        }
        return new Pair(Float.valueOf(0.0f), Float.valueOf(safeArea.b));
    }

    /**
     * A null initializer throws IllegalArgumentException before any LazySoftVal is made.
     */
    public static kotlin.reflect.jvm.internal.ReflectProperties.LazySoftVal createLazySoft(ClassDescriptor classDescriptor, Function0 callback0) {
        if (callback0 == null) {
            String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "initializer",
                    "kotlin/reflect/jvm/internal/ReflectProperties", "lazySoft");
            throw new IllegalArgumentException(message);
        }
        return new kotlin.reflect.jvm.internal.ReflectProperties.LazySoftVal(classDescriptor, callback0);
    }

    /**
     * Schoolbook product of two eight-word numbers into 16 words. The first row writes x[0] times
     * each y word straight into zz[0..8] without reading zz, and every later row writes its top
     * carry by plain assignment, so zz needs no clearing beforehand. A 32-bit by 32-bit product
     * plus a 32-bit addend and a 32-bit carry is at most 2^64 - 1, so the long accumulators never
     * overflow.
     */
    public static void multiply(int[] x, int[] y, int[] zz) {
        long l = y[0] & 0xffffffffL;
        long l1 = y[1] & 0xffffffffL;
        long l2 = y[2] & 0xffffffffL;
        long l3 = y[3] & 0xffffffffL;
        long l4 = y[4] & 0xffffffffL;
        long l5 = y[5] & 0xffffffffL;
        int y6 = y[6];
        int y7 = y[7];
        long l6 = y6 & 0xffffffffL;
        long l7 = y7 & 0xffffffffL;
        long l8 = x[0] & 0xffffffffL;
        long l9 = l8 * l;
        zz[0] = (int) l9;
        long l10 = l8 * l1 + (l9 >>> 32);
        zz[1] = (int) l10;
        long l11 = l8 * l2 + (l10 >>> 32);
        zz[2] = (int) l11;
        long l12 = l8 * l3 + (l11 >>> 32);
        zz[3] = (int) l12;
        long l13 = l8 * l4 + (l12 >>> 32);
        zz[4] = (int) l13;
        long l14 = l8 * l5 + (l13 >>> 32);
        zz[5] = (int) l14;
        long l15 = l8 * l6 + (l14 >>> 32);
        zz[6] = (int) l15;
        long l16 = l8 * l7 + (l15 >>> 32);
        zz[7] = (int) l16;
        zz[8] = (int) (l16 >>> 32);
        int next;
        // Row i adds x[i] times y into zz[i..i+7] on top of what earlier rows left there. Inside
        // the body i is advanced by 8 only to address the carry slot zz[i+8]; the loop update then
        // sets i to next, the following row.
        for (int i = 1; i < 8; i = next) {
            long l17 = x[i] & 0xffffffffL;
            long l18 = l17 * l + (zz[i] & 0xffffffffL);
            zz[i] = (int) l18;
            next = i + 1;
            long l19 = l17 * l1 + (zz[next] & 0xffffffffL) + (l18 >>> 32);
            zz[next] = (int) l19;
            int i4 = i + 2;
            long l20 = l17 * l2 + (zz[i4] & 0xffffffffL) + (l19 >>> 32);
            zz[i4] = (int) l20;
            int i5 = i + 3;
            long l21 = l17 * l3 + (zz[i5] & 0xffffffffL) + (l20 >>> 32);
            zz[i5] = (int) l21;
            int i6 = i + 4;
            long l22 = l17 * l4 + (zz[i6] & 0xffffffffL) + (l21 >>> 32);
            zz[i6] = (int) l22;
            int i7 = i + 5;
            long l23 = l17 * l5 + (zz[i7] & 0xffffffffL) + (l22 >>> 32);
            zz[i7] = (int) l23;
            int i8 = i + 6;
            long l24 = l17 * l6 + (zz[i8] & 0xffffffffL) + (l23 >>> 32);
            zz[i8] = (int) l24;
            int i9 = i + 7;
            long l25 = l17 * l7 + (zz[i9] & 0xffffffffL) + (l24 >>> 32);
            zz[i9] = (int) l25;
            i += 8;
            zz[i] = (int) (l25 >>> 32);
        }
    }

    /**
     * Adds the full product x·y onto whatever zz already holds and returns the carry out of word
     * 15. Unlike multiply it reads every zz word first, so zz must contain a valid 16-word addend.
     * Each row's top carry is added to zz[i+8] together with the running carry from the row
     * before, and any overflow of that sum becomes the carry for the next row.
     */
    public static int multiplyAddInto(int[] x, int[] y, int[] zz) {
        long l = y[0] & 0xffffffffL;
        long l1 = y[1] & 0xffffffffL;
        long l2 = y[2] & 0xffffffffL;
        long l3 = y[3] & 0xffffffffL;
        long l4 = y[4] & 0xffffffffL;
        long l5 = y[5] & 0xffffffffL;
        int y6 = y[6];
        // l7 holds y[6] and l6 holds y[7], and they are multiplied at positions i + 6 and i + 7
        // respectively, so word order is preserved despite the swapped names.
        long l6 = y[7] & 0xffffffffL;
        long l7 = y6 & 0xffffffffL;
        long carry = 0L;
        int next;
        for (int i = 0; i < 8; i = next) {
            long l9 = x[i] & 0xffffffffL;
            long l10 = l9 * l + (zz[i] & 0xffffffffL);
            zz[i] = (int) l10;
            next = i + 1;
            long l11 = l9 * l1 + (zz[next] & 0xffffffffL) + (l10 >>> 32);
            zz[next] = (int) l11;
            int i3 = i + 2;
            long l12 = l9 * l2 + (zz[i3] & 0xffffffffL) + (l11 >>> 32);
            zz[i3] = (int) l12;
            int i4 = i + 3;
            long l13 = l9 * l3 + (zz[i4] & 0xffffffffL) + (l12 >>> 32);
            zz[i4] = (int) l13;
            int i5 = i + 4;
            long l14 = l9 * l4 + (zz[i5] & 0xffffffffL) + (l13 >>> 32);
            zz[i5] = (int) l14;
            int i6 = i + 5;
            long l15 = l9 * l5 + (zz[i6] & 0xffffffffL) + (l14 >>> 32);
            zz[i6] = (int) l15;
            int i7 = i + 6;
            long l16 = l9 * l7 + (zz[i7] & 0xffffffffL) + (l15 >>> 32);
            zz[i7] = (int) l16;
            int i8 = i + 7;
            long l17 = l9 * l6 + (zz[i8] & 0xffffffffL) + (l16 >>> 32);
            zz[i8] = (int) l17;
            int i9 = i + 8;
            long l18 = carry + (zz[i9] & 0xffffffffL) + (l17 >>> 32);
            zz[i9] = (int) l18;
            carry = l18 >>> 32;
        }
        return (int) carry;
    }

    /**
     * Subclasses return the index of the left child of node i; -1 means no child, which
     * getLeftGrandchild checks for.
     */
    public abstract int getLeftChild(int i);

    /**
     * Reads a fixed sequence of string resources and passes them in constructor order, with two
     * ContextFunction and two ContextFormatter objects bound to the same context in their own
     * slots. Objects.requireNonNull turns a null result into a NullPointerException at
     * construction time. One resource id appears twice, so two slots receive the same text, and
     * reordering any argument moves text into a different slot.
     */
    public static LocalizedStrings buildLocalizedStrings(Context context) {
        return new LocalizedStrings(Objects.requireNonNull(context.getString(2131886540)),
                Objects.requireNonNull(context.getString(2131886552)),
                Objects.requireNonNull(context.getString(2131886548)),
                Objects.requireNonNull(context.getString(2131886549)),
                Objects.requireNonNull(context.getString(2131886542)),
                Objects.requireNonNull(context.getString(2131886546)),
                Objects.requireNonNull(context.getString(2131886550)), new ContextFunction(context, (byte) 1),
                new ContextFunction(context, (byte) 2), Objects.requireNonNull(context.getString(2131886539)),
                Objects.requireNonNull(context.getString(2131886544)),
                Objects.requireNonNull(context.getString(2131886541)),
                Objects.requireNonNull(context.getString(2131886537)),
                Objects.requireNonNull(context.getString(2131886542)),
                Objects.requireNonNull(context.getString(2131886543)),
                Objects.requireNonNull(context.getString(2131886545)), new ContextFormatter(context, (byte) 0),
                new ContextFormatter(context, (byte) 1));
    }

    // Returns the numeric part when it is a valid port (1..65535), else null.
    public static Integer parsePort(kotlinx.serialization.json.JsonElement address) {
        // JSON null or anything but a primitive has no port and gives null.
        kotlinx.serialization.json.JsonPrimitive host;
        if (address instanceof kotlinx.serialization.json.JsonPrimitive) {
            host = (kotlinx.serialization.json.JsonPrimitive) address;
        } else {
            host = null;
        }
        // JsonNull is itself a JsonPrimitive, so it must be excluded explicitly; otherwise its
        // content would be parsed like any other primitive.
        if (host != null && !(host instanceof kotlinx.serialization.json.JsonNull)) {
            String port;
            // String content is trimmed, reduced to the text after the last colon, then to the
            // text before the first dash: " host:8080-8090 " becomes "8080". Without a colon or
            // dash the trimmed text is kept whole.
            if (host.isString()) {
                String value = kotlin.text.StringsKt.trim((CharSequence) host.getContent()).toString();
                String afterColon = kotlin.text.StringsKt.substringAfterLast(value, ':', value);
                port = kotlin.text.StringsKt.substringBefore(afterColon, '-', afterColon);
            } else {
                // Numbers and booleans use their raw content with no trimming or splitting, so 443
                // gives "443" while true gives "true", which the digit check rejects.
                port = host.getContent();
            }
            // Empty text, as from "host:" with nothing after the colon, has no digits to check and
            // gives null.
            if (port.length() != 0) {
                for (int i = 0; i < port.length(); i++) {
                    char ch = port.charAt(i);
                    // ':' is the character right after '9', so this rejects everything outside
                    // '0'..'9'; signs and decimal points make "-1" and "80.0" give null.
                    if ('0' > ch || ch >= ':') {
                        return null;
                    }
                }
                // A null result from NumberParsing.W gives null; otherwise the value must lie in
                // 1..65535, so "0" and "70000" give null while "00080" is accepted as 80.
                Integer parsed = NumberParsing.W(port);
                if (parsed != null) {
                    int value = parsed.intValue();
                    if (1 <= value && value < 65536) {
                        return parsed;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Branches on the ordinal of node.Z0(). Ordinals 0 and 3 give None, 2 gives Cancelled, any
     * other ordinal except 1 goes to Errors.f, and 1 needs a focused child from BaseValue.K. The
     * deepest focused descendant is asked first, and a node runs its own config.k callback only
     * when the recursion below it returned None.
     */
    public static final FocusState moveFocusIntoChild(FocusNode node, int direction) {
        int ordinal = node.Z0().ordinal();
        FocusState none = FocusState.None;
        if (ordinal != 0) {
            FocusState childResult = null;
            FocusState cancelled = FocusState.Cancelled;
            if (ordinal == 1) {
                FocusNode child = BaseValue.K(node);
                if (child != null) {
                    FocusState result = moveFocusIntoChild(child, direction);
                    if (result != none) {
                        childResult = result;
                    }
                    if (childResult == null) {
                        // node.r0 blocks re-entry: if config.k leads back into this path for the
                        // same node, the nested call sees r0 set and returns None instead of
                        // running the callback again. The finally block clears the flag even when
                        // the callback throws.
                        if (!node.r0) {
                            node.r0 = true;
                            try {
                                FocusConfig config = node.W0();
                                FocusRequestScope scope = new FocusRequestScope(direction);
                                FocusController owner = (FocusController) TextResolver.getOwner(node).getFocusOwner();
                                // The node that the owner reports through f() is read before and
                                // after the callback; comparing the two is the only way the code
                                // learns whether the callback moved focus.
                                FocusNode before = owner.f();
                                config.k.invoke(scope);
                                FocusNode after = owner.f();
                                // A set scope.b is tested before the focus comparison, so a cancel
                                // from the callback wins even when focus also moved.
                                if (scope.b) {
                                    ServiceCleaner cleaner = ServiceCleaner.b;
                                    return cancelled;
                                }
                                // Focus left on the same node, or no node focused after the
                                // callback, counts as no move and gives None.
                                if (before == after || after == null) {
                                    return none;
                                }
                                // Focus did move; it is still reported as Cancelled when
                                // ServiceCleaner.d equals ServiceCleaner.cancelledValue, and as
                                // Redirected otherwise.
                                if (ServiceCleaner.d == ServiceCleaner.cancelledValue) {
                                    return cancelled;
                                }
                                return FocusState.Redirected;
                            } finally {
                                node.r0 = false;
                            }
                        }
                        // A node that is already inside its own callback gives None rather than
                        // recursing into the callback.
                        return none;
                    }
                    return childResult;
                }
                Errors.q("ActiveParent with no focused child");
                return null;
            }
            if (ordinal == 2) {
                return cancelled;
            }
            if (ordinal != 3) {
                Errors.f();
                return null;
            }
        }
        return none;
    }

    /**
     * Same callback protocol as the inner part of moveFocusIntoChild, but it runs config.j, uses
     * its own guard flag s0 and never recurses. Because the flags differ, this can run for a node
     * while that node's config.k callback is active and vice versa.
     */
    public static final FocusState moveFocusToNode(FocusNode node, int direction) {
        if (!node.s0) {
            node.s0 = true;
            try {
                FocusConfig config = node.W0();
                FocusRequestScope scope = new FocusRequestScope(direction);
                FocusController owner = (FocusController) TextResolver.getOwner(node).getFocusOwner();
                FocusNode before = owner.f();
                config.j.invoke(scope);
                FocusNode after = owner.f();
                if (scope.b) {
                    ServiceCleaner cleaner = ServiceCleaner.b;
                    return FocusState.Cancelled;
                }
                if (before == after || after == null) {
                    return FocusState.None;
                }
                if (ServiceCleaner.d == ServiceCleaner.cancelledValue) {
                    return FocusState.Cancelled;
                }
                return FocusState.Redirected;
            } finally {
                node.s0 = false;
            }
        }
        return FocusState.None;
    }

    /**
     * Ordinals 0 and 2 give None, 1 hands over to moveFocusIntoChild with the focused child, 3
     * searches upward for the nearest enclosing focus node, and any other value goes to Errors.f.
     */
    public static final FocusState moveFocusToAncestor(FocusNode node, int direction) {
        int ordinal = node.Z0().ordinal();
        FocusState none = FocusState.None;
        if (ordinal != 0) {
            FocusState ancestorResult = null;
            if (ordinal == 1) {
                FocusNode child = BaseValue.K(node);
                if (child != null) {
                    return moveFocusIntoChild(child, direction);
                }
                Errors.q("ActiveParent with no focused child");
                return null;
            }
            if (ordinal != 2) {
                if (ordinal == 3) {
                    if (!node.e.isAttached) {
                        // Assertions2.b is called for a detached node; the upward walk below runs
                        // only if that call returns.
                        Assertions2.b("visitAncestors called on an unattached node");
                    }
                    // The search starts from node.e.Z, the next entry after this node in its own
                    // modifier chain, so the node itself is never returned as its own ancestor.
                    ModifierNode cursor = node.e.Z;
                    LayoutTreeNode layoutNode = TextResolver.getCoordinator(node);
                    ModifierNode found;
                    // Walks up the modifier chains of the ancestors until a focus node is met.
                    search: while (true) {
                        // Reaching a null layout node means the root was passed without a match;
                        // found becomes null and the result is None.
                        if (layoutNode == null) {
                            found = null;
                            break;
                        }
                        // A layout node whose H0.f.Y lacks bit 0x400 is skipped without scanning
                        // its chain; otherwise every chain entry carrying 0x400 in its X flags is
                        // examined.
                        if ((layoutNode.H0.f.Y & 0x400) != 0) {
                            for (; cursor != null; cursor = cursor.Z) {
                                if ((cursor.X & 0x400) != 0) {
                                    found = cursor;
                                    NodeVector stack = null;
                                    while (found != null) {
                                        if (found instanceof FocusNode) {
                                            break search;
                                        }
                                        // A delegating node is opened up: with exactly one flagged
                                        // delegate, that delegate replaces found and is examined
                                        // directly; with two or more, the earlier candidate and
                                        // every later flagged delegate are pushed onto a
                                        // NodeVector created with room for 16 entries.
                                        if ((found.X & 0x400) != 0 && found instanceof DelegatingModifierNode) {
                                            ModifierNode delegate = ((DelegatingModifierNode) found).r0;
                                            int count = 0;
                                            for (; delegate != null; delegate = delegate.h0) {
                                                if ((delegate.X & 0x400) != 0) {
                                                    if (++count == 1) {
                                                        found = delegate;
                                                    } else {
                                                        if (stack == null) {
                                                            stack = new NodeVector(new ModifierNode[16]);
                                                        }
                                                        if (found != null) {
                                                            stack.b(found);
                                                            found = null;
                                                        }
                                                        stack.b(delegate);
                                                    }
                                                }
                                            }
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        // The next candidate comes from TextResolver.U applied to
                                        // the pending stack, so delegates collected earlier are
                                        // examined before the scan moves to the next chain entry.
                                        found = TextResolver.U(stack);
                                    }
                                }
                            }
                        }
                        // Climbs to layoutNode.v() and restarts from its chain entry H0.e; when no
                        // parent or chain exists the cursor becomes null, so the next pass reaches
                        // the null layout node and ends the search.
                        layoutNode = layoutNode.v();
                        if (layoutNode != null) {
                            UiNode.NodeChain chain = layoutNode.H0;
                            if (chain != null) {
                                cursor = chain.e;
                                continue;
                            }
                        }
                        cursor = null;
                    }
                    FocusNode ancestor = (FocusNode) found;
                    if (ancestor == null) {
                        return none;
                    }
                    // The ancestor's own state picks the result: ordinal 0 runs its callback
                    // through moveFocusToNode, 1 recurses into its focused child, 2 gives
                    // Cancelled, and 3 climbs further first, falling back to the ancestor's own
                    // callback only when the climb returns None.
                    int ancestorOrdinal = ancestor.Z0().ordinal();
                    if (ancestorOrdinal != 0) {
                        if (ancestorOrdinal != 1) {
                            if (ancestorOrdinal != 2) {
                                if (ancestorOrdinal == 3) {
                                    FocusState result = moveFocusToAncestor(ancestor, direction);
                                    if (result != none) {
                                        ancestorResult = result;
                                    }
                                    if (ancestorResult == null) {
                                        return moveFocusToNode(ancestor, direction);
                                    }
                                    return ancestorResult;
                                }
                                Errors.f();
                                return null;
                            }
                            return FocusState.Cancelled;
                        }
                        return moveFocusToAncestor(ancestor, direction);
                    }
                    return moveFocusToNode(ancestor, direction);
                }
                Errors.f();
                return null;
            }
        }
        return none;
    }

    /**
     * Each remembered object follows the same pattern: composer.M returns the next stored slot,
     * and the RememberedEmpty.a sentinel means the slot is new, so an object is built and stored
     * with k0. Because slots are read one after another, adding, removing or reordering these
     * blocks changes which object each read returns.
     */
    public static final void LocalizedContent(HomeViewModel viewModel, Composer composer, int changed) {
        composer.b0(-930410366);
        int dirty;
        // When the caller's bits 2 and 4 are both clear, the view-model bits are computed here: 4
        // when composer.g reports true (composer.i instead when bit 8 is set), 2 otherwise;
        // otherwise the caller's changed value is used as it stands.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.g(viewModel) : composer.i(viewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        boolean changedFlag = true;
        // composer.R receives bit 0 and whether the view-model bits differ from 2; when it returns
        // false the body is skipped through composer.U.
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.k(LocalsHolder.b);
            Object consentValue = composer.M();
            EmptySlot empty = RememberedEmpty.a;
            if (consentValue == empty) {
                consentValue = new ConsentRequestContract();
                composer.k0(consentValue);
            }
            ConsentRequestContract consentContract = (ConsentRequestContract) consentValue;
            Object authValue = composer.M();
            if (authValue == empty) {
                authValue = new AuthRequestContract();
                composer.k0(authValue);
            }
            AuthRequestContract authContract = (AuthRequestContract) authValue;
            int viewModelBits = dirty & 0xe;
            // The consent handler is rebuilt when the view-model bits are 4, or bit 8 is set and
            // composer.i reports true for the view model, or composer.i reports true for the
            // context; the auth handler below depends on the view model alone.
            boolean consentChanged = (viewModelBits == 4 || (dirty & 8) != 0 && composer.i(viewModel)) | composer.i(context);
            Object consentHandler = composer.M();
            if (consentChanged || consentHandler == empty) {
                consentHandler = new ConsentResultHandler(viewModel, context, (byte) 0);
                composer.k0(consentHandler);
            }
            ResultLauncher consentLauncher = Equality.d0(consentContract, (ActivityResultHandler) consentHandler, composer);
            int authChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !composer.i(viewModel)) ? 0 : 1;
            Object authHandler = composer.M();
            if (authChanged != 0 || authHandler == empty) {
                authHandler = new AuthResultHandler(viewModel, (byte) 0);
                composer.k0(authHandler);
            }
            ResultLauncher authLauncher = Equality.d0(authContract, (ActivityResultHandler) authHandler, composer);
            ObservedState requestsState = ClmulHelper.x(viewModel.getConsentRequests(), composer);
            ConsentRequests requests = (ConsentRequests) requestsState.getValue();
            // The effect is rebuilt when the observed state, the view model or either launcher
            // reports a change, so the effect instance always refers to the current launchers.
            // Effects.d receives the current requests value as its third argument.
            boolean effectChanged = composer.g(requestsState)
                    | (viewModelBits != 4 && ((dirty & 8) == 0 || !composer.i(viewModel)) ? false : changedFlag)
                    | composer.i(consentLauncher) | composer.i(authLauncher);
            Object effect = composer.M();
            if (effectChanged || effect == empty) {
                effect = new ConsentRequestEffect(viewModel, consentLauncher, authLauncher, requestsState, null, (byte) 0);
                composer.k0(effect);
            }
            Effects.d((Function2) effect, composer, requests);
        } else {
            composer.U();
        }
        // composer.t returns the restart scope, if any, and a LocalizedContentRestarter holding
        // the same view model and the caller's original changed mask is stored in it.
        RestartScope endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new LocalizedContentRestarter(viewModel, changed, (byte) 0);
        }
    }

    /**
     * Offsets are two floats packed in a long: the high 32 bits carry x and the low 32 bits carry
     * y, as raw float bits.
     */
    public static final long resolveDragOffset(SwipeableNode node, Orientation orientation, AxisLock lock, boolean ignoreRelease) {
        long offset = node.g;
        axis: {
            // With an orientation, lock.a selects one component (1 for x, 2 for y) and moves it
            // onto the orientation's axis, zeroing the other half. With x = 3 and y = 5, lock.a =
            // 2 and Horizontal gives (5, 0), while Vertical gives (0, 5). Any other lock value
            // leaves the offset unchanged.
            if (orientation != null) {
                int axisValue = lock.a;
                float value;
                if (axisValue == 1) {
                    value = Float.intBitsToFloat((int) (offset >> 32));
                } else {
                    if (axisValue != 2) {
                        break axis;
                    }
                    value = Float.intBitsToFloat((int) (offset & 0xffffffffL));
                }
                if (orientation == Orientation.Horizontal) {
                    offset = (long) Float.floatToRawIntBits(value) << 32;
                } else {
                    offset = Float.floatToRawIntBits(value) & 0xffffffffL;
                }
            }
        }
        // The reference position from projectPosition goes through the same axis mapping, so both
        // operands of mg4.d are in the same axis form.
        long delta = mg4.d(projectPosition(node, orientation, lock), offset);
        // When ignoreRelease is false and node.i is set, the computed delta is dropped and 0 is
        // returned.
        if (!ignoreRelease && node.i) {
            return 0L;
        }
        return delta;
    }

    /**
     * Each parameter gets a two-bit slot: content 4 or 2, modifier 32 or 16, theme 256 or 128,
     * actions 2048 or 1024, decided by composer.i or composer.g. Masked with 0x493, the value 1170
     * is the case where every slot holds its lower bit (2 + 16 + 128 + 1024) and bit 0 is clear;
     * that combination is what gets passed to composer.R as its second argument.
     */
    public static final void ConsentDialogContent(kotlinx.coroutines.flow.StateFlow content, ComposeModifier modifier, ConsentTheme theme, ConsentActions actions, Composer composer, int changed) {
        composer.b0(1055276397);
        int dirty = (composer.i(content) ? 4 : 2) | changed | (composer.g(modifier) ? 32 : 16) | (composer.g(theme) ? 256 : 128)
                | (composer.g(actions) ? 2048 : 1024);
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            ObservedState state = StateFactory.F(content, composer);
            // The content flow is read through StateFactory.F, and the resulting state together
            // with theme, modifier and actions is captured in a ConsentDialogBody lambda keyed by
            // a fixed integer.
            StringChecks.c(ComposableLambdas.U(-933153643, new ConsentDialogBody(theme, modifier, actions, state, (byte) 0), composer), composer, 6);
        } else {
            composer.U();
        }
        RestartScope endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ConsentDialogRestarter(content, modifier, theme, actions, changed, (byte) 8);
        }
    }

    /**
     * Ordinals 0 and 3 are already clear and give true, 2 gives whatever force says, and 1 clears
     * depth-first. Any other ordinal goes to Errors.f and gives false.
     */
    public static final boolean canClearFocus(FocusNode node, boolean force) {
        int ordinal = node.Z0().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                FocusNode child = BaseValue.K(node);
                // A parent changes its own state only after its focused child agreed, and a
                // missing child counts as agreement; a refusal deep down therefore leaves every
                // node above unchanged.
                if (child != null ? canClearFocus(child, force) : true) {
                    node.V0(FocusStateValue.ActiveParent, FocusStateValue.Inactive);
                    return true;
                }
                return false;
            }
            if (ordinal == 2) {
                return force;
            }
            if (ordinal != 3) {
                Errors.f();
                return false;
            }
        }
        return true;
    }

    /**
     * Dirty bits for icon, label, colors, trailing and onClick come from composer.i or composer.g,
     * while the modifier and enabled slots are forced to fixed values (0x180 and 0x30000). Bit
     * 0x10 of defaults means the caller left trailing at its default.
     */
    public static final void StyledButton(ComposableBlock icon, String label, ComposeModifier modifier, ShapeColors colors, ComposableBlock trailing, boolean enabled, Function0 onClick, Composer composer, int changed, int defaults) {
        composer.b0(1270941283);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty1 = ((changed & 0x30) == 0 ? dirty | (composer.g(label) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty1 |= composer.g(colors) ? 2048 : 1024;
        }
        int trailingDefault = defaults & 0x10;
        ComposableBlock trailingValue;
        if (trailingDefault != 0) {
            dirty1 |= 0x6000;
            trailingValue = trailing;
        } else if ((changed & 0x6000) == 0) {
            trailingValue = trailing;
            dirty1 |= composer.i(trailing) ? 16384 : 8192;
        } else {
            trailingValue = trailing;
        }
        int dirty2 = dirty1 | 0x30000;
        if ((0x180000 & changed) == 0) {
            dirty2 |= composer.i(onClick) ? 1048576 : 524288;
        }
        ComposeModifier modifierValue;
        // 599186 is 0x92492, the value when every slot in the 0x92493 mask holds its lower bit and
        // bit 0 is clear; that comparison result is the second argument to composer.R.
        if (composer.R(dirty2 & 1, (0x92493 & dirty2) != 599186)) {
            // With trailing left at its default, the composed content receives null for it rather
            // than the value passed in.
            if (trailingDefault != 0) {
                trailingValue = null;
            }
            composer.Z(-1819562871);
            LocalKey colorsKey = ArcFill.b;
            long background = ((ThemeColors) composer.k(colorsKey)).r;
            long border = ((ThemeColors) composer.k(colorsKey)).d.a;
            composer.r(false);
            long surfaceColor = ColorValues.f;
            RoundedShape shape = RoundedShapes.b(16.0F);
            EmptyModifier emptyModifier = EmptyModifier.e;
            // The panel is drawn on EmptyModifier.e with colors applied through
            // ModifierExtensions.p0, a fixed surface color and a 16-unit rounded shape; the passed
            // modifier does not reach the drawing.
            RippleLocations2.c(ModifierExtensions.p0(emptyModifier, colors), shape, surfaceColor, 0L,
                    ComposableLambdas.U(1451426975, new PanelContent(emptyModifier, onClick, background, icon, border, label, trailingValue), composer),
                    composer, 1573248, 56);
            // After the body runs, the restarter is given EmptyModifier.e and true instead of the
            // modifier and enabled arguments it was called with.
            modifierValue = emptyModifier;
            enabled = true;
        } else {
            composer.U();
            modifierValue = modifier;
        }
        RestartScope endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new StyledButtonRestarter(icon, label, modifierValue, colors, trailingValue, enabled, onClick, changed, defaults);
        }
    }

    /** StyledButton under the name the wallet list calls it by (the padding is its colors slot, see ModifierExtensions.p0). */
    public static final void walletItem(ComposableBlock icon, String label, ComposeModifier modifier, ShapeColors colors, ComposableBlock trailing, boolean enabled, Function0 onClick, Composer composer, int changed, int defaults) {
        StyledButton(icon, label, modifier, colors, trailing, enabled, onClick, composer, changed, defaults);
    }

    /**
     * Mirror of getLeftChild for the right side, with the same -1 convention.
     */
    public abstract int getRightChild(int i);

    /**
     * Only portrait and landscape are tracked: bits 2 and 16 of changed are their lower slot bits,
     * so (changed & 0x13) != 18 is what gets passed to composer.R as its second argument.
     */
    public static final void AdaptiveLayout(ComposableBlock portrait, ComposableBlock landscape, Composer composer, int changed) {
        Integer childChanged = 6;
        composer.b0(837839079);
        if (composer.R(changed & 1, (changed & 0x13) != 18)) {
            Configuration configuration = (Configuration) composer.k(LocalsHolder.a);
            Object holderValue = composer.M();
            EmptySlot empty = RememberedEmpty.a;
            // The MutableIntHolder is created once with 1 and then kept across recompositions; the
            // ConfigurationEffect is rebuilt whenever composer.i reports a configuration change.
            if (holderValue == empty) {
                holderValue = new MutableIntHolder(1);
                composer.k0(holderValue);
            }
            MutableIntHolder orientationHolder = (MutableIntHolder) holderValue;
            boolean configurationChanged = composer.i(configuration);
            Object effect = composer.M();
            if (configurationChanged || effect == empty) {
                effect = new ConfigurationEffect(configuration, orientationHolder, null, (byte) 13);
                composer.k0(effect);
            }
            Effects.d((Function2) effect, composer, configuration);
            // 2 is the landscape orientation.
            if (configuration.orientation == 2) {
                // Each branch opens a group with its own key and closes it with r(false), so the
                // two children occupy separate groups. Both receive the fixed value 6 as their
                // second argument.
                composer.Z(2004487634);
                landscape.invoke(composer, childChanged);
                composer.r(false);
            } else {
                composer.Z(2004488529);
                portrait.invoke(composer, childChanged);
                composer.r(false);
            }
        } else {
            composer.U();
        }
        RestartScope endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new AdaptiveLayoutRestarter(portrait, landscape, changed);
        }
    }

    /**
     * Applies the same axis mapping as resolveDragOffset to node.c: lock.a 1 takes x from the high
     * half, 2 takes y from the low half, and the value is placed in the high half for Horizontal
     * or the low half otherwise. A null orientation or any other lock value returns node.c
     * unchanged.
     */
    public static final long projectPosition(SwipeableNode node, Orientation orientation, AxisLock lock) {
        if (orientation == null) {
            return node.c;
        }
        int axisValue = lock.a;
        float value;
        if (axisValue == 1) {
            value = Float.intBitsToFloat((int) (node.c >> 32));
        } else {
            if (axisValue != 2) {
                return node.c;
            }
            value = Float.intBitsToFloat((int) (node.c & 0xffffffffL));
        }
        if (orientation == Orientation.Horizontal) {
            return (long) Float.floatToRawIntBits(value) << 32;
        }
        return Float.floatToRawIntBits(value) & 0xffffffffL;
    }

    /** ConfirmDialog with one-argument buttons (the home screen's switch request): each button hands the dialog's exit to its callback. */
    public static final void confirmDialog(LastExit exit, kotlin.jvm.functions.Function1 onConfirm, kotlin.jvm.functions.Function1 onCancel, boolean hasExit, Composer composer, int changed) {
        ConfirmDialog(exit, () -> onConfirm.invoke(exit), () -> onCancel.invoke(exit), hasExit, composer, changed);
    }

    /**
     * isGuest chooses between two message resources, and the chosen text is built by
     * TextResolver.z from the resources and TextResolver.o0 of the recording.
     */
    public static final void ConfirmDialog(LastExit recording, Function0 onConfirm, Function0 onCancel, boolean isGuest, Composer composer, int changed) {
        composer.b0(166685872);
        int dirty = changed | (composer.g(recording) ? 4 : 2) | (composer.i(onConfirm) ? 32 : 16) | (composer.i(onCancel) ? 256 : 128)
                | (composer.h(isGuest) ? 2048 : 1024);
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            StringResources resources = TextResolver.V(composer);
            // The last mask argument moves this function's dirty bits into the dialog's slots:
            // onCancel's bits (256 or 128) shift right by 6 into 0xe, as 4 or 2, for the first
            // parameter, and onConfirm's bits (32 or 16) shift left by 9 into 0xe000, as 16384 or
            // 8192, for the fifth parameter.
            AlertDialogs.c(onCancel, TextResolver.m0(recording, resources),
                    TextResolver.z(resources, isGuest ? 2131886319 : 2131886318, TextResolver.o0(recording, resources)),
                    az5.B(2131886317, composer), onConfirm, null, az5.B(2131886250, composer), null, false,
                    composer, dirty >> 6 & 0xe | dirty << 9 & 0xe000, 416);
        } else {
            composer.U();
        }
        RestartScope endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ConfirmDialogRestarter(recording, onConfirm, onCancel, isGuest, changed, (byte) 0);
        }
    }

    /**
     * The navigators array is copied and used as the inputs to IpNetworkParser.P, together with a
     * StateSaver made from a NavSaverSave and a ContextFunction restore for the same context.
     */
    public static final ScopeState rememberMessageBus(Navigator3[] navigators, Composer composer) {
        Context context = (Context) composer.k(LocalsHolder.b);
        Object[] inputs = Arrays.copyOf(navigators, navigators.length);
        NavSaverSave save = new NavSaverSave((byte) 21);
        ContextFunction restore = new ContextFunction(context, (byte) 3);
        StateSaver saver = new StateSaver(save, restore, (byte) 7);
        boolean contextChanged = composer.i(context);
        Object factory = composer.M();
        // The factory that creates the controller is rebuilt whenever composer.i reports a context
        // change, so a new context never reuses a factory bound to the old one.
        if (contextChanged || factory == RememberedEmpty.a) {
            factory = new NavControllerFactory(context, (byte) 0);
            composer.k0(factory);
        }
        ScopeState controller = (ScopeState) IpNetworkParser.P(inputs, saver, (Function0) factory, composer, 0);
        // Navigators are added on every call of this method, after the state is obtained, not only
        // when the controller is first created.
        for (Navigator3 navigator : navigators) {
            controller.b.t.a(navigator);
        }
        return controller;
    }

    // Unlinks the key from the ordered map held in the global state.
    public static void removeEntry(StateKey key) {
        // Lock-free update: the current OrderedMapState is read, a replacement is built from
        // immutable maps, and compareAndSet retries until it succeeds. The loop also stops without
        // writing when the key is absent, because the replacement is then the same object.
        MutableStateFlow state;
        OrderedMapState current;
        OrderedMapState updated;
        do {
            state = GlobalState.z;
            current = (OrderedMapState) state.getValue();
            PersistentMap map = current.X;
            LinkedEntry entry = (LinkedEntry) map.get(key);
            if (entry == null) {
                updated = current;
            } else {
                Object previous = entry.a;
                Object next = entry.b;
                TrieNode root = map.e;
                // A null key hashes to 0. If the trie root does not change the map is kept; a null
                // root means the last entry went and the empty PersistentMap.X is used; otherwise
                // the size s drops by one.
                TrieNode newRoot = root.v(key != null ? key.hashCode() : 0, key, 0);
                if (root != newRoot) {
                    if (newRoot == null) {
                        map = PersistentMap.X;
                    } else {
                        map = new PersistentMap(newRoot, map.s - 1);
                    }
                }
                // SharedConstants.L0 marks a missing neighbour. Each existing neighbour is
                // rewritten to point past the removed key: removing B from A, B, C gives A a next
                // of C and C a previous of A.
                SharedConstants end = SharedConstants.L0;
                if (previous != end) {
                    LinkedEntry previousEntry = (LinkedEntry) map.get(previous);
                    map = map.a(previous, new LinkedEntry(previousEntry.a, next));
                }
                if (next != end) {
                    LinkedEntry nextEntry = (LinkedEntry) map.get(next);
                    map = map.a(next, new LinkedEntry(previous, nextEntry.b));
                }
                // The head moves to the removed entry's successor only when the removed entry had
                // no predecessor, and the tail moves to its predecessor only when it had no
                // successor. Removing the head A from A, B, C makes B the head and leaves C as the
                // tail.
                Object first = previous != end ? current.e : next;
                if (next != end) {
                    previous = current.s;
                }
                updated = new OrderedMapState(first, previous, map);
            }
        } while (current != updated && !state.compareAndSet(current, updated));
    }

    /**
     * Assertions2.b is called when the node is detached; otherwise the View comes from
     * ViewLookup.a on the node's coordinator and is cast to View.
     */
    public static final View requireView(AttachableNode node) {
        if (!((ModifierNode) node).e.isAttached) {
            Assertions2.b("Cannot get View because the Modifier node is not currently attached.");
        }
        return (View) ViewLookup.a(TextResolver.getCoordinator(node));
    }

    /**
     * z = x + y over eight words; the return value is the carry out of word 7, either 0 or 1. Each
     * x and y word is read before its z slot is written, so z may be the same array as x or y. All
     * words 0xFFFFFFFF plus one gives all-zero words and a carry of 1.
     */
    public static int addWords(int[] x, int[] y, int[] z) {
        long l = (x[0] & 0xffffffffL) + (y[0] & 0xffffffffL);
        z[0] = (int) l;
        long l1 = (x[1] & 0xffffffffL) + (y[1] & 0xffffffffL) + (l >>> 32);
        z[1] = (int) l1;
        long l2 = (x[2] & 0xffffffffL) + (y[2] & 0xffffffffL) + (l1 >>> 32);
        z[2] = (int) l2;
        long l3 = (x[3] & 0xffffffffL) + (y[3] & 0xffffffffL) + (l2 >>> 32);
        z[3] = (int) l3;
        long l4 = (x[4] & 0xffffffffL) + (y[4] & 0xffffffffL) + (l3 >>> 32);
        z[4] = (int) l4;
        long l5 = (x[5] & 0xffffffffL) + (y[5] & 0xffffffffL) + (l4 >>> 32);
        z[5] = (int) l5;
        long l6 = (x[6] & 0xffffffffL) + (y[6] & 0xffffffffL) + (l5 >>> 32);
        z[6] = (int) l6;
        long l7 = (x[7] & 0xffffffffL) + (y[7] & 0xffffffffL) + (l6 >>> 32);
        z[7] = (int) l7;
        return (int) (l7 >>> 32);
    }

    /**
     * Flag bit 8 means the type is stored inline in i0; bit 0x10 means it is stored as an id in j0
     * and resolved through nameResolver.a. The inline form is checked first, and with neither bit
     * set Errors.j is called.
     */
    public static final ModelType getFunctionReturnType(ProtoFunction function, ModelTypeTable nameResolver) {
        int flags = function.X;
        if ((flags & 8) == 8) {
            return function.i0;
        }
        if ((flags & 0x10) == 16) {
            return nameResolver.a(function.j0);
        }
        Errors.j("No returnType in ProtoBuf.Function");
        return null;
    }

    /**
     * Same two-step lookup as getFunctionReturnType, applied to a property: inline i0 under bit 8,
     * id j0 under bit 0x10.
     */
    public static final ModelType getPropertyReturnType(ProtoMessage property, ModelTypeTable nameResolver) {
        int flags = property.X;
        if ((flags & 8) == 8) {
            return property.i0;
        }
        if ((flags & 0x10) == 16) {
            return nameResolver.a(property.j0);
        }
        Errors.j("No returnType in ProtoBuf.Property");
        return null;
    }

    // Finds the translation ranges that keep every marker inside its allowed area at the given scale.
    public static final Pair solveBounds(float scale, Layout layout, ArrayList list, SafeArea safeArea, boolean rtl) {
        // Without the bounded flag layout.i, the translation starts unlimited on both axes and
        // only the markers below narrow it.
        boolean bounded = layout.i;
        float minX = Float.NEGATIVE_INFINITY;
        float maxX = Float.POSITIVE_INFINITY;
        float minY;
        float maxY;
        if (bounded) {
            float b = layout.b;
            float a = layout.a;
            float f = layout.f;
            float e = layout.e;
            float lowX;
            float highX;
            // When the span from a to b, scaled, fits within e to f, the x translation must keep
            // a·scale at or after e and b·scale at or before f. With a = 100, b = 300, scale 2, e
            // = 50 and f = 650 the range is -150..50. A span too wide to fit leaves x unlimited.
            if ((b - a) * scale <= f - e) {
                lowX = e - a * scale;
                highX = f - b * scale;
            } else {
                lowX = Float.NEGATIVE_INFINITY;
                highX = Float.POSITIVE_INFINITY;
            }
            float d = layout.d;
            float c = layout.c;
            float h = layout.h;
            float g = layout.g;
            // The same test for y is done using minX and maxX as temporary holders; when the span
            // does not fit they keep their initial infinite values, so y is then unlimited.
            if ((d - c) * scale <= h - g) {
                minX = g - c * scale;
                maxX = h - d * scale;
            }
            // The y limits just computed are moved to minY and maxY, and the x limits are restored
            // from lowX and highX.
            minY = minX;
            maxY = maxX;
            maxX = highX;
            minX = lowX;
        } else {
            minY = Float.NEGATIVE_INFINITY;
            maxY = Float.POSITIVE_INFINITY;
        }
        // Each marker narrows the translation so that its projected point plus its label
        // displacement stays within its allowed span: left <= projectedX + t + dx and projectedX +
        // t + dx + width <= right.
        for (MapMarker marker : (ArrayList<MapMarker>) list) {
            Pair horizontal = getHorizontalBounds(marker, safeArea);
            GeoPoint point = marker.a;
            float left = ((Number) horizontal.getFirst()).floatValue();
            float right = ((Number) horizontal.getSecond()).floatValue();
            Pair vertical = getVerticalBounds(marker, safeArea);
            float top = ((Number) vertical.getFirst()).floatValue();
            float bottom = ((Number) vertical.getSecond()).floatValue();
            // MarkerPlacement.d is called with a zero anchor and unbounded limits, and its packed
            // result supplies the x displacement in the high 32 bits and the y displacement in the
            // low 32 bits; the projections below map longitude 0 to 960 and latitude 84 to 0
            // before scaling.
            long offset = MarkerPlacement.d(0L, marker.b, marker.e, marker.c, marker.d, rtl, Float.NEGATIVE_INFINITY, Float.POSITIVE_INFINITY);
            // Longitude and latitude projected onto the 1920-unit wide map.
            float projectedX = (float) ((point.longitude + 180.0) * 5.333333333333333) * scale;
            float projectedY = (float) ((84.0 - point.latitude) * 5.333333333333333) * scale;
            int xBits = (int) (offset >> 32);
            minX = Math.max(minX, left - projectedX - Float.intBitsToFloat(xBits));
            maxX = Math.min(maxX, right - projectedX - Float.intBitsToFloat(xBits) - marker.c);
            int yBits = (int) (offset & 0xffffffffL);
            minY = Math.max(minY, top - projectedY - Float.intBitsToFloat(yBits));
            maxY = Math.min(maxY, bottom - projectedY - Float.intBitsToFloat(yBits) - marker.d);
        }
        // An empty interval on either axis means no translation fits every marker, and null is
        // returned; with no markers the result is always a pair of ranges.
        if (!list.isEmpty() && (minX > maxX || minY > maxY)) {
            return null;
        }
        Range xRange = new Range(minX, maxX);
        Range yRange = new Range(minY, maxY);
        return new Pair(xRange, yRange);
    }

    /**
     * z = x + y + z, in place in z. Three 32-bit words plus a carry fit easily in a long, and the
     * returned carry can be 0, 1 or 2; three words of 0xFFFFFFFF in the top position, for example,
     * give a carry of 2.
     */
    public static int addBothTo(int[] x, int[] y, int[] z) {
        long l = (x[0] & 0xffffffffL) + (y[0] & 0xffffffffL) + (z[0] & 0xffffffffL);
        z[0] = (int) l;
        long l1 = (x[1] & 0xffffffffL) + (y[1] & 0xffffffffL) + (z[1] & 0xffffffffL) + (l >>> 32);
        z[1] = (int) l1;
        long l2 = (x[2] & 0xffffffffL) + (y[2] & 0xffffffffL) + (z[2] & 0xffffffffL) + (l1 >>> 32);
        z[2] = (int) l2;
        long l3 = (x[3] & 0xffffffffL) + (y[3] & 0xffffffffL) + (z[3] & 0xffffffffL) + (l2 >>> 32);
        z[3] = (int) l3;
        long l4 = (x[4] & 0xffffffffL) + (y[4] & 0xffffffffL) + (z[4] & 0xffffffffL) + (l3 >>> 32);
        z[4] = (int) l4;
        long l5 = (x[5] & 0xffffffffL) + (y[5] & 0xffffffffL) + (z[5] & 0xffffffffL) + (l4 >>> 32);
        z[5] = (int) l5;
        long l6 = (x[6] & 0xffffffffL) + (y[6] & 0xffffffffL) + (z[6] & 0xffffffffL) + (l5 >>> 32);
        z[6] = (int) l6;
        long l7 = (x[7] & 0xffffffffL) + (y[7] & 0xffffffffL) + (z[7] & 0xffffffffL) + (l6 >>> 32);
        z[7] = (int) l7;
        return (int) (l7 >>> 32);
    }

    public static File getRotatedFile(File file) {
        return new File(StringConcat.k(file.getPath(), ".1"));
    }

    /**
     * Adds eight words of x starting at xOff, plus carryIn, into eight words of z starting at
     * zOff, and returns the carry out. carryIn is masked to 32 bits, so it is treated as unsigned.
     */
    public static int addWordsAt(int xOff, int zOff, int carryIn, int[] x, int[] z) {
        long l = (x[xOff] & 0xffffffffL) + (z[zOff] & 0xffffffffL) + (carryIn & 0xffffffffL);
        z[zOff] = (int) l;
        long l1 = x[xOff + 1] & 0xffffffffL;
        int i3 = zOff + 1;
        long l2 = l1 + (z[i3] & 0xffffffffL) + (l >>> 32);
        z[i3] = (int) l2;
        long l3 = x[xOff + 2] & 0xffffffffL;
        int i4 = zOff + 2;
        long l4 = l3 + (z[i4] & 0xffffffffL) + (l2 >>> 32);
        z[i4] = (int) l4;
        long l5 = x[xOff + 3] & 0xffffffffL;
        int i5 = zOff + 3;
        long l6 = l5 + (z[i5] & 0xffffffffL) + (l4 >>> 32);
        z[i5] = (int) l6;
        long l7 = x[xOff + 4] & 0xffffffffL;
        int i6 = zOff + 4;
        long l8 = l7 + (z[i6] & 0xffffffffL) + (l6 >>> 32);
        z[i6] = (int) l8;
        long l9 = x[xOff + 5] & 0xffffffffL;
        int i7 = zOff + 5;
        long l10 = l9 + (z[i7] & 0xffffffffL) + (l8 >>> 32);
        z[i7] = (int) l10;
        long l11 = x[xOff + 6] & 0xffffffffL;
        int i8 = zOff + 6;
        long l12 = l11 + (z[i8] & 0xffffffffL) + (l10 >>> 32);
        z[i8] = (int) l12;
        long l13 = x[xOff + 7] & 0xffffffffL;
        int i9 = zOff + 7;
        long l14 = l13 + (z[i9] & 0xffffffffL) + (l12 >>> 32);
        z[i9] = (int) l14;
        return (int) (l14 >>> 32);
    }

    /**
     * Squares an eight-word number into 16 words of zz. The loop goes from word 7 down to word 1
     * and stores each square shifted right by one bit across zz[2i] and zz[2i+1], with the dropped
     * low bit carried into the top of the word below. Neither loop reads zz before writing it, so
     * its earlier contents do not matter.
     */
    public static void squareWords(int[] x, int[] zz) {
        long x0 = x[0] & 0xffffffffL;
        int j = 16;
        int carry = 0;
        int i = 7;
        while (true) {
            int previous = i - 1;
            long xi = x[i] & 0xffffffffL;
            long product = xi * xi;
            zz[j - 1] = carry << 31 | (int) (product >>> 33);
            j -= 2;
            zz[j] = (int) (product >>> 1);
            carry = (int) product;
            // After word 1, the square of x0 and the cross products x[i]·x[j] are combined column
            // by column through MulAdd.c; each stored word is then shifted left by one and takes
            // the top bit of the word below, which doubles the cross products and restores the
            // halved squares.
            if (previous <= 0) {
                long l3 = x0 * x0;
                zz[0] = (int) l3;
                long l4 = x[1] & 0xffffffffL;
                long l5 = zz[2] & 0xffffffffL;
                long l6 = l4 * x0 + (carry << 31 & 0xffffffffL | l3 >>> 33);
                int i4 = (int) l6;
                // The low bit of zz[1] is bit 32 of x0 squared, which the halved form would
                // otherwise lose.
                zz[1] = i4 << 1 | (int) (l3 >>> 32) & 1;
                long l7 = x[2] & 0xffffffffL;
                long l8 = zz[3] & 0xffffffffL;
                int i5 = zz[4];
                long l9 = l5 + (l6 >>> 32) + l7 * x0;
                int i6 = (int) l9;
                zz[2] = i6 << 1 | i4 >>> 31;
                long c1 = MulAdd.c(l7, l4, l9 >>> 32, l8);
                long l10 = (i5 & 0xffffffffL) + (c1 >>> 32);
                long l11 = x[3] & 0xffffffffL;
                long l12 = (zz[5] & 0xffffffffL) + (l10 >>> 32);
                long l13 = (zz[6] & 0xffffffffL) + (l12 >>> 32);
                long l14 = l11 * x0 + (c1 & 0xffffffffL);
                int i7 = (int) l14;
                zz[3] = i7 << 1 | i6 >>> 31;
                long c2 = MulAdd.c(l11, l4, l14 >>> 32, l10 & 0xffffffffL);
                long c3 = MulAdd.c(l11, l7, c2 >>> 32, l12 & 0xffffffffL);
                long l15 = l13 + (c3 >>> 32);
                long l16 = x[4] & 0xffffffffL;
                long l17 = (zz[7] & 0xffffffffL) + (l15 >>> 32);
                long l18 = (zz[8] & 0xffffffffL) + (l17 >>> 32);
                long l19 = (c2 & 0xffffffffL) + l16 * x0;
                int i8 = (int) l19;
                zz[4] = i8 << 1 | i7 >>> 31;
                long c4 = MulAdd.c(l16, l4, l19 >>> 32, c3 & 0xffffffffL);
                long c5 = MulAdd.c(l16, l7, c4 >>> 32, l15 & 0xffffffffL);
                long c6 = MulAdd.c(l16, l11, c5 >>> 32, l17 & 0xffffffffL);
                long l20 = l18 + (c6 >>> 32);
                long l21 = x[5] & 0xffffffffL;
                long l22 = (zz[9] & 0xffffffffL) + (l20 >>> 32);
                long l23 = (zz[10] & 0xffffffffL) + (l22 >>> 32);
                long l24 = l21 * x0 + (c4 & 0xffffffffL);
                int i9 = (int) l24;
                zz[5] = i9 << 1 | i8 >>> 31;
                long c7 = MulAdd.c(l21, l4, l24 >>> 32, c5 & 0xffffffffL);
                long c8 = MulAdd.c(l21, l7, c7 >>> 32, c6 & 0xffffffffL);
                long c9 = MulAdd.c(l21, l11, c8 >>> 32, l20 & 0xffffffffL);
                long c10 = MulAdd.c(l21, l16, c9 >>> 32, l22 & 0xffffffffL);
                long l25 = l23 + (c10 >>> 32);
                long l26 = x[6] & 0xffffffffL;
                long l27 = (zz[11] & 0xffffffffL) + (l25 >>> 32);
                long l28 = (zz[12] & 0xffffffffL) + (l27 >>> 32);
                long l29 = (c7 & 0xffffffffL) + l26 * x0;
                int i10 = (int) l29;
                zz[6] = i10 << 1 | i9 >>> 31;
                long c11 = MulAdd.c(l26, l4, l29 >>> 32, c8 & 0xffffffffL);
                long c12 = MulAdd.c(l26, l7, c11 >>> 32, c9 & 0xffffffffL);
                long c13 = MulAdd.c(l26, l11, c12 >>> 32, c10 & 0xffffffffL);
                long c14 = MulAdd.c(l26, l16, c13 >>> 32, l25 & 0xffffffffL);
                long c15 = MulAdd.c(l26, l21, c14 >>> 32, l27 & 0xffffffffL);
                long l30 = l28 + (c15 >>> 32);
                long l31 = x[7] & 0xffffffffL;
                long l32 = (zz[13] & 0xffffffffL) + (l30 >>> 32);
                long l33 = (zz[14] & 0xffffffffL) + (l32 >>> 32);
                long l34 = l31 * x0 + (c11 & 0xffffffffL);
                int i11 = (int) l34;
                zz[7] = i11 << 1 | i10 >>> 31;
                long c16 = MulAdd.c(l31, l4, l34 >>> 32, c12 & 0xffffffffL);
                long c17 = MulAdd.c(l31, l7, c16 >>> 32, c13 & 0xffffffffL);
                long c18 = MulAdd.c(l31, l11, c17 >>> 32, c14 & 0xffffffffL);
                long c19 = MulAdd.c(l31, l16, c18 >>> 32, c15 & 0xffffffffL);
                long c20 = MulAdd.c(l31, l21, c19 >>> 32, l30 & 0xffffffffL);
                long c21 = MulAdd.c(l31, l26, c20 >>> 32, l32 & 0xffffffffL);
                long l35 = l33 + (c21 >>> 32);
                int i12 = (int) c16;
                zz[8] = i12 << 1 | i11 >>> 31;
                int i13 = (int) c17;
                zz[9] = i13 << 1 | i12 >>> 31;
                int i14 = (int) c18;
                zz[10] = i14 << 1 | i13 >>> 31;
                int i15 = (int) c19;
                zz[11] = i15 << 1 | i14 >>> 31;
                int i16 = (int) c20;
                zz[12] = i16 << 1 | i15 >>> 31;
                int i17 = (int) c21;
                zz[13] = i17 << 1 | i16 >>> 31;
                int i18 = (int) l35;
                zz[14] = i18 << 1 | i17 >>> 31;
                // Operator precedence makes this (zz[15] + final carry) << 1, with the top bit of
                // word 14 ORed in; no carry leaves word 15.
                zz[15] = zz[15] + (int) (l35 >>> 32) << 1 | i18 >>> 31;
                return;
            }
            i = previous;
        }
    }

    // Adds the upper half of x into the upper part of zz and stores the sum in both.
    public static int addToExtHigh(int[] x, int[] zz) {
        long l = (x[8] & 0xffffffffL) + (zz[16] & 0xffffffffL);
        // The chained assignment writes each sum word both to zz[16 + k] and back to x[8 + k], so
        // x is modified as well. x needs at least 16 words and zz at least 24.
        zz[16] = x[8] = (int) l;
        long l1 = (x[9] & 0xffffffffL) + (zz[17] & 0xffffffffL) + (l >>> 32);
        zz[17] = x[9] = (int) l1;
        long l2 = (x[10] & 0xffffffffL) + (zz[18] & 0xffffffffL) + (l1 >>> 32);
        zz[18] = x[10] = (int) l2;
        long l3 = (x[11] & 0xffffffffL) + (zz[19] & 0xffffffffL) + (l2 >>> 32);
        zz[19] = x[11] = (int) l3;
        long l4 = (x[12] & 0xffffffffL) + (zz[20] & 0xffffffffL) + (l3 >>> 32);
        zz[20] = x[12] = (int) l4;
        long l5 = (x[13] & 0xffffffffL) + (zz[21] & 0xffffffffL) + (l4 >>> 32);
        zz[21] = x[13] = (int) l5;
        long l6 = (x[14] & 0xffffffffL) + (zz[22] & 0xffffffffL) + (l5 >>> 32);
        zz[22] = x[14] = (int) l6;
        long l7 = (x[15] & 0xffffffffL) + (zz[23] & 0xffffffffL) + (l6 >>> 32);
        zz[23] = x[15] = (int) l7;
        return (int) (l7 >>> 32);
    }

    /**
     * z = x - y over eight words. The arithmetic shift l >> 32 turns each intermediate into a
     * borrow of 0 or -1, so the result is 0 when x >= y and -1 otherwise: 0 - 1 gives all words
     * 0xFFFFFFFF and returns -1.
     */
    public static int subtractWords(int[] x, int[] y, int[] z) {
        long l = (x[0] & 0xffffffffL) - (y[0] & 0xffffffffL);
        z[0] = (int) l;
        long l1 = (x[1] & 0xffffffffL) - (y[1] & 0xffffffffL) + (l >> 32);
        z[1] = (int) l1;
        long l2 = (x[2] & 0xffffffffL) - (y[2] & 0xffffffffL) + (l1 >> 32);
        z[2] = (int) l2;
        long l3 = (x[3] & 0xffffffffL) - (y[3] & 0xffffffffL) + (l2 >> 32);
        z[3] = (int) l3;
        long l4 = (x[4] & 0xffffffffL) - (y[4] & 0xffffffffL) + (l3 >> 32);
        z[4] = (int) l4;
        long l5 = (x[5] & 0xffffffffL) - (y[5] & 0xffffffffL) + (l4 >> 32);
        z[5] = (int) l5;
        long l6 = (x[6] & 0xffffffffL) - (y[6] & 0xffffffffL) + (l5 >> 32);
        z[6] = (int) l6;
        long l7 = (x[7] & 0xffffffffL) - (y[7] & 0xffffffffL) + (l6 >> 32);
        z[7] = (int) l7;
        return (int) (l7 >> 32);
    }

    /**
     * True only when d is set and h is clear; isCancelled is the opposite pairing, so when h and d
     * are both set or both clear, neither returns true.
     */
    public static final boolean isReleased(SwipeableNode node) {
        return !node.h && node.d;
    }

    /**
     * Subtracts eight words of y starting at yOff from eight words of x starting at xOff and
     * always writes z[0..7], whatever the offsets. The final borrow is discarded, so the result is
     * the difference modulo 2^256.
     */
    public static void subtractWordsAt(int xOff, int yOff, int[] x, int[] y, int[] z) {
        long l = (x[xOff] & 0xffffffffL) - (y[yOff] & 0xffffffffL);
        z[0] = (int) l;
        long l1 = (x[xOff + 1] & 0xffffffffL) - (y[yOff + 1] & 0xffffffffL) + (l >> 32);
        z[1] = (int) l1;
        long l2 = (x[xOff + 2] & 0xffffffffL) - (y[yOff + 2] & 0xffffffffL) + (l1 >> 32);
        z[2] = (int) l2;
        long l3 = (x[xOff + 3] & 0xffffffffL) - (y[yOff + 3] & 0xffffffffL) + (l2 >> 32);
        z[3] = (int) l3;
        long l4 = (x[xOff + 4] & 0xffffffffL) - (y[yOff + 4] & 0xffffffffL) + (l3 >> 32);
        z[4] = (int) l4;
        long l5 = (x[xOff + 5] & 0xffffffffL) - (y[yOff + 5] & 0xffffffffL) + (l4 >> 32);
        z[5] = (int) l5;
        long l6 = (x[xOff + 6] & 0xffffffffL) - (y[yOff + 6] & 0xffffffffL) + (l5 >> 32);
        z[6] = (int) l6;
        z[7] = (int) ((x[xOff + 7] & 0xffffffffL) - (y[yOff + 7] & 0xffffffffL) + (l6 >> 32));
    }

    public static final boolean isCancelled(SwipeableNode node) {
        return node.h && !node.d;
    }

    // z = z - x
    public static void subtractFrom(int[] x, int[] z) {
        long l = (z[0] & 0xffffffffL) - (x[0] & 0xffffffffL);
        z[0] = (int) l;
        long l1 = (z[1] & 0xffffffffL) - (x[1] & 0xffffffffL) + (l >> 32);
        z[1] = (int) l1;
        long l2 = (z[2] & 0xffffffffL) - (x[2] & 0xffffffffL) + (l1 >> 32);
        z[2] = (int) l2;
        long l3 = (z[3] & 0xffffffffL) - (x[3] & 0xffffffffL) + (l2 >> 32);
        z[3] = (int) l3;
        long l4 = (z[4] & 0xffffffffL) - (x[4] & 0xffffffffL) + (l3 >> 32);
        z[4] = (int) l4;
        long l5 = (z[5] & 0xffffffffL) - (x[5] & 0xffffffffL) + (l4 >> 32);
        z[5] = (int) l5;
        long l6 = (z[6] & 0xffffffffL) - (x[6] & 0xffffffffL) + (l5 >> 32);
        z[6] = (int) l6;
        // The final borrow is not returned, so z wraps modulo 2^256 when x is larger than z.
        z[7] = (int) ((z[7] & 0xffffffffL) - (x[7] & 0xffffffffL) + (l6 >> 32));
    }

    /**
     * Throws when the actual class's cached serial names include the discriminator key, because
     * the key and the property would collide in the encoded JSON object.
     */
    public static final void checkDiscriminatorConflicts(JsonCodec json, kotlinx.serialization.SerializationStrategy baseSerializer, kotlinx.serialization.SerializationStrategy actualSerializer, String discriminator) {
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = actualSerializer.getDescriptor();
        kotlinx.serialization.json.internal.JsonNamesMapKt.deserializationNamesMap(json.json, descriptor);
        if (kotlinx.serialization.internal.JsonInternalDependenciesKt.jsonCachedSerialNames(descriptor).contains(discriminator)) {
            String baseName = baseSerializer.getDescriptor().getSerialName();
            String actualName = actualSerializer.getDescriptor().getSerialName();
            // The message wording depends on the configuration: in ALL_JSON_OBJECTS mode, when
            // base and actual serial names are equal, it names the mode; otherwise it names the
            // base class.
            String message = StringConcat.m(StringBuilding.o("Class '", actualName, "' cannot be serialized ",
                    json.a.g == kotlinx.serialization.json.ClassDiscriminatorMode.ALL_JSON_OBJECTS && Equality.w(baseName, actualName) ? "in ALL_JSON_OBJECTS class discriminator mode"
                    : StringConcat.f('\'', "as base class '", baseName),
                    " because it has property name that conflicts with JSON class discriminator '"), discriminator, "'.");
            throw new JsonEncodingException(message,
                    "You can either change class discriminator in JsonConfiguration, or rename property with @SerialName annotation.");
        }
    }

    /**
     * Word i goes to byte offset (7 - i) << 2, which is (7 - i) * 4 because subtraction binds
     * before the shift, so word 7 lands at offset 0 and word 0 at offset 28. Zero words skip the
     * call because a new array is already zeroed.
     */
    public static BigInteger wordsToBigInteger(int[] x) {
        byte[] bytes = new byte[32];
        for (int i = 0; i < 8; i++) {
            int word = x[i];
            if (word != 0) {
                StringChecks.B(bytes, word, 7 - i << 2);
            }
        }
        return new BigInteger(1, bytes);
    }

    /**
     * Enums, primitives and polymorphic kinds each reach Errors.j with their own message; every
     * other kind returns without effect. Enums are checked first.
     */
    public static final void checkPolymorphicKind(kotlinx.serialization.descriptors.SerialKind kind) {
        if (!(kind instanceof kotlinx.serialization.descriptors.SerialKind.ENUM)) {
            if (!(kind instanceof kotlinx.serialization.descriptors.PrimitiveKind)) {
                if (!(kind instanceof kotlinx.serialization.descriptors.PolymorphicKind)) {
                    return;
                }
                Errors.j("Actual serializer for polymorphic cannot be polymorphic itself");
                return;
            }
            Errors.j("Primitives cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead");
            return;
        }
        Errors.j("Enums cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead");
    }

    /**
     * Four-word version of wordsToBigInteger: word i goes to byte offset (3 - i) * 8, and the 32
     * bytes are read as an unsigned magnitude.
     */
    public static BigInteger longWordsToBigInteger(long[] x) {
        byte[] bytes = new byte[32];
        for (int i = 0; i < 4; i++) {
            long word = x[i];
            if (word != 0L) {
                StringChecks.E(3 - i << 3, word, bytes);
            }
        }
        return new BigInteger(1, bytes);
    }

    public static final String classDiscriminator(JsonCodec json, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        // The first JsonClassDiscriminator wins. Without one, json.a.e is used.
        for (Annotation annotation : (List<Annotation>) descriptor.getAnnotations()) {
            if (annotation instanceof kotlinx.serialization.json.JsonClassDiscriminator) {
                return ((kotlinx.serialization.json.JsonClassDiscriminator) annotation).discriminator();
            }
        }
        return json.a.e;
    }

    /**
     * The expiry comes from params.c, the fourth slot is null, and the authenticate parameters
     * themselves fill the params slot.
     */
    public static final SessionRequestModel toSessionAuthenticate(JsonRpcHistoryRecord record, SignParams.SessionAuthenticateParams params) {
        return new SessionRequestModel(record.getId(), new Topic(record.getTopic()), record.getMethod(), null, params,
                new Expiry(params.c), record.getTransportType());
    }

    public static kotlin.coroutines.Continuation createContinuation(Function2 block, Object receiver, Continuation2 completion) {
        // A suspend lambda (BaseContinuationImpl) creates its own continuation. Otherwise
        // EmptyContext.e gets the restricted variant.
        if (block instanceof kotlin.coroutines.jvm.internal.BaseContinuationImpl) {
            return ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) block).create(receiver, completion);
        }
        CoroutineContext context = completion.getContext();
        if (context == EmptyCoroutineContext.INSTANCE) {
            return new RestrictedCreatedContinuation(block, receiver, completion);
        }
        return new CreatedContinuation(completion, context, block, receiver);
    }

    /**
     * params.b fills the fourth slot and no expiry is set, unlike the overload below.
     */
    public static final SessionRequestModel toSessionRequest(JsonRpcHistoryRecord record, SignParams.SessionRequestParams params) {
        return new SessionRequestModel(record.getId(), new Topic(record.getTopic()), record.getMethod(), params.b, params, null,
                record.getTransportType());
    }

    /**
     * The graph navigator is built with the registry it is added to and is registered first,
     * before the back-stack and dialog navigators.
     */
    public static final ScopeState createScopeState(Context context) {
        ScopeState controller = new ScopeState(Objects.requireNonNull(context));
        ClassStorage storage = controller.b;
        NavigatorRegistry registry = storage.t;
        registry.a(new GraphNavigator(registry));
        NavigatorRegistry registry1 = storage.t;
        registry1.a(new ComposableBackStackNavigator());
        registry1.a(new DialogScreenNavigator());
        return controller;
    }

    /**
     * Unpacks request.d into params and payload: payload.a fills the method slot, params.b the
     * fourth slot and payload.b the params slot. An expiry is wrapped only when payload.c is
     * non-null.
     */
    public static final SessionRequestModel toSessionRequest(SignRpc.SessionRequest request, JsonRpcHistoryRecord record) {
        SignParams.SessionRequestParams params;
        SessionRequestVO payload;
        Long expiry;
        return new SessionRequestModel(record.getId(), new Topic(record.getTopic()), (payload = (params = request.d).a).a, params.b, payload.b,
                (expiry = payload.c) != null ? new Expiry(expiry.longValue()) : null, record.getTransportType());
    }

    /**
     * Each line is trimmed and blank lines are dropped before the markers are checked, so
     * indentation and trailing blank lines are tolerated.
     */
    public static final byte[] decodePemPublicKey(String pem) {
        Iterable lines = kotlin.text.StringsKt.lines(pem);
        ArrayList trimmed = new ArrayList<>(CollectionsSizer.sizeOrDefault(lines, 10));
        for (String line : (Iterable<String>) lines) {
            trimmed.add(kotlin.text.StringsKt.trim((CharSequence) line).toString());
        }
        ArrayList nonEmpty = new ArrayList<>();
        for (Object line : trimmed) {
            if (((String) line).length() > 0) {
                nonEmpty.add(line);
            }
        }
        // More than two non-empty lines are needed, the first and last being exactly the BEGIN and
        // END PUBLIC KEY markers; a block with only the two markers fails and goes to Errors.q.
        if (nonEmpty.size() > 2 && Equality.w(CollectionUtils.a2(nonEmpty), "-----BEGIN PUBLIC KEY-----")
                && Equality.w(CollectionUtils.j2(nonEmpty), "-----END PUBLIC KEY-----")) {
            // The lines between the markers go through CollectionUtils.h2 with an empty string
            // argument, and the result is decoded with the basic Base64 decoder, which throws
            // IllegalArgumentException on characters outside its alphabet.
            return Base64.getDecoder().decode(CollectionUtils.h2(nonEmpty.subList(1, nonEmpty.size() - 1), "", null, null, null, 62));
        }
        Errors.q("not a PEM public key block");
        return null;
    }

    /**
     * Flag bit 4 means an inline type in h0 and bit 8 an id in i0 resolved by nameResolver.a; the
     * bit values differ from the function and property lookups.
     */
    public static final ModelType getParameterType(ProtoValueParameter parameter, ModelTypeTable nameResolver) {
        int flags = parameter.X;
        if ((flags & 4) == 4) {
            return parameter.h0;
        }
        if ((flags & 8) == 8) {
            return nameResolver.a(parameter.i0);
        }
        Errors.j("No type in ProtoBuf.ValueParameter");
        return null;
    }

    // Compares the upper half of x with y and writes the non-negative difference into z.
    public static boolean compareAndSubtract(int[] x, int[] y, int[] z) {
        // Compares x[8..15] with y[0..7] from the most significant word, using the same sign-flip
        // trick as isGreaterOrEqual.
        int i = 7;
        boolean greaterOrEqual;
        while (true) {
            greaterOrEqual = true;
            if (i < 0) {
                break;
            }
            int xi = x[8 + i] ^ Integer.MIN_VALUE;
            int yi = y[i] ^ Integer.MIN_VALUE;
            if (xi < yi) {
                greaterOrEqual = false;
                break;
            }
            if (xi > yi) {
                break;
            }
            i--;
        }
        // When the upper half of x is at least y, z = x[8..15] - y and true is returned; otherwise
        // the operands are swapped to give z = y - x[8..15], so z never wraps.
        if (greaterOrEqual) {
            subtractWordsAt(8, 0, x, y, z);
            return greaterOrEqual;
        }
        // Here y is passed as the minuend at offset 0 and x as the subtrahend at offset 8.
        subtractWordsAt(0, 8, y, x, z);
        return greaterOrEqual;
    }

    // Checks that the shared secret is an x coordinate on the key's curve.
    public static void validateSharedSecret(byte[] secret, ECPrivateKey key) throws InvalidAlgorithmParameterException {
        EllipticCurve curve = key.getParams().getCurve();
        BigInteger x = new BigInteger(1, secret);
        // x must lie in [0, p); the magnitude constructor never makes it negative, so only x >= p
        // fails, through SecurityErrors.g with the out-of-range message.
        if (x.signum() != -1 && x.compareTo(CurveUtils.a(curve)) < 0) {
            BigInteger p = CurveUtils.a(curve);
            BigInteger a = curve.getA();
            BigInteger b = curve.getB();
            // Computes the curve equation's right side, x³ + a·x + b mod p, as ((x·x + a)·x + b)
            // mod p.
            BigInteger rhs = x.multiply(x).add(a).multiply(x).add(b).mod(p);
            if (p.signum() != 1) {
                throw new InvalidAlgorithmParameterException("p must be positive");
            }
            BigInteger value = rhs.mod(p);
            BigInteger root = BigInteger.ZERO;
            found: {
                // A zero right side has the root zero and skips the search.
                if (!value.equals(root)) {
                    computed: {
                        // When p ≡ 3 (mod 4), both low bits set, the root is value^((p+1)/4) mod
                        // p: for p = 7 and value 2 this gives 2² = 4, and 4² = 16 ≡ 2.
                        if (p.testBit(0) && p.testBit(1)) {
                            root = value.modPow(p.add(BigInteger.ONE).shiftRight(2), p);
                        } else {
                            // When p ≡ 1 (mod 4), candidates t = 1, 2, … are tried until t² -
                            // value is a non-residue; the root is then (t + √d)^((p+1)/2),
                            // computed in the extension field where √d is formally adjoined. An
                            // even p takes neither branch, and root stays null.
                            if (p.testBit(0) && !p.testBit(1)) {
                                // Cipolla's algorithm.
                                root = BigInteger.ONE;
                                BigInteger exponent = p.subtract(root).shiftRight(1);
                                int tries = 0;
                                while (true) {
                                    BigInteger d = root.multiply(root).subtract(value).mod(p);
                                    // t² ≡ value means t itself is the root, and the search stops
                                    // with root = t.
                                    if (d.equals(BigInteger.ZERO)) {
                                        break found;
                                    }
                                    BigInteger legendre = d.modPow(exponent, p);
                                    BigInteger v = BigInteger.ONE;
                                    // A Legendre value of p - 1 marks d as a non-residue. For p =
                                    // 5 and value 4, t = 1 gives d = 2 and 2² = 4 = p - 1.
                                    if (legendre.add(v).equals(p)) {
                                        BigInteger power = p.add(v).shiftRight(1);
                                        int bit = power.bitLength() - 2;
                                        BigInteger u = root;
                                        // Square-and-multiply on the pair (u, v), which stands for
                                        // u + v√d: squaring gives (u² + v²d, 2uv), and a set bit
                                        // multiplies by t + √d, giving (ut + vd, vt + u). For p =
                                        // 5 and t = 1 the exponent 3 yields u = 2, and 2² = 4.
                                        for (; bit >= 0; bit--) {
                                            BigInteger product = u.multiply(v);
                                            u = u.multiply(u)
                                                    .add(v.multiply(v).mod(p).multiply(d))
                                                    .mod(p);
                                            v = product.add(product).mod(p);
                                            if (power.testBit(bit)) {
                                                BigInteger nextU = u.multiply(root)
                                                        .add(v.multiply(d)).mod(p);
                                                v = root.multiply(v).add(u).mod(p);
                                                u = nextU;
                                            }
                                        }
                                        root = u;
                                        break computed;
                                    }
                                    // A Legendre value other than 1 or p - 1 cannot occur for a
                                    // prime p, so leaving the loop here ends in the "p is not
                                    // prime" exception.
                                    if (!legendre.equals(v)) {
                                        break;
                                    }
                                    root = root.add(v);
                                    // After 128 residues in a row, p is checked with
                                    // isProbablePrime(80), and a composite p stops the search with
                                    // an exception.
                                    if (++tries == 128 && !p.isProbablePrime(80)) {
                                        throw new InvalidAlgorithmParameterException("p is not prime");
                                    }
                                }
                                throw new InvalidAlgorithmParameterException("p is not prime");
                            }
                            root = null;
                        }
                    }
                    // Every computed root is verified by squaring it again, and a mismatch goes to
                    // SecurityErrors.g.
                    if (root != null && root.multiply(root).mod(p).compareTo(value) != 0) {
                        SecurityErrors.g("Could not find a modular square root");
                        return;
                    }
                }
            }
            if (true != root.testBit(0)) {
                p.subtract(root).mod(p);
            }
            return;
        }
        SecurityErrors.g("shared secret is out of range");
    }

    public static boolean equals256(int[] x, int[] y) {
        for (int i = 7; i >= 0; i--) {
            if (x[i] != y[i]) {
                return false;
            }
        }
        return true;
    }

    // Tells a locked (direct boot) user storage apart from a plain missing file.
    public static final Exception wrapDirectBootException(String directory, FileNotFoundException exception) {
        // Unlocked means the system property sys.user.<id>.ce_available reads "true"; it is read
        // by reflection through SystemProperties.get, with "false" as the default.
        boolean unlocked = false;
        try {
            Method method = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            int userId;
            try {
                // The user id is the first int that UserHandle writes into a Parcel. If that
                // fails, a message is logged and user 0 is used.
                Parcel parcel = Parcel.obtain();
                android.os.Process.myUserHandle().writeToParcel(parcel, 0);
                parcel.setDataPosition(0);
                userId = parcel.readInt();
            } catch (Throwable ignored) {
                Log.d("DirectBootExceptionUtil", "Error when reading current user id. Selected default user id `0`.");
                userId = 0;
            }
            Object value = method.invoke(null, "sys.user." + userId + ".ce_available", "false");
            unlocked = ((String) value).equals("true");
        } catch (Throwable error) {
            // A reflection failure is handed to ClmulHelper.i with the original exception, and
            // unlocked stays false, so the file probe below still runs.
            ClmulHelper.i(exception, error);
        }
        // In the locked case, failing to create a probe file in the same directory shows the
        // storage itself is unusable, and a DirectBootUsageException wraps the original exception.
        // If creation succeeds, the original exception is returned; the finally block removes the
        // probe file either way.
        if (!unlocked && directory != null) {
            File file = new File(directory, "siblingTestFile.txt");
            if (file.exists()) {
                file.delete();
            }
            try {
                file.createNewFile();
            } catch (IOException ignored) {
                return new DirectBootUsageException(exception);
            } finally {
                file.delete();
            }
            return exception;
        }
        return exception;
    }

    /**
     * Four-word equality; it returns false at the most significant word that differs.
     */
    public static boolean equalsWide(long[] x, long[] y) {
        for (int i = 3; i >= 0; i--) {
            if (x[i] != y[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Unlike createContinuation, the block is invoked at once with a wrapper around completion,
     * and whatever it returns is passed back unchanged.
     */
    public static Object startWithContinuation(Function2 block, Object receiver, Continuation2 completion) {
        CoroutineContext context = completion.getContext();
        // Only the exact EmptyCoroutineContext instance selects the restricted wrapper; any other
        // context is carried by WrapperContinuation.
        BaseContinuation continuation = context == EmptyCoroutineContext.INSTANCE ? new RestrictedWrapperContinuation(completion) : new WrapperContinuation(completion, context);
        return block.invoke(receiver, continuation);
    }

    // Drops markers by priority until the remaining ones fit without overlapping each other or the obstacles.
    public static final StateHolder2 computeLabelLayout(List points, List obstacles, List markers, SafeArea safeArea, float density, LayoutConfig config, boolean rtl) {
        // order lists marker indices sorted by a WalletSorter over markers, and passes leave out
        // indices according to it.
        List order = CollectionUtils.C2(ListUtils.indexRangeOf(markers), new WalletSorter(markers, (byte) 3));
        int size = markers.size();
        if (size >= 0) {
            int dropped = 0;
            // Pass number dropped excludes the indices in CollectionUtils.D2(order, dropped);
            // dropped grows by one after each failed pass and ends at markers.size(). The first
            // pass whose frame exists and whose rectangles avoid every obstacle and one another is
            // returned.
            while (true) {
                IndexRange indices = ListUtils.indexRangeOf(markers);
                ArrayList kept = new ArrayList<>();
                Iterator iterator = indices.iterator();
                while (((IndexIterator) iterator).X) {
                    Object index = ((IntIterator2) iterator).next();
                    int intValue = ((Number) index).intValue();
                    if (!CollectionUtils.D2(order, dropped).contains(intValue)) {
                        kept.add(index);
                    }
                }
                // computeLayoutBounds can return null when no scale fits the kept markers; that
                // pass then fails without any rectangles being built.
                MapFrame frame = computeLayoutBounds(points, markers, kept, safeArea, density, config, rtl);
                attempt: {
                    if (frame != null) {
                        // The map is sized for the kept count with a floor of 16; entries keep the
                        // order of kept.
                        int capacity = kotlin.collections.MapsKt.mapCapacity(CollectionsSizer.sizeOrDefault(kept, 10));
                        if (capacity < 16) {
                            capacity = 16;
                        }
                        LinkedHashMap rects = new LinkedHashMap<>(capacity);
                        for (Object index : kept) {
                            MapMarker marker = (MapMarker) markers.get(((Number) index).intValue());
                            Pair horizontal = getHorizontalBounds(marker, safeArea);
                            float minX = ((Number) horizontal.getFirst()).floatValue();
                            float maxX = ((Number) horizontal.getSecond()).floatValue();
                            Pair vertical = getVerticalBounds(marker, safeArea);
                            float minY = ((Number) vertical.getFirst()).floatValue();
                            float maxY = ((Number) vertical.getSecond()).floatValue();
                            // The placement is computed from the marker's point on the frame,
                            // limited by its horizontal span from getHorizontalBounds.
                            long placement = MarkerPlacement.d(frame.packedOffset(marker.a), marker.b, marker.e, marker.c, marker.d, rtl, minX, maxX);
                            float x = Float.intBitsToFloat((int) (placement >> 32));
                            float width = marker.c;
                            // ClmulHelper.s is given x and the range minX to max(minX, maxX -
                            // width); the Math.max keeps the range from inverting when the marker
                            // is wider than its span, and the same is done for y.
                            float left = ClmulHelper.s(x, minX, Math.max(minX, maxX - width));
                            float y = Float.intBitsToFloat((int) (placement & 0xffffffffL));
                            float height = marker.d;
                            float top = ClmulHelper.s(y, minY, Math.max(minY, maxY - height));
                            rects.put(index, new Rect2(left, top, width + left, height + top));
                        }
                        List placed = CollectionUtils.K2((Iterable) rects.values());
                        Iterator placedIterator = placed.iterator();
                        int position = 0;
                        while (placedIterator.hasNext()) {
                            Object element = placedIterator.next();
                            int next = position + 1;
                            if (position < 0) {
                                ListUtils.H1();
                                throw null;
                            }
                            Rect2 rect = (Rect2) element;
                            if (!obstacles.isEmpty()) {
                                for (Obstacle obstacle : (List<Obstacle>) obstacles) {
                                    // An obstacle hits a rectangle when the distance from its
                                    // center to the nearest point of the rectangle is less than
                                    // its radius times density; touching exactly at the radius is
                                    // allowed.
                                    long center = frame.packedOffset(obstacle.a);
                                    float radius = obstacle.b.e * density;
                                    int xBits = (int) (center >> 32);
                                    float dx = Float.intBitsToFloat(xBits) - ClmulHelper.s(Float.intBitsToFloat(xBits), rect.left, rect.right);
                                    int yBits = (int) (center & 0xffffffffL);
                                    float dy = Float.intBitsToFloat(yBits) - ClmulHelper.s(Float.intBitsToFloat(yBits), rect.top, rect.bottom);
                                    if (!(dy * dy + dx * dx < radius * radius)) {
                                        continue;
                                    }
                                    break attempt;
                                }
                            }
                            int count = placed.size();
                            // Each rectangle is compared only with those after it, so every pair
                            // is tested once; rect.g returning true for any pair fails the whole
                            // pass.
                            for (int other = next; other < count; other++) {
                                if (rect.g((Rect2) placed.get(other))) {
                                    break attempt;
                                }
                            }
                            position = next;
                        }
                        return new StateHolder2(frame, rects, (byte) 10);
                    }
                }
                if (dropped == size) {
                    break;
                }
                dropped++;
            }
        }
        // Reached only when even the pass without kept markers failed; the frame is then computed
        // with no markers and an empty rectangle map, and Errors.j is called if even that frame is
        // null.
        MapFrame fallback = computeLayoutBounds(points, markers, EmptyList.e, safeArea, density, config, rtl);
        if (fallback != null) {
            java.util.Map empty = kotlin.collections.MapsKt.emptyMap();
            return new StateHolder2(fallback, empty, (byte) 10);
        }
        Errors.j("Required value was null.");
        return null;
    }

    public static void clearWords(int[] x) {
        x[0] = 0;
        x[1] = 0;
        x[2] = 0;
        x[3] = 0;
        x[4] = 0;
        x[5] = 0;
        x[6] = 0;
        x[7] = 0;
    }

    // Picks the map scale and offset so that the selected markers fit inside the safe area.
    public static final MapFrame computeLayoutBounds(List points, List markers, List indices, SafeArea safeArea, float density, LayoutConfig config, boolean rtl) {
        float width = safeArea.a;
        float height = safeArea.b;
        // A margin of 40 density units is kept on every side, and edge is the larger of that
        // margin and config.e in density units.
        float margin = 40.0F * density;
        float edge = Math.max(margin, config.e * density);
        float insetLeft = safeArea.c;
        float minX = insetLeft + margin;
        float insetRight = safeArea.e;
        float maxX = width - insetRight - margin;
        float insetTop = safeArea.d;
        float minY = insetTop + margin;
        float insetBottom = safeArea.f;
        float bottomLimit = height - insetBottom;
        float maxY = bottomLimit - margin;
        // config.d ordinal 0 keeps the margins, 1 raises the bottom limit to the edge, and 2
        // applies the edge on the right for rtl and on the left otherwise; any other value goes to
        // Errors.f and gives null.
        int ordinal = config.d.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    Errors.f();
                    return null;
                }
                if (rtl) {
                    maxX = Math.min(maxX, width - edge);
                } else {
                    minX = Math.max(minX, edge);
                }
            } else {
                maxY = bottomLimit - edge;
            }
        }
        // If margins and insets leave no room on an axis, that axis falls back to the full screen
        // extent.
        if (maxX <= minX) {
            maxX = width;
            minX = 0.0F;
        }
        if (maxY <= minY) {
            maxY = height;
            minY = 0.0F;
        }
        ArrayList xs = new ArrayList<>(CollectionsSizer.sizeOrDefault(points, 10));
        Iterator iterator = points.iterator();
        while (iterator.hasNext()) {
            xs.add(Float.valueOf((float) ((((GeoPoint) iterator.next()).longitude + 180.0) * 5.333333333333333)));
        }
        ArrayList ys = new ArrayList<>(CollectionsSizer.sizeOrDefault(points, 10));
        Iterator iterator1 = points.iterator();
        while (iterator1.hasNext()) {
            ys.add(Float.valueOf((float) ((84.0 - ((GeoPoint) iterator1.next()).latitude) * 5.333333333333333)));
        }
        // Data extents come from the projected points; with no points both extents collapse to
        // fixed default coordinates, so neither span is positive.
        Float lowX = CollectionUtils.o2(xs);
        float dataMinX = lowX != null ? lowX.floatValue() : 1049.0667F;
        Float highX = CollectionUtils.n2(xs);
        float dataMaxX;
        if (highX != null) {
            dataMaxX = highX;
        } else {
            dataMaxX = dataMinX;
        }
        Float lowY = CollectionUtils.o2(ys);
        float dataMinY = lowY != null ? lowY.floatValue() : 155.73334F;
        Float highY = CollectionUtils.n2(ys);
        float dataMaxY;
        if (highY != null) {
            dataMaxY = highY;
        } else {
            dataMaxY = dataMinY;
        }
        // The scale never drops below width / 1920, the scale at which the whole map width fills
        // the screen: a 1080-wide screen gives 0.5625.
        float minScale = width / 1920.0F;
        float scale = config.a * density;
        if (dataMaxX > dataMinX) {
            // Starting from config.a in density units, the scale is reduced so that the data span
            // fits the available span: a data width of 100 in 800 units allows 8.
            scale = Math.min(scale, (maxX - minX) / (dataMaxX - dataMinX));
        }
        float fitScale = Math.max(dataMaxY > dataMinY ? Math.min(scale, (maxY - minY) / (dataMaxY - dataMinY)) : scale, minScale);
        // The bounded flag is set only when there are points, so solveBounds ignores the data
        // extents when there are none.
        Layout layout = new Layout(dataMinX, dataMaxX, dataMinY, dataMaxY, minX, maxX, minY, maxY, !points.isEmpty());
        ArrayList selected = new ArrayList<>(CollectionsSizer.sizeOrDefault(indices, 10));
        Iterator indexIterator = indices.iterator();
        while (indexIterator.hasNext()) {
            selected.add((MapMarker) markers.get(((Number) indexIterator.next()).intValue()));
        }
        // A scale with no marker solution is searched down towards minScale; if even minScale
        // fails, null tells the caller to drop more markers.
        if (!selected.isEmpty() && solveBounds(fitScale, layout, selected, safeArea, rtl) == null) {
            if (solveBounds(minScale, layout, selected, safeArea, rtl) == null) {
                return null;
            }
            // Binary search for the largest scale that still has a solution.
            for (int i = 0; i < 24; i++) {
                // Each step halves the gap between a scale known to fit and one known not to, so
                // after 24 steps the gap is 2^24 times smaller than at the start.
                float mid = (minScale + fitScale) / 2.0F;
                if (solveBounds(mid, layout, selected, safeArea, rtl) != null) {
                    minScale = mid;
                } else {
                    fitScale = mid;
                }
            }
            // The lower end is the last scale proven to fit, so it is the one kept.
            fitScale = minScale;
        }
        // Available extents exclude the insets and are floored at 0, so oversized insets cannot
        // give negative sizes.
        float availableWidth = width - insetLeft - insetRight;
        if (availableWidth < 0.0F) {
            availableWidth = 0.0F;
        }
        float availableHeight = height - insetTop - insetBottom;
        if (availableHeight < 0.0F) {
            availableHeight = 0.0F;
        }
        // config.b is a horizontal anchor fraction, mirrored as 1 - b for rtl; with config.h the
        // fraction applies to the inset area, otherwise to the full width.
        float anchorX = config.b;
        if (rtl) {
            anchorX = 1.0F - anchorX;
        }
        boolean insideSafeArea = config.h;
        // The offset places the middle of the data span, scaled, at the anchor point.
        float offsetX = (insideSafeArea ? anchorX * availableWidth + insetLeft : anchorX * width) - (dataMinX + dataMaxX) / 2.0F * fitScale;
        DpValue fixedY = config.f;
        float targetY;
        // A fixed config.f value, in density units, overrides the vertical anchor fraction
        // config.c.
        if (fixedY != null) {
            targetY = fixedY.e * density;
        } else {
            float anchorY = config.c;
            targetY = insideSafeArea ? anchorY * availableHeight + insetTop : anchorY * height;
        }
        float offsetY = targetY - (dataMinY + dataMaxY) / 2.0F * fitScale;
        // The scaled map is 1920 by 760 units. When it is at least as large as the screen on an
        // axis, the offset is passed to ClmulHelper.s with spare to 0, spare being negative; when
        // smaller it is centered. At scale 1 a 1080-wide screen gives the range -840..0, while at
        // scale 0.5 the 960-wide map is centered at 60.
        float mapWidth = 1920.0F * fitScale;
        float spareX = width - mapWidth;
        float centerX;
        if (mapWidth >= width) {
            centerX = ClmulHelper.s(offsetX, spareX, 0.0F);
        } else {
            centerX = spareX / 2.0F;
        }
        float mapHeight = 760.0F * fitScale;
        float spareY = height - mapHeight;
        float centerY;
        if (mapHeight >= height) {
            centerY = ClmulHelper.s(offsetY, spareY, 0.0F);
        } else {
            centerY = spareY / 2.0F;
        }
        // Marker constraints then narrow the offset on each axis, but only when that axis's
        // interval is not empty.
        Pair bounds = solveBounds(fitScale, layout, selected, safeArea, rtl);
        if (bounds != null) {
            Range xRange = (Range) bounds.getFirst();
            Range yRange = (Range) bounds.getSecond();
            float lowBoundX = xRange.a;
            float highBoundX = xRange.b;
            if (lowBoundX <= highBoundX) {
                centerX = ClmulHelper.s(centerX, lowBoundX, highBoundX);
            }
            float lowBoundY = yRange.a;
            float highBoundY = yRange.b;
            if (lowBoundY <= highBoundY) {
                centerY = ClmulHelper.s(centerY, lowBoundY, highBoundY);
            }
        }
        return new MapFrame(fitScale, centerX, centerY);
    }

    /**
     * The line ends at (size, 0) because the x term is 1.0 times size and sin(0) is 0.
     */
    public void drawGauge(ArcPathBuilder path, float scale, float radius) {
        float size = radius * scale;
        path.reset(size, 180.0F, 90.0F);
        double d = size;
        path.lineTo((float) (1.0 * d), (float) (Math.sin(Math.toRadians(0.0)) * d));
    }

    @Override
    public final int getLeftGrandchild(int i) {
        // Returns the left child itself, not its child, and only when that child also has a left
        // child; otherwise -1.
        int leftChild = getLeftChild(i);
        if (leftChild != -1 && getLeftChild(leftChild) != -1) {
            return leftChild;
        }
        return -1;
    }

    @Override
    public final int getRightGrandchild(int i) {
        // Mirror of getLeftGrandchild: the right child is returned only when it in turn has a
        // right child.
        int rightChild = getRightChild(i);
        if (rightChild != -1 && getRightChild(rightChild) != -1) {
            return rightChild;
        }
        return -1;
    }

    /**
     * This and getLeftChildAt forward to the abstract child accessors, so subclasses implement
     * only getLeftChild and getRightChild.
     */
    @Override
    public final int getRightChildAt(int i) {
        return getRightChild(i);
    }

    @Override
    public final int getLeftChildAt(int i) {
        return getLeftChild(i);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails and the original throwable
        // propagates; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * A port from a credentials answer: a JSON number or numeric string from 1 to 65535, else
     * null.
     */
    public static Integer parsePortNumber(kotlinx.serialization.json.JsonElement element) {
        if (!(element instanceof kotlinx.serialization.json.JsonPrimitive) || element instanceof kotlinx.serialization.json.JsonNull) {
            return null;
        }
        // getLongOrNull reads the primitive's content, so the JSON number 443 and the string "443"
        // both give 443, while "80.5" gives null.
        Long port = kotlinx.serialization.json.JsonElementKt.getLongOrNull((kotlinx.serialization.json.JsonPrimitive) element);
        // Unlike parsePort, there is no colon or dash splitting, so "host:443" gives null; range
        // checks are done on the long value, so huge numbers cannot wrap into range.
        if (port == null || port < 1L || port > 65535L) {
            return null;
        }
        return (int) port.longValue();
    }
}
