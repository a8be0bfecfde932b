/*
 * Gathers static helpers that share no fields. One group does 224-bit unsigned arithmetic on seven
 * 32-bit int limbs stored least significant first, beside a Poly1305 authenticator built on the
 * little-endian word helpers. Another walks Modifier.Node chains and layout nodes to reach
 * coordinators, owners, measure policies and focus targets; findAutofillNode saves a focused
 * child's layoutId to a saveable registry, and hasFocusedDescendant later reads it under the same
 * key. Connection-screen text builders turn request states into string resources through
 * formatString and joinLocalized. The rest covers surrounding text, navigation destinations,
 * address validation, formatting, path building, type expansion, metadata reading and Base64 JSON.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import java.lang.annotation.Annotation;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.koin.android.error.MissingAndroidContextException;
import org.koin.core.error.NoDefinitionFoundException;

import kotlin.jvm.functions.Function1;

/**
 * Holds only static helpers and two constructors. It is abstract, so it cannot be instantiated
 * directly. createOrientation returns OrientationStrategy objects through this type, which makes
 * OrientationStrategy a subclass.
 */
public abstract class AppUtils {

    public AppUtils() {}

    /**
     * Removes and returns the last element of the vector, or null when the vector is null or
     * empty. The focus searches pass their lazily created branches vector here, so a search that
     * never split still ends its inner loop with null.
     */
    public static final ModifierNode popNode(ObjectVector vectorizedNode) {
        if (vectorizedNode != null) {
            int i = vectorizedNode.size;
            if (i != 0) {
                return (ModifierNode) vectorizedNode.removeAt(i - 1);
            }
        }
        return null;
    }

    /**
     * Writes the surrounding text and selection into the EditorInfo extras under the androidx
     * EditorInfoCompat keys, which lets editors read them on platforms without the API 30 setter.
     * cursorOffset goes under the selection-head key and anchorOffset under the selection-end key;
     * setSurroundingText passes the smaller and the larger selection bound in that order.
     */
    public static void putSurroundingText(final EditorInfo editorInfo,
                                          final CharSequence surroundingText,
                                          final int cursorOffset,
                                          final int anchorOffset) {
        Bundle bundle = editorInfo.extras;
        // EditorInfo.extras may be null, so the Bundle is created on demand before any of the puts
        // below write into it.
        if (bundle == null) {
            editorInfo.extras = new Bundle();
        }
        // A non-null text is copied into a SpannableStringBuilder, so later edits of the caller's
        // mutable text don't reach the stored value. A null text is stored as null under the text
        // key; callers clear the extras this way, passing zero offsets.
        SpannableStringBuilder ssb =
                surroundingText != null
                        ? new SpannableStringBuilder(surroundingText)
                        : null;
        editorInfo.extras.putCharSequence(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", ssb);
        editorInfo.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD",
                cursorOffset);
        editorInfo.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END",
                anchorOffset);
    }

    /**
     * Fills in the initial surrounding text that an input method can read. From API 30 the
     * platform setter does the work. Below API 30 the same data is emulated through
     * putSurroundingText, after password input types are filtered out and the text is trimmed to
     * at most 2048 chars around the selection.
     */
    public static void setSurroundingText(
            final EditorInfo editorInfo,
            CharSequence surroundingText
    ) {
        if (Build.VERSION.SDK_INT >= 30) {
            EditorInfoApi30.setInitialSurroundingText(editorInfo, surroundingText);
            return;
        }
        // Throws NullPointerException for null text, since the emulated path below reads its
        // length and characters.
        surroundingText.getClass();
        if (Build.VERSION.SDK_INT >= 30) {
            EditorInfoApi30.setInitialSurroundingText(editorInfo, surroundingText);
            return;
        }
        // initialSelStart may be greater than initialSelEnd when the selection was made backwards.
        // The two bounds are therefore ordered into selMin and selMax before any range check.
        int start = editorInfo.initialSelStart;
        int end = editorInfo.initialSelEnd;
        int selMin;
        int selMax;
        if (start <= end) {
            selMin = start;
            selMax = end;
        } else {
            selMin = end;
            selMax = start;
        }
        int length = surroundingText.length();
        // A negative bound or a bound past the end of the text clears the extras instead of
        // storing offsets that don't fit the text. EditorInfo leaves -1 when no selection is
        // known.
        if (selMin >= 0 && selMax <= length) {
            // Masking with 4095 keeps the input class and variation bits. The three excluded
            // combinations are the text password, web password and number password types, which
            // fall through to the clearing call below.
            int inputType = editorInfo.inputType & 4095;
            if (inputType != 129 && inputType != 225 && inputType != 18) {
                // Text of 2048 chars or less is stored whole, with the original offsets.
                if (length <= 2048) {
                    putSurroundingText(editorInfo, surroundingText, selMin, selMax);
                    return;
                }
                // A selection longer than 1024 chars is left out of the kept text, so the whole
                // 2048-char budget goes to context on both sides. Otherwise the selection itself
                // is kept and the budget shrinks by its length.
                final int selectionLength = selMax - selMin;
                final int keptSelectionLength = selectionLength > 1024 ? 0 : selectionLength;
                final int charsAfterSelection = surroundingText.length() - selMax;
                final int budget = 2048 - keptSelectionLength;
                // Up to 80 percent of the budget is reserved for text before the selection, and
                // the tail gets the rest, capped by what exists. Example: length 5000 with
                // selection 3000 to 3010 gives budget 2038, reserved min(3000, 1630) = 1630 and
                // after = min(1990, 408) = 408. The next line then gives before = 1630, for 2048
                // chars starting at index 1370.
                int numExtraCharsAfter = Math.min(charsAfterSelection,
                        budget - Math.min(selMin, (int) (budget * 0.8)));
                // Whatever budget the tail leaves unused flows back to the head. A selection near
                // the end of the text therefore still receives close to the full 2048 chars of
                // context.
                int numExtraCharsBefore = Math.min(selMin, budget - numExtraCharsAfter);
                int startIndex = selMin - numExtraCharsBefore;
                // A cut must not split a surrogate pair. If the first kept char is a low
                // surrogate, its high half lies outside the slice, so the start moves one char
                // right and the head shrinks by one.
                if (Character.isLowSurrogate(surroundingText.charAt(startIndex))) {
                    startIndex += 1;
                    numExtraCharsBefore -= 1;
                }
                // Likewise, a high surrogate as the last kept char would lose its low half, so one
                // char is dropped from the tail.
                if (Character.isHighSurrogate(surroundingText.charAt(selMax + numExtraCharsAfter - 1))) {
                    numExtraCharsAfter -= 1;
                }
                // This is the selection end within the trimmed text; the selection start there is
                // numExtraCharsBefore. When the selection was dropped, keptSelectionLength is 0,
                // so both bounds collapse to one cursor position between the two halves.
                final int selectionEndInText = numExtraCharsBefore + keptSelectionLength;
                final int totalLength = selectionEndInText + numExtraCharsAfter;
                CharSequence surroundingTextCs;
                // When the selection is dropped, the kept text isn't contiguous. The head before
                // selMin and the tail after selMax are joined, and the selected chars are left
                // out.
                if (keptSelectionLength != selectionLength) {
                    surroundingTextCs = TextUtils.concat(
                            surroundingText.subSequence(startIndex, startIndex + numExtraCharsBefore),
                            surroundingText.subSequence(selMax, numExtraCharsAfter + selMax));
                } else {
                    // With the selection kept, one contiguous slice of totalLength chars starting
                    // at startIndex holds the head, the selection and the tail.
                    surroundingTextCs = surroundingText.subSequence(startIndex, totalLength + startIndex);
                }
                putSurroundingText(editorInfo, surroundingTextCs, numExtraCharsBefore, selectionEndInText);
                return;
            }
            // Password-like input types get their extras cleared instead of receiving text.
            putSurroundingText(editorInfo, null, 0, 0);
            return;
        }
        // Selection bounds outside the text also clear the extras.
        putSurroundingText(editorInfo, null, 0, 0);
    }

    /**
     * Composable function that obtains a WalletSelectViewModel from the current store owner, runs
     * HandleWalletSelectEffects with it, and renders TelephonyModules.AntiScam with the key
     * connect_your_wallet and a remembered callback. It follows the composer's restart-group
     * protocol: the body can be skipped when no input changed, and the recorded scope can run this
     * function again with the same arguments.
     */
    public static final void ConnectWalletSection(
            final ModuleProvider listData,
            final WalletCallback onWalletSelected,
            final UiComposer composer,
            final int changedFlags
    ) {
        // Both parameters are required; getClass forces a NullPointerException for null.
        listData.getClass();
        onWalletSelected.getClass();
        // The group key identifies this call site in the slot table, so it must not change between
        // recompositions. It is paired with endRestartGroup below.
        composer.startRestartGroup(-2030600555);
        // dirty holds two bits per slot: 4 or 2 for listData, 32 or 16 for onWalletSelected, and
        // 256 or 128 for a constant false third slot, with the higher bit meaning changed. The
        // caller's flags are merged in.
        int dirty = (composer.changed(listData) ? 4 : 2)
                | changedFlags
                | (composer.changed(onWalletSelected) ? 32 : 16)
                | (composer.changedBoolean(false) ? 256 : 128);
        // Mask 147 picks bit 1 and the unchanged bits 2, 16 and 128. When all three slots report
        // unchanged and bit 1 is clear, the masked value is 146, the second argument is false, and
        // shouldExecute may skip. A changed slot sets 4, 32 or 256 instead of its unchanged bit,
        // so the value differs from 146.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // The view model is scoped to the nearest store owner. Without an owner no view model
            // can be created, so the body stops after reporting the illegal state.
            final StoreOwner current = LocalStoreOwner.current(composer);
            if (current == null) {
                ErrorLog.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            // Owners that supply default arguments pass their extras to the view model lookup; all
            // other owners get the empty extras.
            final ExtrasBundle extras = current instanceof DefaultArgsOwner
                    ? ((DefaultArgsOwner) current).defaultExtras()
                    : EmptyExtras.INSTANCE;
            // Looks the view model up by its Kotlin class on this owner, with the extras chosen
            // above.
            final WalletSelectViewModel viewModel = (WalletSelectViewModel) ViewModels.obtain(
                    ClassLoaderRegistry.instance.kotlinClass(WalletSelectViewModel.class),
                    current,
                    null,
                    extras,
                    composer);
            // dirty & 14 keeps listData's bits 2, 4 and 8 for both child calls. For
            // HandleWalletSelectEffects, the shift left by 3 masked with 896 moves
            // onWalletSelected's bits 16, 32 and 64 up to 128, 256 and 512, the callee's third
            // slot. A fixed 64 is ORed into the second slot's range.
            final int listDataFlags = dirty & 14;
            TimeLimiters.HandleWalletSelectEffects(listData, viewModel, onWalletSelected, composer,
                    listDataFlags | 64 | dirty << 3 & 896);
            // The callback wraps viewModel and listData. It is rebuilt only when one of them
            // changes or the slot is still empty; otherwise AntiScam receives the same remembered
            // object across recompositions.
            final boolean changed = composer.changed(viewModel) | composer.changed(listData);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new SwitchLambda(viewModel, listData, (byte) 22);
                composer.updateRememberedValue(rememberedValue);
            }
            TelephonyModules.AntiScam(
                    listData,
                    "connect_your_wallet",
                    (Function1) rememberedValue,
                    composer,
                    listDataFlags);
        } else {
            // Nothing changed, so the composer skips over the content recorded for this group.
            composer.skipToGroupEnd();
        }
        // The restart scope gets a lambda that calls this function again with the same arguments.
        // A null scope means there is nothing to update.
        final RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new RestartLambda(listData, onWalletSelected, changedFlags, (byte) 1);
        }
    }

    /** Registers a destination; bits of {@code defaults} select default values for omitted arguments. */
    public static void addLinkEntry(
            final NavGraphScope entry,
            final String url,
            List arguments,
            TransitionFactory enterTransition,
            TransitionFactory exitTransition,
            TransitionFactory popEnterTransition,
            TransitionFactory popExitTransition,
            final ComposableBlock block,
            final int defaults
    ) {
        // Each bit in defaults replaces one argument with its default. Bit 2 gives an empty
        // argument list, 8 and 16 clear the enter and exit transitions, and 32 and 64 copy the
        // enter and exit transitions into their pop counterparts. The pop defaults run after the
        // enter and exit ones, so with both 8 and 32 set, the pop-enter transition also ends up
        // null.
        if ((defaults & 2) != 0) {
            arguments = EmptyList.INSTANCE;
        }
        if ((defaults & 8) != 0) {
            enterTransition = null;
        }
        if ((defaults & 0x10) != 0) {
            exitTransition = null;
        }
        if ((defaults & 0x20) != 0) {
            popEnterTransition = enterTransition;
        }
        if ((defaults & 0x40) != 0) {
            popExitTransition = exitTransition;
        }
        // The destination is bound to the navigator registered in this graph's provider under the
        // name of ComposableBackStackNavigator. The cast assumes that entry holds a
        // ComposableBackStackNavigator.
        final NavigatorRegistry provider = entry.provider;
        provider.getClass();
        final ComposableBackStackNavigator navigator = (ComposableBackStackNavigator) provider.getNavigator(
                NavigatorNames.nameOf(ComposableBackStackNavigator.class));
        final DestinationBuilder destination = new DestinationBuilder(navigator, url, block);
        // Every named argument is put into the destination's argument table by name. A null name
        // fails at getClass before it is stored.
        for (final NamedArgument item : (List<NamedArgument>) arguments) {
            final String name = item.name;
            final ArgumentSpec argument = item.argument;
            name.getClass();
            destination.arguments.put(name, argument);
        }
        destination.enterTransition = enterTransition;
        destination.exitTransition = exitTransition;
        destination.popEnterTransition = popEnterTransition;
        destination.popExitTransition = popExitTransition;
        // build() runs only after all arguments and transitions are set, and its result is
        // appended to the graph's destination list.
        entry.destinations.add(destination.build());
    }

    /**
     * Registers a destination whose route is a Kotlin class rather than a URL string. It uses the
     * same navigator lookup as addLinkEntry and leaves all four transitions null.
     */
    public static final void addWalletItem(
            final NavGraphScope builder,
            final kotlin.reflect.KClass route,
            final ComposableBlock content
    ) {
        final NavigatorRegistry provider = builder.provider;
        provider.getClass();
        final ComposableBackStackNavigator navigator = (ComposableBackStackNavigator) provider
                .getNavigator(NavigatorNames.nameOf(ComposableBackStackNavigator.class));
        final DestinationBuilder destination = new DestinationBuilder(navigator, route, content);
        destination.enterTransition = null;
        destination.exitTransition = null;
        destination.popEnterTransition = null;
        destination.popExitTransition = null;
        builder.destinations.add(destination.build());
    }

    /**
     * Reads four bytes starting at offset as an unsigned little-endian 32-bit value, so bytes 01
     * 02 03 04 give 0x04030201. Each byte is masked with 255 so its sign doesn't spread into
     * higher bits, and the result lies from 0 to 2^32 - 1. offset + 3 must be inside the array.
     */
    public static long readUnsignedIntLe(
            final int offset,
            final byte[] input
    ) {
        final long value = (long) (input[offset] & 255)
                | (long) (input[offset + 1] & 255) << 8
                | (long) (input[offset + 2] & 255) << 16
                | (long) (input[offset + 3] & 255) << 24;
        return value & 0xffffffffL;
    }

    /**
     * Writes the low 32 bits of bar at offset, least significant byte first, so 0x04030201 becomes
     * 01 02 03 04. Bits of bar above 32 are discarded, and offset + 3 must be inside buf.
     */
    public static void writeUnsignedIntLe(
            final int offset,
            final long bar,
            final byte[] buf
    ) {
        long l1 = bar;
        int i = 0;
        while (i < 4) {
            buf[offset + i] = (byte) (l1 & 255);
            i += 1;
            l1 >>= 8;
        }
    }

    /**
     * Adds two 224-bit numbers held as seven 32-bit limbs, least significant first. The low 224
     * bits go to xyz and the carry out, 0 or 1, is returned. Limbs are widened with 0xffffffffL so
     * they act as unsigned, and bits above 32 carry into the next limb: 0xFFFFFFFF + 1 stores 0
     * and carries 1. Each limb is read before the same index is written, so xyz may be the same
     * array as either input.
     */
    public static int addLimbs(
            final int[] components,
            final int[] abc,
            final int[] xyz
    ) {
        final long sum0 = (components[0] & 0xffffffffL) + (abc[0] & 0xffffffffL);
        xyz[0] = (int) sum0;
        final long sum1 = (components[1] & 0xffffffffL) + (abc[1] & 0xffffffffL) + (sum0 >>> 32);
        xyz[1] = (int) sum1;
        final long sum2 = (components[2] & 0xffffffffL) + (abc[2] & 0xffffffffL) + (sum1 >>> 32);
        xyz[2] = (int) sum2;
        final long sum3 = (components[3] & 0xffffffffL) + (abc[3] & 0xffffffffL) + (sum2 >>> 32);
        xyz[3] = (int) sum3;
        final long sum4 = (components[4] & 0xffffffffL) + (abc[4] & 0xffffffffL) + (sum3 >>> 32);
        xyz[4] = (int) sum4;
        final long sum5 = (components[5] & 0xffffffffL) + (abc[5] & 0xffffffffL) + (sum4 >>> 32);
        xyz[5] = (int) sum5;
        final long sum6 = (components[6] & 0xffffffffL) + (abc[6] & 0xffffffffL) + (sum5 >>> 32);
        xyz[6] = (int) sum6;
        return (int) (sum6 >>> 32);
    }

    /**
     * Adds abc and components into xyz in place. A limb sum can reach 3 * (2^32 - 1) plus the
     * incoming carry, so carries and the returned value range from 0 to 2.
     */
    public static int addThreeLimbs(
            final int[] abc,
            final int[] components,
            final int[] xyz
    ) {
        final long sum0 = (abc[0] & 0xffffffffL) + (components[0] & 0xffffffffL) + (xyz[0] & 0xffffffffL);
        xyz[0] = (int) sum0;
        final long sum1 = (abc[1] & 0xffffffffL) + (components[1] & 0xffffffffL) + (xyz[1] & 0xffffffffL) + (sum0 >>> 32);
        xyz[1] = (int) sum1;
        final long sum2 = (abc[2] & 0xffffffffL) + (components[2] & 0xffffffffL) + (xyz[2] & 0xffffffffL) + (sum1 >>> 32);
        xyz[2] = (int) sum2;
        final long sum3 = (abc[3] & 0xffffffffL) + (components[3] & 0xffffffffL) + (xyz[3] & 0xffffffffL) + (sum2 >>> 32);
        xyz[3] = (int) sum3;
        final long sum4 = (abc[4] & 0xffffffffL) + (components[4] & 0xffffffffL) + (xyz[4] & 0xffffffffL) + (sum3 >>> 32);
        xyz[4] = (int) sum4;
        final long sum5 = (abc[5] & 0xffffffffL) + (components[5] & 0xffffffffL) + (xyz[5] & 0xffffffffL) + (sum4 >>> 32);
        xyz[5] = (int) sum5;
        final long sum6 = (abc[6] & 0xffffffffL) + (components[6] & 0xffffffffL) + (xyz[6] & 0xffffffffL) + (sum5 >>> 32);
        xyz[6] = (int) sum6;
        return (int) (sum6 >>> 32);
    }

    /**
     * Converts a non-negative value of at most 224 bits to seven limbs, least significant first.
     * Each round keeps the low 32 bits through intValue and shifts the rest down. Negative or
     * wider input goes to throwIllegalArgument, and limbsToBigInteger does the reverse.
     */
    public static int[] bigIntegerToInts(BigInteger input) {
        if (input.signum() >= 0 && input.bitLength() <= 224) {
            int[] res = new int[7];
            int i = 0;
            while (i < 7) {
                res[i] = input.intValue();
                input = input.shiftRight(32);
                i += 1;
            }
            return res;
        }
        XChaCha20KeyParser.throwIllegalArgument();
        return null;
    }

    /**
     * Builds a MemberSignature string from a JVM member signature. A method gives its name
     * followed directly by its descriptor, so foo and (I)V give foo(I)V. A field joins name and
     * descriptor with '#', giving bar#I. Any other kind reaches noWhenBranchMatched.
     */
    public static MemberSignature createKeyFromSpec(final kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature keySpec) {
        if (keySpec instanceof kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature.Method) {
            final kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature.Method methodSignature = (kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature.Method) keySpec;
            final String name = methodSignature.getName();
            final String descriptor = methodSignature.getDesc();
            name.getClass();
            descriptor.getClass();
            return new MemberSignature(name.concat(descriptor));
        }
        if (keySpec instanceof kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature.Field) {
            final kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature.Field resolvedItem = (kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature.Field) keySpec;
            final String name = resolvedItem.getName();
            final String descriptor = resolvedItem.getDesc();
            name.getClass();
            descriptor.getClass();
            return new MemberSignature(new StringBuilder(name).append('#').append(descriptor).toString());
        }
        ErrorLog.noWhenBranchMatched();
        return null;
    }

    /** Poly1305 one-time authenticator over {@code msg} with a 32-byte key. */
    public static byte[] poly1305Mac(
            final byte[] key,
            final byte[] msg
    ) {
        // The key must be exactly 32 bytes. Bytes 0 to 15 give the multiplier r, and bytes 16 to
        // 31 give the value s that is added to the tag at the end.
        if (key.length == 32) {
            // r is split into five 26-bit limbs by reading overlapping 32-bit words at byte
            // offsets 0, 3, 6, 9 and 12, shifted right by 0, 2, 4, 6 and 8 bits. Each limb thus
            // starts at bit 0, 26, 52, 78 or 104. Besides cutting 26 bits, the masks clear the
            // bits that Poly1305 clamping requires to be zero in r.
            final long r0 = readUnsignedIntLe(0, key) & 0x3ffffffL;
            final long r1 = readUnsignedIntLe(3, key) >> 2 & 0x3ffff03L;
            final long r2 = readUnsignedIntLe(6, key) >> 4 & 0x3ffc0ffL;
            final long r3 = readUnsignedIntLe(9, key) >> 6 & 0x3f03fffL;
            final long r4 = readUnsignedIntLe(12, key) >> 8 & 0xfffffL;
            // Arithmetic is modulo p = 2^130 - 5, so 2^130 is congruent to 5. A partial product
            // landing at limb 5 or above folds back into limbs 0 to 4 multiplied by 5. These
            // premultiplied s1 to s4 save that multiplication inside the loop.
            final long s1 = r1 * 5L;
            final long s2 = r2 * 5L;
            final long s3 = r3 * 5L;
            final long s4 = r4 * 5L;
            // Seventeen bytes leave room for the pad byte after a full 16-byte block, so byte 16
            // can carry the 2^128 bit.
            final byte[] block = new byte[17];
            // h0 to h4 hold the accumulator as five 26-bit limbs, starting at zero.
            long h1 = 0L;
            long h2 = 0L;
            long h3 = 0L;
            long h4 = 0L;
            long h0 = 0L;
            // Consumes the message in 16-byte blocks. An empty message never enters the loop, so h
            // stays zero and the tag equals the key's last 16 bytes.
            for (int i = 0; i < msg.length; i += 16) {
                int blockLength = Math.min(16, msg.length - i);
                System.arraycopy(msg, i, block, 0, blockLength);
                // A 1 byte follows the data. For a full block it sits in byte 16 and adds 2^128.
                // For a short block of L bytes it sits at byte L and adds 2^(8L), and the bytes
                // after it up to byte 16 are zeroed so leftovers from the previous block don't
                // enter the sum.
                block[blockLength] = 1;
                if (blockLength != 16) {
                    blockLength++;
                    Arrays.fill(block, blockLength, 17, (byte) 0);
                }
                // The block is cut into 26-bit limbs at the same offsets as r and added to h. In
                // m4, block[16] << 24 puts the pad byte at bit 128 of the number, since limb 4
                // starts at bit 104.
                final long m0 = h0 + (readUnsignedIntLe(0, block) & 0x3ffffffL);
                final long m1 = h1 + (readUnsignedIntLe(3, block) >> 2 & 0x3ffffffL);
                final long m2 = h2 + (readUnsignedIntLe(6, block) >> 4 & 0x3ffffffL);
                final long m3 = h3 + (readUnsignedIntLe(9, block) >> 6 & 0x3ffffffL);
                final long m4 = h4 + (readUnsignedIntLe(12, block) >> 8 & 0x3ffffffL | block[16] << 24);
                // Multiplies h by r modulo p in schoolbook form. Each d_k collects every product
                // whose limb indices sum to k, with s standing in for r wherever that sum reaches
                // 5 or more. Limbs are about 26 bits and s limbs about 29 bits, so five such
                // products stay far below 2^63.
                final long d0 = m4 * s1 + (m3 * s2 + (m2 * s3 + (m1 * s4 + m0 * r0)));
                final long d1 = m4 * s2 + (m3 * s3 + (m2 * s4 + (m1 * r0 + m0 * r1))) + (d0 >> 26);
                final long d2 = m4 * s3 + (m3 * s4 + (m2 * r0 + (m1 * r1 + m0 * r2))) + (d1 >> 26);
                // Carries are interleaved with the products. Each d passes its bits above 26 into
                // the next one, and only 26 bits stay in each limb. The carry out of d4 is
                // multiplied by 5 and added into limb 0.
                h2 = d2 & 0x3ffffffL;
                final long d3 = m4 * s4 + (m3 * r0 + (m2 * r1 + (m1 * r2 + m0 * r3))) + (d2 >> 26);
                h3 = d3 & 0x3ffffffL;
                final long d4 = m4 * r0 + (m3 * r1 + (m2 * r2 + (m1 * r3 + m0 * r4))) + (d3 >> 26);
                h4 = d4 & 0x3ffffffL;
                final long carry = (d4 >> 26) * 5L + (d0 & 0x3ffffffL);
                h0 = carry & 0x3ffffffL;
                // The carry out of limb 0 is added to limb 1 without further propagation. h1 may
                // therefore exceed 26 bits slightly; the next round's products tolerate that, and
                // the final pass absorbs it.
                h1 = (d1 & 0x3ffffffL) + (carry >> 26);
            }
            // After the last block, a full carry pass brings every limb down to 26 bits, again
            // folding the carry above 2^130 back in times 5. This leaves h below 2^130, but
            // possibly at or above p.
            final long t2 = h2 + (h1 >> 26);
            final long h2f = t2 & 0x3ffffffL;
            final long t3 = h3 + (t2 >> 26);
            final long h3f = t3 & 0x3ffffffL;
            final long t4 = h4 + (t3 >> 26);
            final long h4f = t4 & 0x3ffffffL;
            final long t0 = (t4 >> 26) * 5L + h0;
            final long h0f = t0 & 0x3ffffffL;
            final long h1f = (h1 & 0x3ffffffL) + (t0 >> 26);
            // compute h + -p and select it when it does not underflow
            final long g0 = h0f + 5L;
            final long g1 = h1f + (g0 >> 26);
            final long g2 = h2f + (g1 >> 26);
            final long g3 = h3f + (g2 >> 26);
            final long g4 = h4f + (g3 >> 26) - 67108864L;
            // The arithmetic shift turns g4's sign into a mask. It is all ones when g4 is
            // negative, meaning h < p and h is already reduced, and zero otherwise. The mask then
            // picks h or g limb by limb without branching on the value.
            final long selectMask = g4 >> 63;
            final long invMask = ~selectMask;
            final long sel1 = h1f & selectMask | g1 & 0x3ffffffL & invMask;
            final long sel2 = h2f & selectMask | g2 & 0x3ffffffL & invMask;
            final long sel3 = h3f & selectMask | g3 & 0x3ffffffL & invMask;
            // The selected 130-bit value is repacked from 26-bit limbs into four 32-bit words
            // covering bits 0-31, 32-63, 64-95 and 96-127. s is added word by word with carries,
            // and everything from bit 128 up, including the last carry, is dropped. The tag is
            // thus (h + s) mod 2^128.
            final long f0 = readUnsignedIntLe(16, key)
                    + ((h0f & selectMask | g0 & 0x3ffffffL & invMask | sel1 << 26) & 0xffffffffL);
            final long f1 = readUnsignedIntLe(20, key) + ((sel1 >> 6 | sel2 << 20) & 0xffffffffL) + (f0 >> 32);
            final long f2 = readUnsignedIntLe(24, key) + ((sel2 >> 12 | sel3 << 14) & 0xffffffffL) + (f1 >> 32);
            final long f3 = readUnsignedIntLe(28, key)
                    + ((sel3 >> 18 | (h4f & selectMask | g4 & invMask) << 8) & 0xffffffffL) + (f2 >> 32)
                    & 0xffffffffL;
            // The 16-byte tag holds the four words in little-endian order.
            final byte[] mac = new byte[16];
            writeUnsignedIntLe(0, f0 & 0xffffffffL, mac);
            writeUnsignedIntLe(4, f1 & 0xffffffffL, mac);
            writeUnsignedIntLe(8, f2 & 0xffffffffL, mac);
            writeUnsignedIntLe(12, f3, mac);
            return mac;
        }
        // Any key length other than 32 is rejected.
        ErrorLog.illegalArgument("The key length in bytes must be 32.");
        return null;
    }

    /**
     * Pushes the head modifier node of each child layout node of node's layout node onto stack. It
     * walks the children from last to first, so later pops from the end visit them first to last.
     * An empty child list pushes nothing.
     */
    public static final void collectChildren(
            final ObjectVector stack,
            final ModifierNode node
    ) {
        final ObjectVector children = getCoordinator(node).children();
        int i = children.size - 1;
        final Object[] content = children.getContent();
        if (i < content.length) {
            for (; i >= 0; i--) {
                stack.add(((UiNode) content[i]).nodes.head);
            }
        }
    }

    /**
     * Builds a non-negative BigInteger from seven limbs. The limb at index i is written at byte
     * offset (6 - i) * 4 of a 28-byte array, so limb 6 comes first and limb 0 last. BigInteger(1,
     * bytes) reads that array as a big-endian magnitude. Zero limbs are skipped because a new
     * array is already zero.
     */
    public static BigInteger limbsToBigInteger(final int[] xx) {
        final byte[] bytes = new byte[28];
        int i = 0;
        while (i < 7) {
            final int limb = xx[i];
            if (limb != 0) {
                ClassFinder.putIntBigEndian(bytes, limb, (6 - i) << 2);
            }
            i += 1;
        }
        return new BigInteger(1, bytes);
    }

    /**
     * Asks the platform autofill manager to request autofill for this node's layout node, passing
     * its bounds. No request is made for a deactivated layout node, an owner without an autofill
     * manager, an id missing from the rect manager's table, or a target whose lifecycleState is
     * -4.
     */
    public static final void requestAutofill2(final NodeHolder node) {
        final UiNode layoutNode = getCoordinator(node);
        if (!layoutNode.isDeactivated) {
            final AutofillController autofillManager = requireOwner(node).getAutofillManager();
            if (autofillManager != null) {
                // tempRect is one Rect owned by the manager and reused for every request, so its
                // contents hold only until the next call overwrites them.
                final Rect rect = autofillManager.tempRect;
                final RectManager rectManager = autofillManager.rectManager;
                final int semanticsId = layoutNode.semanticsId;
                final UiNode target = (UiNode) rectManager.nodesById.get(semanticsId);
                if (target != null && target.lifecycleState != -4) {
                    final RectList rects = rectManager.rects;
                    // Bounds are stored as two consecutive longs per node, at index and index + 1.
                    // The first packs left in the high 32 bits and top in the low 32 bits; the
                    // second packs right and bottom the same way.
                    final int index = rectManager.indexOf(target);
                    final long[] values = (long[]) rects.values;
                    final long topLeft = values[index];
                    final long bottomRight = values[index + 1];
                    rect.set((int) (topLeft >> 32), (int) topLeft, (int) (bottomRight >> 32), (int) bottomRight);
                    final AutofillBridge platform = autofillManager.platform;
                    final OwnerView view = autofillManager.view;
                    final int id = layoutNode.semanticsId;
                    platform.manager().requestAutofill(view, id, rect);
                }
            }
        }
    }

    /**
     * Returns the coordinator holding the holder's content for the given kind. When the holder is
     * the tail of its own coordinator and the kind includes that node itself, the wrapped
     * coordinator one level in is returned. Otherwise the holder's own coordinator is returned.
     * Both coordinators must be non-null on the paths that read them.
     */
    public static final LayoutCoordinator findCoordinator(final NodeHolder holder, final int kind) {
        final LayoutCoordinator coordinator = ((ModifierNode) holder).node.coordinator;
        coordinator.getClass();
        if (coordinator.tail() == holder && NodeKinds.includesSelf(kind)) {
            final LayoutCoordinator wrapped = coordinator.wrapped;
            wrapped.getClass();
            return wrapped;
        }
        return coordinator;
    }

    /**
     * Returns the coordinator used for layout coordinates, found through findCoordinator with kind
     * 2. Both the node and that coordinator's tail must be attached; each violation is reported
     * through InlineChecks.fail.
     */
    public static final LayoutCoordinator requireCoordinates(final NodeHolder holder) {
        if (!((ModifierNode) holder).node.isAttached) {
            InlineChecks.fail("Cannot get LayoutCoordinates, Modifier.Node is not attached.");
        }
        final LayoutCoordinator requireCoordinator = findCoordinator(holder, 2);
        if (!requireCoordinator.tail().isAttached) {
            InlineChecks.fail("LayoutCoordinates is not attached.");
        }
        return requireCoordinator;
    }

    /**
     * Although it returns UiNode, this reads the node's coordinator and returns that coordinator's
     * layout node. A null coordinator means the node isn't attached and throws
     * IllegalStateException. The autofill and focus helpers use this for layout ids, semantics
     * ids, owners and child lists.
     */
    public static final UiNode getCoordinator(final NodeHolder holder) {
        final LayoutCoordinator coordinator = ((ModifierNode) holder).node.coordinator;
        if (coordinator == null) {
            throw StringJoiner.illegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return coordinator.layoutNode;
    }

    /**
     * Returns the owner of the node's layout node, and throws IllegalStateException when the
     * layout node has none.
     */
    public static final OwnerView requireOwner(final NodeHolder holder) {
        final OwnerView owner = getCoordinator(holder).owner;
        if (owner == null) {
            throw StringJoiner.illegalStateException("This node does not have an owner.");
        }
        return owner;
    }

    /**
     * Squares a seven-limb number into the fourteen limbs of zz, least significant first. Instead
     * of all 49 products it computes 7 squares and 21 cross products xi * xj with i > j. The
     * squares are stored shifted right one bit and the cross products are added onto that.
     * Shifting the whole sum left one bit at the end doubles the cross terms and restores the
     * squares. zz must not be xx, because limbs of xx are read after writes to zz begin.
     */
    public static final void squareLimbs(final int[] xx, final int[] zz) {
        final long x0 = xx[0] & 0xffffffffL;
        int j = 14;
        int carry = 0;
        int i = 6;
        // Stores x6^2 down to x1^2 into the word pairs 13-12 down to 3-2, each square shifted
        // right by one bit. carry keeps the low word of the square just written, so its bit 0
        // becomes the top bit of the next lower word.
        while (true) {
            final int next = i - 1;
            final long xi = xx[i] & 0xffffffffL;
            final long square = xi * xi;
            zz[j - 1] = carry << 31 | (int) (square >>> 33);
            j -= 2;
            zz[j] = (int) (square >>> 1);
            carry = (int) square;
            if (next <= 0) {
                break;
            }
            i = next;
        }
        // x0^2 is handled separately. Its low word goes straight to zz[0], and its upper bits
        // enter the halved scheme through sq0 >>> 33 in t1. Its bit 32 is put back into zz[1] when
        // the shift is undone.
        final long sq0 = x0 * x0;
        zz[0] = (int) sq0;
        final long x1 = xx[1] & 0xffffffffL;
        final long zz2 = zz[2] & 0xffffffffL;
        final long t1 = x1 * x0 + (carry << 31 & 0xffffffffL | sq0 >>> 33);
        final int w1 = (int) t1;
        // From here on, each finished word is shifted left by one bit and takes the top bit of the
        // word below it. This undoes the halving as column sums are completed from low to high.
        zz[1] = w1 << 1 | (int) (sq0 >>> 32) & 1;
        final long x2 = xx[2] & 0xffffffffL;
        final long zz3 = zz[3] & 0xffffffffL;
        final int zz4 = zz[4];
        final long t2 = zz2 + (t1 >>> 32) + x2 * x0;
        final int w2 = (int) t2;
        zz[2] = w2 << 1 | w1 >>> 31;
        // The cross-product column sums are built with NumberUtils.mulAdd, which gets the carry
        // from the previous step and the halved square word of the same column.
        final long acc1 = NumberUtils.mulAdd(x2, x1, t2 >>> 32, zz3);
        final long zz4s = (zz4 & 0xffffffffL) + (acc1 >>> 32);
        final long x3 = xx[3] & 0xffffffffL;
        final long zz5s = (zz[5] & 0xffffffffL) + (zz4s >>> 32);
        final long zz6s = (zz[6] & 0xffffffffL) + (zz5s >>> 32);
        final long t3 = x3 * x0 + (acc1 & 0xffffffffL);
        final int w3 = (int) t3;
        zz[3] = w3 << 1 | w2 >>> 31;
        final long acc2 = NumberUtils.mulAdd(x3, x1, t3 >>> 32, zz4s & 0xffffffffL);
        final long acc3 = NumberUtils.mulAdd(x3, x2, acc2 >>> 32, zz5s & 0xffffffffL);
        final long zz6t = zz6s + (acc3 >>> 32);
        final long x4 = xx[4] & 0xffffffffL;
        final long zz7s = (zz[7] & 0xffffffffL) + (zz6t >>> 32);
        final long zz8s = (zz[8] & 0xffffffffL) + (zz7s >>> 32);
        final long t4 = (acc2 & 0xffffffffL) + x4 * x0;
        final int w4 = (int) t4;
        zz[4] = w4 << 1 | w3 >>> 31;
        final long acc4 = NumberUtils.mulAdd(x4, x1, t4 >>> 32, acc3 & 0xffffffffL);
        final long acc5 = NumberUtils.mulAdd(x4, x2, acc4 >>> 32, zz6t & 0xffffffffL);
        final long acc6 = NumberUtils.mulAdd(x4, x3, acc5 >>> 32, zz7s & 0xffffffffL);
        final long zz8t = zz8s + (acc6 >>> 32);
        final long x5 = xx[5] & 0xffffffffL;
        final long zz9s = (zz[9] & 0xffffffffL) + (zz8t >>> 32);
        final long zz10s = (zz[10] & 0xffffffffL) + (zz9s >>> 32);
        final long t5 = x5 * x0 + (acc4 & 0xffffffffL);
        final int w5 = (int) t5;
        zz[5] = w5 << 1 | w4 >>> 31;
        final long acc7 = NumberUtils.mulAdd(x5, x1, t5 >>> 32, acc5 & 0xffffffffL);
        final long acc8 = NumberUtils.mulAdd(x5, x2, acc7 >>> 32, acc6 & 0xffffffffL);
        final long acc9 = NumberUtils.mulAdd(x5, x3, acc8 >>> 32, zz8t & 0xffffffffL);
        final long acc10 = NumberUtils.mulAdd(x5, x4, acc9 >>> 32, zz9s & 0xffffffffL);
        final long zz10t = zz10s + (acc10 >>> 32);
        final long x6 = xx[6] & 0xffffffffL;
        final long zz11s = (zz[11] & 0xffffffffL) + (zz10t >>> 32);
        final long zz12s = (zz[12] & 0xffffffffL) + (zz11s >>> 32);
        final long t6 = (acc7 & 0xffffffffL) + x6 * x0;
        final int w6 = (int) t6;
        zz[6] = w6 << 1 | w5 >>> 31;
        final long acc11 = NumberUtils.mulAdd(x6, x1, t6 >>> 32, acc8 & 0xffffffffL);
        final long acc12 = NumberUtils.mulAdd(x6, x2, acc11 >>> 32, acc9 & 0xffffffffL);
        final long acc13 = NumberUtils.mulAdd(x6, x3, acc12 >>> 32, acc10 & 0xffffffffL);
        final long acc14 = NumberUtils.mulAdd(x6, x4, acc13 >>> 32, zz10t & 0xffffffffL);
        final long acc15 = NumberUtils.mulAdd(x6, x5, acc14 >>> 32, zz11s & 0xffffffffL);
        final long zz12t = zz12s + (acc15 >>> 32);
        // Words 7 to 12 come from the last accumulators. Each is shifted left one bit with the top
        // bit of the word below, as for the lower words.
        final int w7 = (int) acc11;
        zz[7] = w7 << 1 | w6 >>> 31;
        final int w8 = (int) acc12;
        zz[8] = w8 << 1 | w7 >>> 31;
        final int w9 = (int) acc13;
        zz[9] = w9 << 1 | w8 >>> 31;
        final int w10 = (int) acc14;
        zz[10] = w10 << 1 | w9 >>> 31;
        final int w11 = (int) acc15;
        zz[11] = w11 << 1 | w10 >>> 31;
        final int w12 = (int) zz12t;
        zz[12] = w12 << 1 | w11 >>> 31;
        // The top word takes the final carry before its own shift. Nothing is returned because the
        // square of a 224-bit number fits in 448 bits.
        zz[13] = zz[13] + (int) (zz12t >>> 32) << 1 | w12 >>> 31;
    }

    /**
     * Schoolbook product of two seven-limb numbers into the fourteen limbs of zz. The first row
     * writes x0 * y into zz[0..7], and each later row i adds xi * y into zz[i..i+7]. One step is
     * at most (2^32 - 1)^2 + 2 * (2^32 - 1) = 2^64 - 1, so it fits a long read as unsigned, with
     * >>> taking the carry. yy is copied into locals first, but zz must not be xx: row 0
     * overwrites limbs of xx that later rows read.
     */
    public static void multiplyLimbs(final int[] xx, final int[] yy, final int[] zz) {
        final long y0 = yy[0] & 0xffffffffL;
        final long y1 = yy[1] & 0xffffffffL;
        final long y2 = yy[2] & 0xffffffffL;
        final long y3 = yy[3] & 0xffffffffL;
        final long y4 = yy[4] & 0xffffffffL;
        final long y5 = yy[5] & 0xffffffffL;
        final long y6 = yy[6] & 0xffffffffL;
        final long x0 = xx[0] & 0xffffffffL;
        long acc = x0 * y0;
        zz[0] = (int) acc;
        acc = x0 * y1 + (acc >>> 32);
        zz[1] = (int) acc;
        acc = x0 * y2 + (acc >>> 32);
        zz[2] = (int) acc;
        acc = x0 * y3 + (acc >>> 32);
        zz[3] = (int) acc;
        acc = x0 * y4 + (acc >>> 32);
        zz[4] = (int) acc;
        acc = x0 * y5 + (acc >>> 32);
        zz[5] = (int) acc;
        acc = x0 * y6 + (acc >>> 32);
        zz[6] = (int) acc;
        zz[7] = (int) (acc >>> 32);
        for (int i = 1; i < 7; i++) {
            final long xi = xx[i] & 0xffffffffL;
            long sum = xi * y0 + (zz[i] & 0xffffffffL);
            zz[i] = (int) sum;
            sum = xi * y1 + (zz[i + 1] & 0xffffffffL) + (sum >>> 32);
            zz[i + 1] = (int) sum;
            sum = xi * y2 + (zz[i + 2] & 0xffffffffL) + (sum >>> 32);
            zz[i + 2] = (int) sum;
            sum = xi * y3 + (zz[i + 3] & 0xffffffffL) + (sum >>> 32);
            zz[i + 3] = (int) sum;
            sum = xi * y4 + (zz[i + 4] & 0xffffffffL) + (sum >>> 32);
            zz[i + 4] = (int) sum;
            sum = xi * y5 + (zz[i + 5] & 0xffffffffL) + (sum >>> 32);
            zz[i + 5] = (int) sum;
            sum = xi * y6 + (zz[i + 6] & 0xffffffffL) + (sum >>> 32);
            zz[i + 6] = (int) sum;
            zz[i + 7] = (int) (sum >>> 32);
        }
    }

    /**
     * Adds the product xx * yy into the fourteen limbs of zz and returns the carry out of the top
     * limb, 0 or 1. Unlike multiplyLimbs, every row adds into the existing contents of zz. The
     * carry past word i + 7 is therefore kept in carry and added into the next row's top word
     * instead of being overwritten.
     */
    public static int multiplyAddLimbs(final int[] xx, final int[] yy, final int[] zz) {
        final long y0 = yy[0] & 0xffffffffL;
        final long y1 = yy[1] & 0xffffffffL;
        final long y2 = yy[2] & 0xffffffffL;
        final long y3 = yy[3] & 0xffffffffL;
        final long y4 = yy[4] & 0xffffffffL;
        final long y5 = yy[5] & 0xffffffffL;
        final long y6 = yy[6] & 0xffffffffL;
        long carry = 0L;
        for (int i = 0; i < 7; i++) {
            final long xi = xx[i] & 0xffffffffL;
            long sum = (zz[i] & 0xffffffffL) + xi * y0;
            zz[i] = (int) sum;
            sum = xi * y1 + (zz[i + 1] & 0xffffffffL) + (sum >>> 32);
            zz[i + 1] = (int) sum;
            sum = xi * y2 + (zz[i + 2] & 0xffffffffL) + (sum >>> 32);
            zz[i + 2] = (int) sum;
            sum = xi * y3 + (zz[i + 3] & 0xffffffffL) + (sum >>> 32);
            zz[i + 3] = (int) sum;
            sum = xi * y4 + (zz[i + 4] & 0xffffffffL) + (sum >>> 32);
            zz[i + 4] = (int) sum;
            sum = xi * y5 + (zz[i + 5] & 0xffffffffL) + (sum >>> 32);
            zz[i + 5] = (int) sum;
            sum = xi * y6 + (zz[i + 6] & 0xffffffffL) + (sum >>> 32);
            zz[i + 6] = (int) sum;
            // This step combines the row's last carry, the word already at i + 7 and the carry
            // left by the previous row. The sum can exceed 32 bits by one bit, which becomes the
            // new carry.
            sum = (sum >>> 32) + (zz[i + 7] & 0xffffffffL) + carry;
            zz[i + 7] = (int) sum;
            carry = sum >>> 32;
        }
        return (int) carry;
    }

    /**
     * Returns the position of an alignment line for this node, or Integer.MIN_VALUE when the line
     * is unknown. A value recorded in the node's own measure result wins. Otherwise the child's
     * position for the line is offset by the child's placement inside this node. A null child is
     * reported through InlineChecks.fail first.
     */
    public static final int getAlignmentLine(
            final MeasuredNode node,
            final AlignmentKey alignmentLine
    ) {
        final MeasuredNode wrapped = node.child();
        if (wrapped == null) {
            InlineChecks.fail("Child of " + node + " cannot be null when calculating alignment line");
        }
        // When the key is present but maps to null, the result falls through to MIN_VALUE and the
        // child is never asked.
        if (node.measureResult().alignmentLines().containsKey(alignmentLine)) {
            final Integer value = (Integer) node.measureResult().alignmentLines().get(alignmentLine);
            if (value != null) {
                return value;
            }
        } else {
            // Integer.MIN_VALUE from the child means it has no such line, so no placement work is
            // done.
            final int position = wrapped.alignmentPosition(alignmentLine);
            if (position != Integer.MIN_VALUE) {
                // replace() is run with the child marked shallow and this node marked as placing
                // for alignment, which brings the child's position up to date. Both flags are then
                // restored to their saved values, so an outer placement pass in progress keeps its
                // state.
                final boolean shallowPlacing = node.isShallowPlacing;
                final boolean placingForAlignment = node.isPlacingForAlignment;
                wrapped.isShallowPlacing = true;
                node.isPlacingForAlignment = true;
                node.replace();
                wrapped.isShallowPlacing = shallowPlacing;
                node.isPlacingForAlignment = placingForAlignment;
                // Positions pack x in the high 32 bits and y in the low 32 bits. A
                // HorizontalAlignmentKey adds the child's y offset; any other key adds the x
                // offset.
                return position + (int) (alignmentLine instanceof HorizontalAlignmentKey
                        ? wrapped.position() & 0xffffffffL
                        : wrapped.position() >> 32);
            }
        }
        return Integer.MIN_VALUE;
    }

    /**
     * Finds the IntrinsicMeasurePolicy for a node whose kindSet has bit 2: the node itself, or
     * else the first matching delegate. The delegate walk descends into nested delegating nodes
     * that also carry bit 2, and otherwise moves on to the next delegate through child. Returns
     * null when the bit is clear or no delegate matches.
     */
    public static final IntrinsicMeasurePolicy findMeasureNode(final ModifierNode node) {
        if ((node.kindSet & 2) != 0) {
            if (node instanceof IntrinsicMeasurePolicy) {
                return (IntrinsicMeasurePolicy) node;
            }
            if (node instanceof DelegatingModifierNode) {
                ModifierNode delegate = ((DelegatingModifierNode) node).delegate;
                while (delegate != null) {
                    if (delegate instanceof IntrinsicMeasurePolicy) {
                        return (IntrinsicMeasurePolicy) delegate;
                    }
                    if (delegate instanceof DelegatingModifierNode && (delegate.kindSet & 2) != 0) {
                        delegate = ((DelegatingModifierNode) delegate).delegate;
                        continue;
                    }
                    delegate = delegate.child;
                }
            }
        }
        return null;
    }

    /**
     * Runs only while this focus node is focused. It searches its focus-kind descendants for one
     * that is itself focused and records that child's layoutId in restoredFocusId. It then
     * registers an IdProvider holding that id in the saveable registry, so hasFocusedDescendant
     * can find the same child later. Returns true when such a child was found and false otherwise.
     */
    public static final boolean findAutofillNode(final FocusNode focusNode) {
        if (focusNode.focusState().isFocused()) {
            if (!focusNode.node.isAttached) {
                InlineChecks.fail("visitChildren called on an unattached node");
            }
            // Explicit depth-first stack of modifier nodes. It starts at the next node in this
            // node's chain, or at the chains of the child layout nodes when this node is the last
            // in its chain.
            final ObjectVector stack = new ObjectVector(new ModifierNode[16]);
            final ModifierNode self = focusNode.node;
            final ModifierNode firstChild = self.child;
            if (firstChild == null) {
                collectChildren(stack, self);
            } else {
                stack.add(firstChild);
            }
            while (true) {
                final int size = stack.size;
                if (size == 0) {
                    return false;
                }
                // A chain whose aggregate child kinds lack bit 0x400 holds no focus-kind node from
                // this point on, so the search moves straight to its child layout nodes.
                ModifierNode node = (ModifierNode) stack.removeAt(size - 1);
                if ((node.aggregateChildKindSet & 0x400) == 0) {
                    collectChildren(stack, node);
                    continue;
                }
                // Only the first focus-kind node along a chain is examined, together with its
                // delegates. The break after it means nothing below that node is searched, so only
                // the nearest focus children count.
                for (; node != null; node = node.child) {
                    if ((node.kindSet & 0x400) != 0) {
                        final RegistryEntry noEntry = null;
                        ObjectVector branches = null;
                        while (node != null) {
                            if (node instanceof FocusNode) {
                                final FocusNode candidate = (FocusNode) node;
                                if (candidate.focusState().isFocused()) {
                                    final int id = getCoordinator(candidate).layoutId;
                                    focusNode.restoredFocusId = id;
                                    final SaveableRegistry registry = (SaveableRegistry) TimeLimiters.currentValueOf(
                                            focusNode, SaveableLocals.registry);
                                    // Any earlier registration is unregistered first, so at most
                                    // one entry for this node stays in the registry. Without a
                                    // registry the entry becomes null.
                                    final RegistryEntry previous = focusNode.focusRestoreEntry;
                                    if (previous != null) {
                                        previous.unregister();
                                    }
                                    // The key is this node's own layoutId as text.
                                    // hasFocusedDescendant builds the same key when it consumes
                                    // the restored value.
                                    focusNode.focusRestoreEntry = registry != null
                                            ? registry.registerProvider(
                                                    Strings.concat(String.valueOf(getCoordinator(focusNode).layoutId), ""),
                                                    new IdProvider((byte) 7, id))
                                            : noEntry;
                                    return true;
                                }
                            } else if ((node.kindSet & 0x400) != 0 && node instanceof DelegatingModifierNode) {
                                // A delegating node is opened. With exactly one focus-kind
                                // delegate, the loop continues on that delegate directly. With two
                                // or more, all of them are pushed onto branches and taken one at a
                                // time by popNode. branches is created only when a second delegate
                                // appears.
                                ModifierNode delegate = ((DelegatingModifierNode) node).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x400) != 0) {
                                        if (++count == 1) {
                                            node = delegate;
                                        } else {
                                            if (branches == null) {
                                                branches = new ObjectVector(new ModifierNode[16]);
                                            }
                                            if (node != null) {
                                                branches.add(node);
                                                node = null;
                                            }
                                            branches.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Takes the next pending delegate branch. Null, when none is left,
                            // ends this chain's inner loop.
                            node = popNode(branches);
                        }
                        break;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Restores focus saved by findAutofillNode. If restoredFocusId is unset, it is consumed from
     * the saveable registry under this node's layoutId. The search then looks for an attached
     * focus-kind descendant with a matching layoutId. On a match it first recurses into that
     * child, so a deeper saved focus wins, and otherwise requests focus on the child when allowed.
     * Returns false when no id is known or no child matches.
     */
    public static final boolean hasFocusedDescendant(final FocusNode focusNode) {
        if (focusNode.restoredFocusId == null) {
            final SaveableRegistry registry = (SaveableRegistry) TimeLimiters.currentValueOf(
                    focusNode, SaveableLocals.registry);
            if (registry != null) {
                // A value found in the registry becomes restoredFocusId. Later calls see it as set
                // and skip the registry.
                final Object restored = registry.consumeRestored("" + getCoordinator(focusNode).layoutId);
                if (restored != null) {
                    focusNode.restoredFocusId = (Integer) restored;
                }
            }
        }
        if (focusNode.restoredFocusId != null) {
            if (!focusNode.node.isAttached) {
                InlineChecks.fail("visitChildren called on an unattached node");
            }
            final ObjectVector stack = new ObjectVector(new ModifierNode[16]);
            final ModifierNode self = focusNode.node;
            final ModifierNode firstChild = self.child;
            if (firstChild == null) {
                collectChildren(stack, self);
            } else {
                stack.add(firstChild);
            }
            while (true) {
                final int size = stack.size;
                if (size == 0) {
                    return false;
                }
                // Same traversal as findAutofillNode: chains with no focus-kind nodes below are
                // skipped to the child layout nodes, and only the nearest focus-kind node of each
                // branch is checked.
                ModifierNode node = (ModifierNode) stack.removeAt(size - 1);
                if ((node.aggregateChildKindSet & 0x400) == 0) {
                    collectChildren(stack, node);
                    continue;
                }
                for (; node != null; node = node.child) {
                    if ((node.kindSet & 0x400) != 0) {
                        ObjectVector branches = null;
                        while (node != null) {
                            if (node instanceof FocusNode) {
                                final FocusNode candidate = (FocusNode) node;
                                if (candidate.isAttached) {
                                    final int id = getCoordinator(candidate).layoutId;
                                    final Integer restoredId = focusNode.restoredFocusId;
                                    if (restoredId != null && id == restoredId.intValue()) {
                                        // The recursive call uses the candidate's own restored id,
                                        // so focus is restored one saved level at a time down the
                                        // tree. requestFocus runs only when that deeper restore
                                        // returns false and canFocus is true.
                                        return hasFocusedDescendant(candidate)
                                                || candidate.focusProperties().canFocus && candidate.requestFocus(7);
                                    }
                                }
                            } else if ((node.kindSet & 0x400) != 0 && node instanceof DelegatingModifierNode) {
                                ModifierNode delegate = ((DelegatingModifierNode) node).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x400) != 0) {
                                        if (++count == 1) {
                                            node = delegate;
                                        } else {
                                            if (branches == null) {
                                                branches = new ObjectVector(new ModifierNode[16]);
                                            }
                                            if (node != null) {
                                                branches.add(node);
                                                node = null;
                                            }
                                            branches.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            node = popNode(branches);
                        }
                        break;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Resolves the Android Context from a Koin scope. A NoDefinitionFoundException means no
     * Context was registered and is replaced by MissingAndroidContextException, whose message
     * names the androidContext() setup call. Any other exception is rethrown unchanged.
     */
    public static final Context resolveContext(final org.koin.core.scope.Scope scope) {
        scope.getClass();
        try {
            return (Context) scope.get(ClassLoaderRegistry.instance.kotlinClass(Context.class), null, null);
        } catch (final Exception e) {
            if (e instanceof NoDefinitionFoundException) {
                throw new MissingAndroidContextException(
                        "Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.");
            }
            throw e;
        }
    }

    /**
     * Same as resolveContext, but resolves the Application instance and uses its own message.
     */
    public static final Application resolveApplication(final org.koin.core.scope.Scope scope) {
        try {
            return (Application) scope.get(ClassLoaderRegistry.instance.kotlinClass(Application.class), null, null);
        } catch (final Exception e) {
            if (e instanceof NoDefinitionFoundException) {
                throw new MissingAndroidContextException(
                        "Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.");
            }
            throw e;
        }
    }

    /**
     * Builds the status line for the current request state. Idle shows the looked-up IP when one
     * is known, and a loading state shows its stage. A connected state shows a hop-change message,
     * a pending-exit text, or the IP with a region. A refreshing state is handed to getFailedText,
     * and any other type reaches noWhenBranchMatched.
     */
    public static final String getStatusText(final UiState state, final StringResources resources) {
        state.getClass();
        resources.getClass();
        final RequestState request = state.request;
        final boolean idle = Equality.areEqual(request, IdleState.INSTANCE);
        String subtitle = null;
        IpLookupResult matched = null;
        Object found = null;
        // When idle, a non-blank IP from the last lookup is formatted into a string. A missing
        // lookup, a null IP or a blank IP falls back to the plain idle text.
        if (idle) {
            final IpLookupResult lookup = state.ipLookup;
            if (lookup != null) {
                final String ip = lookup.ip;
                if (ip != null) {
                    if (!StringSplitter.isBlank(ip)) {
                        found = ip;
                    }
                    if (found != null) {
                        return formatString(resources, 2131886296, found);
                    }
                }
            }
            return resources.get(2131886297);
        }
        if (request instanceof LoadingState) {
            final LoadingState loading = (LoadingState) request;
            // Stage ordinal 0 shows the target's subtitle plus, for a server target, its name.
            // Ordinals 1 and 2 have fixed texts, and any other ordinal reaches
            // noWhenBranchMatched.
            final int ordinal = loading.stage.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        return resources.get(2131886299);
                    }
                    ErrorLog.noWhenBranchMatched();
                    return null;
                }
                return resources.get(2131886305);
            }
            final LastExit target = loading.target;
            final ServerLocationTarget server;
            if (target instanceof ServerLocationTarget) {
                server = (ServerLocationTarget) target;
            } else {
                server = null;
            }
            final String title = getSubtitle(target, resources);
            if (server != null) {
                subtitle = getNameOrDefault(resources, server);
                found = subtitle;
            }
            // joinLocalized drops null and blank entries, so for targets that aren't servers only
            // the title remains.
            return joinLocalized(resources, Curve25519Field.listOf(new String[]{title, subtitle}));
        }
        if (request instanceof ConnectionStatus) {
            final ConnectionStatus connected = (ConnectionStatus) request;
            final IpLookupResult lookup = connected.ip;
            final TransitionPhase transition = connected.hopChange;
            // The switch map turns hopChange's ordinal into a case number. A null hopChange
            // becomes -1 and selects no message, and cases 1 to 4 select fixed texts. Any other
            // value reaches noWhenBranchMatched.
            final int phase;
            if (transition == null) {
                phase = -1;
            } else {
                phase = en2.$SwitchMap$unnamed$fu0[transition.ordinal()];
            }
            final Number messageRes;
            if (phase != -1) {
                if (phase != 1) {
                    if (phase != 2) {
                        if (phase != 3) {
                            if (phase != 4) {
                                ErrorLog.noWhenBranchMatched();
                                return null;
                            }
                            messageRes = 2131886277;
                        } else {
                            messageRes = 2131886276;
                        }
                    } else {
                        messageRes = 2131886278;
                    }
                } else {
                    messageRes = 2131886275;
                }
            } else {
                messageRes = null;
            }
            // A hop-change message takes precedence over every other connected text.
            if (messageRes != null) {
                return resources.get(messageRes.intValue());
            }
            final ServerInfo pendingServer = connected.exit;
            final boolean changing = connected.checkingIp;
            // With a pending exit, an IP check in progress shows its own text. Otherwise the IP is
            // shown when it is non-blank, and a fallback text is shown when it isn't.
            if (pendingServer != null) {
                if (changing) {
                    return resources.get(2131886280);
                }
                if (lookup != null) {
                    final String ip = lookup.ip;
                    if (ip != null) {
                        if (!StringSplitter.isBlank(ip)) {
                            found = ip;
                        }
                        if (found != null) {
                            return formatString(resources, 2131886281, found);
                        }
                    }
                }
                return resources.get(2131886282);
            }
            // Without a pending exit, the same IP-check and IP-display steps follow, but with
            // different texts.
            if (changing) {
                return resources.get(2131886300);
            }
            if (lookup != null) {
                if (!StringSplitter.isBlank(lookup.ip)) {
                    matched = lookup;
                    found = matched;
                }
                if (found != null) {
                    final IpInformation info = matched.info;
                    // The region falls back from the IP info's city to the server's region, then
                    // to the IP info's country, and is joined after the formatted IP. A null
                    // region is dropped by joinLocalized.
                    String region = info.city;
                    if (region == null) {
                        region = connected.server.region;
                        if (region == null) {
                            region = info.country;
                        }
                    }
                    return joinLocalized(resources, Curve25519Field.listOf(
                            new String[]{formatString(resources, 2131886301, matched.ip), region}));
                }
            }
            return resources.get(2131886302);
        }
        if (request instanceof RefreshingState) {
            return getFailedText((RefreshingState) request, resources);
        }
        ErrorLog.noWhenBranchMatched();
        return null;
    }

    /**
     * Binary search over entries sorted by ascending index. Returns the position of an exact
     * match, otherwise the last entry whose index is below the target, or 0 when the target
     * precedes every entry or the vector is empty. With indices 0, 5 and 10, target 7 moves low to
     * 2 past the 5, sees 7 < 10 and returns 1. Target 12 ends with low = 2, and target 3 narrows
     * high to 0 and returns 0.
     */
    public static final int binarySearchIndex(
            final int index,
            final ObjectVector entries
    ) {
        int high = entries.size - 1;
        int low = 0;
        while (low < high) {
            final int mid = (high - low) / 2 + low;
            final Object[] content = entries.getContent();
            final int value = ((IndexedEntry) content[mid]).index;
            if (value == index) {
                return mid;
            }
            if (value >= index) {
                high = mid - 1;
                continue;
            }
            low = mid + 1;
            // After moving past mid, the entry at low is checked at once. If the target lies below
            // it, mid is the closest entry below and the search stops. low is at most high here,
            // so content[low] lies inside the vector.
            if (index < ((IndexedEntry) content[low]).index) {
                return mid;
            }
        }
        return low;
    }

    /**
     * Subtracts yy from xx into zz over seven limbs and returns the borrow, 0 or -1. The signed
     * shift diff >> 32 yields -1 when a limb went negative, and that -1 is added to the next limb:
     * 0 - 1 stores 0xFFFFFFFF and borrows -1. As in addLimbs, each limb is read before it is
     * written, so zz may alias an input.
     */
    public static int subtractLimbs(final int[] xx, final int[] yy, final int[] zz) {
        final long diff0 = (xx[0] & 0xffffffffL) - (yy[0] & 0xffffffffL);
        zz[0] = (int) diff0;
        final long diff1 = (xx[1] & 0xffffffffL) - (yy[1] & 0xffffffffL) + (diff0 >> 32);
        zz[1] = (int) diff1;
        final long diff2 = (xx[2] & 0xffffffffL) - (yy[2] & 0xffffffffL) + (diff1 >> 32);
        zz[2] = (int) diff2;
        final long diff3 = (xx[3] & 0xffffffffL) - (yy[3] & 0xffffffffL) + (diff2 >> 32);
        zz[3] = (int) diff3;
        final long diff4 = (xx[4] & 0xffffffffL) - (yy[4] & 0xffffffffL) + (diff3 >> 32);
        zz[4] = (int) diff4;
        final long diff5 = (xx[5] & 0xffffffffL) - (yy[5] & 0xffffffffL) + (diff4 >> 32);
        zz[5] = (int) diff5;
        final long diff6 = (xx[6] & 0xffffffffL) - (yy[6] & 0xffffffffL) + (diff5 >> 32);
        zz[6] = (int) diff6;
        return (int) (diff6 >> 32);
    }

    /**
     * Checks a host name: 1 to 253 chars, split into labels on '.'. Each label must be non-empty,
     * must not start or end with '-', and may hold only ASCII letters, digits and '-'. The range
     * tests compare with the char just past each range: '{' follows 'z', '[' follows 'Z' and ':'
     * follows '9'. Labels of any length pass.
     */
    public static boolean isValidHostname(final String host) {
        if (host.length() != 0 && host.length() <= 253) {
            final List labels = StringSplitter.split(host, new char[]{'.'});
            if (!labels.isEmpty()) {
                for (final String label : (List<String>) labels) {
                    if (label.length() > 0) {
                        if (label.length() != 0) {
                            if (label.charAt(0) != '-' && StringSplitter.last(label) != '-') {
                                for (int i = 0; i < label.length(); i++) {
                                    final char ch = label.charAt(i);
                                    if (('a' > ch || ch >= '{') && ('A' > ch || ch >= '[')
                                            && ('0' > ch || ch >= ':') && ch != '-') {
                                        return false;
                                    }
                                }
                                continue;
                            }
                            return false;
                        }
                        XChaCha20KeyParser.throwNoSuchElementWithMessage("Char sequence is empty.");
                    }
                    // An empty label makes the whole name invalid.
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static boolean isValidIpv6Address(final String address) {
        address.getClass();
        if (!isValidIpv4Address(address)) {
            int length = address.length();
            if (2 <= length && length < 46 && StringSplitter.contains(address, ':')) {
                final int doubleColon = StringSplitter.indexOf(address, "::", 0, false, 6);
                List groups;
                if (doubleColon >= 0) {
                    // A second '::' after the first one makes the literal invalid.
                    if (StringSplitter.indexOf(address, "::", doubleColon + 1, false, 4) >= 0) {
                        return false;
                    }
                    final String head = address.substring(0, doubleColon);
                    final List empty = EmptyList.INSTANCE;
                    // An empty side of '::' contributes no groups rather than one empty group, so
                    // both ::1 and 1:: pass.
                    final List headGroups = head.length() == 0 ? empty : StringSplitter.split(head, new char[]{':'});
                    final String tail = address.substring(doubleColon + 2);
                    groups = CollectionUtils.plus(headGroups,
                            tail.length() != 0 ? StringSplitter.split(tail, new char[]{':'}) : empty);
                } else {
                    groups = StringSplitter.split(address, new char[]{':'});
                }
                // a trailing dotted group is an embedded IPv4 address worth two groups
                final boolean endsWithIpv4 = !groups.isEmpty()
                        && StringSplitter.contains((CharSequence) CollectionUtils.last(groups), '.')
                        && (doubleColon < 0 || !kotlin.text.StringsKt.endsWith(address, "::", false));
                final Iterator iterator = groups.iterator();
                int index = 0;
                int count = 0;
                while (iterator.hasNext()) {
                    final Object item = iterator.next();
                    final int nextIndex = index + 1;
                    if (index < 0) {
                        Curve25519Field.throwIndexOverflow();
                        throw null;
                    }
                    final String group = (String) item;
                    // Only the last group may be a dotted IPv4 address. It is checked by
                    // isValidIpv4Address and counts as two groups.
                    if (!endsWithIpv4 || index != groups.size() - 1) {
                        final int groupLength = group.length();
                        if (1 > groupLength || groupLength >= 5) {
                            return false;
                        }
                        for (int i = 0; i < group.length(); i++) {
                            final char ch = group.charAt(i);
                            if (('0' > ch || ch >= ':') && ('a' > ch || ch >= 'g')
                                    && ('A' > ch || ch >= 'G')) {
                                return false;
                            }
                        }
                        count++;
                    } else {
                        if (!isValidIpv4Address(group)) {
                            return false;
                        }
                        count += 2;
                    }
                    index = nextIndex;
                }
                // '::' stands for at least one zero group, so with it the explicit groups must
                // number fewer than 8, and without it exactly 8.
                if (doubleColon >= 0 ? count < 8 : count == 8) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public static boolean isValidIpv4Address(final String address) {
        address.getClass();
        final List parts = StringSplitter.split(address, new char[]{'.'});
        if (parts.size() == 4) {
            if (!parts.isEmpty()) {
                for (final String value : (List<String>) parts) {
                    final int length = value.length();
                    if (1 <= length && length < 4) {
                        for (int i = 0; i < value.length(); i++) {
                            final char ch = value.charAt(i);
                            if ('0' > ch || ch >= ':') {
                                return false;
                            }
                        }
                        if (value.length() != 1 && value.charAt(0) == '0' || Integer.parseInt(value) > 255) {
                            return false;
                        }
                        continue;
                    }
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Joins the non-null, non-blank strings with the pair pattern from resources, folding from the
     * left: a, b and c become pattern(pattern(a, b), c). One text comes back unchanged, and no
     * text gives an empty string. Example: Paris, null, a blank and France yield pattern(Paris,
     * France).
     */
    public static final String joinLocalized(final StringResources resources, final List elements) {
        final ArrayList nonBlank = new ArrayList<>();
        final Iterator iterator = elements.iterator();
        while (iterator.hasNext()) {
            final Object item = iterator.next();
            final String text = (String) item;
            if (text != null && !StringSplitter.isBlank(text)) {
                nonBlank.add(item);
            }
        }
        final ArrayList texts = new ArrayList<>(CollectionTransforms.collectionSizeOrDefault(nonBlank, 10));
        final Iterator nonBlankIterator = nonBlank.iterator();
        while (nonBlankIterator.hasNext()) {
            final String text = (String) nonBlankIterator.next();
            texts.add(text != null ? text : "");
        }
        final Iterator textIterator = texts.iterator();
        Object joined;
        if (!textIterator.hasNext()) {
            joined = null;
        } else {
            joined = textIterator.next();
            while (textIterator.hasNext()) {
                final String next = (String) textIterator.next();
                joined = formatString(resources, 2131886330, (String) joined, next);
            }
        }
        final String result = (String) joined;
        if (result == null) {
            return "";
        }
        return result;
    }

    public AppUtils(StringChecks checks) {
    }

    /**
     * Returns 1 for an odd number and 0 for an even one, taken from the lowest bit of limb 0.
     */
    public static int isOdd(int[] xx) {
        return xx[0] & 1;
    }

    /**
     * True only for the value 1: limb 0 equal to 1 and the six higher limbs zero.
     */
    public static boolean isOne(int[] xx) {
        if (xx[0] == 1) {
            for (int i = 1; i < 7; i++) {
                if (xx[i] != 0) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * True only when all seven limbs are zero.
     */
    public static boolean isZero(int[] xx) {
        int i = 0;
        while (i < 7) {
            if (xx[i] != 0) {
                return false;
            }
            ++i;
        }
        return true;
    }

    /**
     * Copies exactly seven limbs, so both arrays need at least seven ints.
     */
    public static void copyLimbs(final int[] src, final int[] dst) {
        dst[0] = src[0];
        dst[1] = src[1];
        dst[2] = src[2];
        dst[3] = src[3];
        dst[4] = src[4];
        dst[5] = src[5];
        dst[6] = src[6];
    }

    /**
     * Copies seven limbs into dst starting at dstOff, so dst needs at least dstOff + 7 ints. An
     * offset of 7, for example, fills the upper half of a fourteen-limb array.
     */
    public static void copyLimbsAt(int dstOff, int[] src, final int[] dst) {
        dst[dstOff] = src[0];
        dst[dstOff + 1] = src[1];
        dst[dstOff + 2] = src[2];
        dst[dstOff + 3] = src[3];
        dst[dstOff + 4] = src[4];
        dst[dstOff + 5] = src[5];
        dst[dstOff + 6] = src[6];
    }

    public static final long getKey(KeyEvent event) {
        return Interop.keyOf(event.getKeyCode());
    }

    /**
     * Maps KeyEvent.ACTION_DOWN (0) to 2 and ACTION_UP (1) to 1. Any other action, such as
     * ACTION_MULTIPLE, gives 0.
     */
    public static final int getKeyEventType(KeyEvent event) {
        int action = event.getAction();
        if (action != 0) {
            if (action != 1) {
                return 0;
            }
            return 1;
        }
        return 2;
    }

    /**
     * Wraps provider in a ProviderAdapter and pairs it with callback in a CallbackLambda. The
     * TypeIntrinsics check confirms that callback is a one-argument function before it is used as
     * one.
     */
    public static final CallbackLambda composeCallback(ValueProvider provider, Function1 callback) {
        ProviderAdapter adapter = new ProviderAdapter(provider, (byte) 0);
        kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(callback, 1);
        return new CallbackLambda(adapter, callback, (byte) 7);
    }

    /**
     * Maps each known ErrorReason to a message resource. Singleton reasons are matched with
     * equals, while Reason285 and Reason286 are matched by type because they carry a cause. Any
     * other reason reaches noWhenBranchMatched.
     */
    public static final String getErrorText(final ErrorReason reason, final StringResources resources) {
        reason.getClass();
        resources.getClass();
        int messageRes;
        if (reason.equals(Reason292.INSTANCE)) {
            messageRes = 2131886292;
        } else if (reason.equals(Reason293.INSTANCE)) {
            messageRes = 2131886293;
        } else if (reason.equals(Reason283.INSTANCE)) {
            messageRes = 2131886283;
        } else if (reason.equals(Reason291.INSTANCE)) {
            messageRes = 2131886291;
        } else if (reason.equals(Reason294.INSTANCE)) {
            messageRes = 2131886294;
        } else if (reason.equals(Reason287.INSTANCE)) {
            messageRes = 2131886287;
        } else if (reason.equals(Reason288.INSTANCE)) {
            messageRes = 2131886288;
        } else if (reason instanceof Reason285) {
            messageRes = 2131886285;
        } else if (reason.equals(Reason284.INSTANCE)) {
            messageRes = 2131886284;
        } else if (reason instanceof Reason286) {
            messageRes = 2131886286;
        } else if (reason.equals(Reason289.INSTANCE)) {
            messageRes = 2131886289;
        } else {
            if (!reason.equals(Reason290.INSTANCE)) {
                ErrorLog.noWhenBranchMatched();
                return null;
            }
            messageRes = 2131886290;
        }
        final String message = resources.get(messageRes);
        final FailureKind cause;
        // Only the two cause-carrying reasons append a cause text; every other reason returns the
        // plain message.
        if (reason instanceof Reason285) {
            cause = ((Reason285) reason).cause;
        } else {
            if (!(reason instanceof Reason286)) {
                return message;
            }
            cause = ((Reason286) reason).cause;
        }
        // Cause ordinals 9 and 10 use their own texts. Other causes go through getFailedText with
        // a RefreshingState whose target is EmptySelection, so its server-specific wording never
        // applies here. The message and the cause text are then combined by a two-argument
        // pattern.
        final int ordinal = cause.ordinal();
        return formatString(resources, 2131886295, message,
                ordinal != 9
                        ? ordinal != 10
                                ? getFailedText(new RefreshingState(EmptySelection.INSTANCE, cause, false), resources)
                                : resources.get(2131886227)
                        : resources.get(2131886226));
    }

    /**
     * Builds the title for a target. The empty selection uses a fixed label, a country uses its
     * name, a city its state field, and a server the country name looked up from its country code
     * with a fallback resource. The label is then placed into a title pattern.
     */
    public static final String getTitleText(final LastExit target, final StringResources resources) {
        resources.getClass();
        final String label;
        if (target.equals(EmptySelection.INSTANCE)) {
            label = resources.get(2131886241);
        } else if (target instanceof CountryLocationTarget) {
            label = ((CountryLocationTarget) target).name;
        } else if (target instanceof CityLocationTarget) {
            label = ((CityLocationTarget) target).state;
        } else {
            if (!(target instanceof ServerLocationTarget)) {
                ErrorLog.noWhenBranchMatched();
                return null;
            }
            label = FieldElement.countryName(((ServerLocationTarget) target).countryCode, resources.get(2131886675));
        }
        return formatString(resources, 2131886320, label);
    }

    /**
     * Builds the subtitle for a target. Cities and servers join two fields through joinLocalized,
     * so a missing or blank field is dropped instead of leaving an empty part.
     */
    public static final String getSubtitle(final LastExit target, final StringResources resources) {
        target.getClass();
        resources.getClass();
        if (target.equals(EmptySelection.INSTANCE)) {
            return resources.get(2131886241);
        }
        if (target instanceof CountryLocationTarget) {
            return ((CountryLocationTarget) target).name;
        }
        if (target instanceof CityLocationTarget) {
            final CityLocationTarget city = (CityLocationTarget) target;
            final String[] elements = new String[]{city.name, city.state};
            return joinLocalized(resources, Curve25519Field.listOf(elements));
        }
        if (target instanceof ServerLocationTarget) {
            final ServerLocationTarget server = (ServerLocationTarget) target;
            final String[] elements = new String[]{server.name, server.region};
            return joinLocalized(resources, Curve25519Field.listOf(elements));
        }
        ErrorLog.noWhenBranchMatched();
        return null;
    }

    /**
     * Returns a country name for a server endpoint. When the resolved text is empty, the
     * endpoint's country code is used instead, or an empty code when the endpoint or its code is
     * null. FieldElement.countryName receives that code together with a fallback resource.
     */
    public static final String getNameOrDefault(final StringResources resources, final ServerLocationTarget endpoint) {
        final String empty = "";
        String name = Interop.resolveText("");
        if (name.length() == 0) {
            final String code;
            if (endpoint != null) {
                code = endpoint.countryCode;
            } else {
                code = null;
            }
            name = code != null ? code : empty;
        }
        return FieldElement.countryName(name, resources.get(2131886675));
    }

    /**
     * Builds three progress steps for a loading state. While finding, the first step is in
     * progress and the other two are pending. Otherwise the first two are done and the third is in
     * progress, and the first step's text describes the chosen target.
     */
    public static final List buildSteps(final LoadingState state, final StringResources resources) {
        state.getClass();
        resources.getClass();
        final boolean finding = state.phase == ConnectionPhase.FINDING;
        final StepStatus done = StepStatus.Done;
        final StepStatus inProgress = StepStatus.InProgress;
        final ProgressStep first;
        if (finding) {
            final String title = resources.get(2131886308);
            final String description = resources.get(2131886309);
            first = new ProgressStep(title, description, inProgress);
        } else {
            final String title = resources.get(2131886310);
            final LastExit target = state.target;
            final boolean isServer = target instanceof ServerLocationTarget;
            final ServerLocationTarget server;
            if (isServer) {
                server = (ServerLocationTarget) target;
            } else {
                server = null;
            }
            final String description;
            // A server target is described by its country name. Other targets use their name
            // (country), state (city) or region, formatted into a pattern. The empty selection, or
            // a null or blank label, falls back to a plain text.
            if (server != null) {
                description = getNameOrDefault(resources, server);
            } else {
                String label;
                if (Equality.areEqual(target, EmptySelection.INSTANCE)) {
                    label = null;
                } else if (target instanceof CountryLocationTarget) {
                    label = ((CountryLocationTarget) target).name;
                } else if (target instanceof CityLocationTarget) {
                    label = ((CityLocationTarget) target).state;
                } else {
                    if (!isServer) {
                        ErrorLog.noWhenBranchMatched();
                        return null;
                    }
                    label = ((ServerLocationTarget) target).region;
                }
                if (label == null || StringSplitter.isBlank(label)) {
                    label = null;
                }
                description = label != null ? formatString(resources, 2131886312, label) : resources.get(2131886311);
            }
            // joinLocalized with a null second element returns the description itself, or an empty
            // string when the description is blank.
            final String subtitle = joinLocalized(resources, Curve25519Field.listOf(new String[]{description, null}));
            first = new ProgressStep(title, subtitle, done);
        }
        final String secondTitle = resources.get(2131886313);
        final String secondDescription = resources.get(2131886314);
        final StepStatus pending = StepStatus.Pending;
        final StepStatus secondStatus = finding ? pending : done;
        final ProgressStep second = new ProgressStep(secondTitle, secondDescription, secondStatus);
        final String thirdTitle = resources.get(2131886315);
        final String thirdDescription = resources.get(2131886316);
        final StepStatus thirdStatus = finding ? pending : inProgress;
        return Curve25519Field.listOf(new ProgressStep[]{first, second, new ProgressStep(thirdTitle, thirdDescription, thirdStatus)});
    }

    /**
     * Maps a failure ordinal from 0 to 13 to a message, and any other ordinal reaches
     * noWhenBranchMatched. Only ordinals 9 and 10 vary with the target. For 9, a server target's
     * country name is formatted into the text; for 10, one of two texts is picked.
     */
    public static final String getFailedText(final RefreshingState state, final StringResources resources) {
        state.getClass();
        resources.getClass();
        final LastExit target = state.target;
        final ServerLocationTarget server;
        if (target instanceof ServerLocationTarget) {
            server = (ServerLocationTarget) target;
        } else {
            server = null;
        }
        switch (state.error.ordinal()) {
            case 0:
                return resources.get(2131886267);
            case 1:
                return resources.get(2131886265);
            case 2:
                return resources.get(2131886266);
            case 3:
                return resources.get(2131886268);
            case 4:
                return resources.get(2131886269);
            case 5:
                return resources.get(2131886257);
            case 6:
                return resources.get(2131886256);
            case 7:
                return resources.get(2131886258);
            case 8:
                return resources.get(2131886271);
            case 9:
                if (server != null) {
                    return formatString(resources, 2131886262, getNameOrDefault(resources, server));
                }
                return resources.get(2131886261);
            case 10:
                return resources.get(server != null ? 2131886264 : 2131886263);
            case 11:
                return resources.get(2131886270);
            case 12:
                return resources.get(2131886259);
            case 13:
                return resources.get(2131886260);
            default:
                ErrorLog.noWhenBranchMatched();
                return null;
        }
    }

    /**
     * Returns a status message resource, or null when none applies. For a loading state,
     * isConnecting wins over the stage, and only the RECONNECTING and OFFLINE stages have texts. A
     * connected state has a text only while disconnecting.
     */
    public static final Integer getStatusMessageRes(final RequestState state) {
        state.getClass();
        if (state instanceof LoadingState) {
            final LoadingState loading = (LoadingState) state;
            if (loading.isConnecting) {
                return 2131886251;
            }
            final ConnectingStage stage = loading.stage;
            if (stage == ConnectingStage.RECONNECTING) {
                return 2131886304;
            }
            if (stage == ConnectingStage.OFFLINE) {
                return 2131886298;
            }
        }
        if (state instanceof ConnectionStatus && ((ConnectionStatus) state).disconnecting) {
            return 2131886255;
        }
        return null;
    }

    /**
     * Maps a request state to the main button action. Idle connects, loading cancels except when
     * offline, where it waits, connected disconnects, and refreshing retries.
     */
    public static final ButtonAction toConnectionAction(final RequestState state) {
        state.getClass();
        if (state.equals(IdleState.INSTANCE)) {
            return ButtonAction.CONNECT;
        }
        if (state instanceof LoadingState) {
            if (((LoadingState) state).stage == ConnectingStage.OFFLINE) {
                return ButtonAction.WAIT;
            }
            return ButtonAction.CANCEL;
        }
        if (state instanceof ConnectionStatus) {
            return ButtonAction.DISCONNECT;
        }
        if (state instanceof RefreshingState) {
            return ButtonAction.RETRY;
        }
        ErrorLog.noWhenBranchMatched();
        return null;
    }

    /**
     * Builds card content for a target: title, subtitle and icon key. A city uses its postal code
     * as icon. A server's subtitle shows the protocol label when the key matches a known protocol,
     * and the raw key otherwise. The final CardInfo argument is 16 for the empty selection and 24
     * for the other targets.
     */
    public static final CardInfo getCardInfo(final LastExit target, final StringResources resources) {
        target.getClass();
        resources.getClass();
        if (target.equals(EmptySelection.INSTANCE)) {
            final String title = resources.get(2131886241);
            final String subtitle = resources.get(2131886242);
            return new CardInfo(title, subtitle, null, null, 16);
        }
        if (target instanceof CountryLocationTarget) {
            final CountryLocationTarget country = (CountryLocationTarget) target;
            final String name = country.name;
            final String subtitle = resources.get(2131886272);
            final String icon = country.icon;
            return new CardInfo(name, subtitle, icon, null, 24);
        }
        if (target instanceof CityLocationTarget) {
            final String[] elements = new String[2];
            final CityLocationTarget city = (CityLocationTarget) target;
            final String name = city.name;
            elements[0] = city.state;
            elements[1] = resources.get(2131886272);
            final String subtitle = joinLocalized(resources, Curve25519Field.listOf(elements));
            final String icon = city.postalCode;
            return new CardInfo(name, subtitle, icon, null, 24);
        }
        if (target instanceof ServerLocationTarget) {
            final String[] elements = new String[2];
            final ServerLocationTarget server = (ServerLocationTarget) target;
            final String protocolKey = server.protocol;
            elements[0] = server.name;
            elements[1] = server.region;
            final String title = joinLocalized(resources, Curve25519Field.listOf(elements));
            final String countryName = FieldElement.countryName(server.countryCode, resources.get(2131886675));
            ConnectionProtocol.Companion.getClass();
            final ConnectionProtocol protocol = ConnectionProtocol.Companion.fromKey(protocolKey);
            final String subtitle = joinLocalized(resources, Curve25519Field.listOf(new String[]{
                    countryName, protocol != null ? resources.get(FieldElement.labelRes(protocol)) : protocolKey}));
            final String icon = server.icon;
            return new CardInfo(title, subtitle, icon, null, 24);
        }
        ErrorLog.noWhenBranchMatched();
        return null;
    }

    /**
     * Maps a request state to a protection status: idle is NotProtected, loading is Connecting,
     * connected is Protected and refreshing is Failed.
     */
    public static final ProtectionStatus toProtectionStatus(final RequestState state) {
        state.getClass();
        if (state.equals(IdleState.INSTANCE)) {
            return ProtectionStatus.NotProtected;
        }
        if (state instanceof LoadingState) {
            return ProtectionStatus.Connecting;
        }
        if (state instanceof ConnectionStatus) {
            return ProtectionStatus.Protected;
        }
        if (state instanceof RefreshingState) {
            return ProtectionStatus.Failed;
        }
        ErrorLog.noWhenBranchMatched();
        return null;
    }

    /**
     * Builds the protected card from the connected server, filling gaps from the IP lookup. A
     * missing server name falls back to the IP's country, a missing region to its city, and a
     * missing country code to the IP's code. An empty title is replaced by a fallback text. The
     * load is shown only when positive; 0 or less passes null.
     */
    public static final CardInfo toProtectedInfo(final ConnectionStatus status, final StringResources resources) {
        status.getClass();
        resources.getClass();
        final ServerInfo server = status.server;
        final IpLookupResult lookup = status.ip;
        final IpInformation info;
        if (lookup != null) {
            info = lookup.info;
        } else {
            info = null;
        }
        String name = server.name;
        if (name == null) {
            if (info != null) {
                name = info.country;
            } else {
                name = null;
            }
        }
        String region = server.region;
        if (region == null) {
            if (info != null) {
                region = info.city;
            } else {
                region = null;
            }
        }
        final String title = joinLocalized(resources, Curve25519Field.listOf(new String[]{name, region}));
        final String subtitle = joinLocalized(resources, Curve25519Field.listOf(new String[]{
                FieldElement.countryName(server.countryCode, resources.get(2131886675)),
                resources.get(FieldElement.labelRes(server.protocol))}));
        final String displayTitle = title.length() == 0 ? resources.get(2131886307) : title;
        String icon = server.countryCode;
        if (icon == null) {
            if (info != null) {
                icon = info.countryCode;
            } else {
                icon = null;
            }
        }
        final double load = server.load;
        final Double loadValue = load;
        final Double shownLoad = load > 0.0 ? loadValue : null;
        return new CardInfo(displayTitle, subtitle, icon, shownLoad, 8);
    }

    /**
     * Formats a string resource with Locale.ROOT, so numbers and separators don't change with the
     * device locale.
     */
    public static final String formatString(final StringResources resources, final int resId, final Object... args) {
        final String value = resources.get(resId);
        final Locale root = Locale.ROOT;
        final Object[] copy = Arrays.copyOf(args, args.length);
        return String.format(root, value, Arrays.copyOf(copy, copy.length));
    }

    /**
     * Formats a duration in whole minutes as hours and minutes, using plural-aware resources, and
     * places the result in an outer pattern. Negative input counts as zero and seconds are
     * dropped. 3,720,000 ms is 62 minutes, so 1 hour and 2 minutes are joined by a pair pattern. A
     * single part is used alone, and no part, as for anything under 60,000 ms, gives a zero text.
     */
    public static final String formatMinutes(long millis, final StringResources resources) {
        final long totalMinutes = (millis < 0L ? 0L : millis) / 60000L;
        final int hours = (int) (totalMinutes / 60L);
        final int minutes = (int) (totalMinutes % 60L);
        final List parts = kotlin.collections.CollectionsKt.createListBuilder();
        if (hours > 0) {
            // getQuantity picks the plural form that matches the count, and
            // FieldElement.formatNumber formats the count before it is inserted.
            final String format = resources.getQuantity(2131755010, hours);
            parts.add(String.format(Locale.ROOT, format, Arrays.copyOf(new Object[]{FieldElement.formatNumber(hours)}, 1)));
        }
        if (minutes > 0) {
            final String format = resources.getQuantity(2131755011, minutes);
            parts.add(String.format(Locale.ROOT, format, Arrays.copyOf(new Object[]{FieldElement.formatNumber(minutes)}, 1)));
        }
        final List built = kotlin.collections.CollectionsKt.build(parts);
        final int count = built.size();
        return formatString(resources, 2131886321,
                count != 0
                        ? count != 1
                                ? formatString(resources, 2131886333, built.get(0), built.get(1))
                                : (String) CollectionUtils.single(built)
                        : resources.get(2131886322));
    }

    /**
     * Splits a non-negative millisecond count, with negative values clamped to zero, into whole
     * hours, minutes and seconds for a three-argument format. Hours aren't capped at 24, so
     * 90,061,000 ms gives 25, 1 and 1.
     */
    public static final String formatDuration(long l) {
        final long clamped = l < 0L ? 0L : l;
        final Object[] parts = new Object[3];
        final long seconds = clamped / 1000L;
        final Locale locale = Locale.ROOT;
        parts[0] = seconds / 3600L;
        parts[1] = seconds % 3600L / 60L;
        parts[2] = seconds % 60L;
        return String.format(locale, "", Arrays.copyOf(parts, 3));
    }

    /**
     * Renders a float with at most one decimal. Infinities become signed words and NaN returns an
     * empty string. A finite value is scaled by 10, truncated, and rounded up when the dropped
     * fraction is at least 0.5: 1.26 becomes 12.6, then 12, then 13, printed as 1.3.
     */
    public static final String formatFloat(final float n) {
        if (Float.isNaN(n)) {
            return "";
        } else if (Float.isInfinite(n)) {
            if (n < 0.0f) {
                return "-Infinity";
            } else {
                return "Infinity";
            }
        } else {
            final float n2 = n * 10.0f;
            int n3 = (int) n2;
            final int value;
            if ((n2 - (float) n3 < 0.5f)) {
                value = n3;
            } else {
                value = n3 + 1;
            }
            final float n4 = (float) value / 10.0f;
            return String.valueOf(n4);
        }
    }

    /**
     * Formats a packed corner radius whose high 32 bits hold x and low 32 bits hold y, both as
     * float bits. Equal radii print as circular(x), unequal ones as elliptical(x, y), each value
     * through formatFloat.
     */
    public static final String cornerRadiusToString(final long l) {
        final int xBits = (int) (l >> 32);
        final float x = Float.intBitsToFloat(xBits);
        final int yBits = (int) (l & 0xffffffffL);
        if (x == Float.intBitsToFloat(yBits)) {
            return StringJoiner.concat("CornerRadius.circular(", formatFloat(Float.intBitsToFloat(xBits)), ")");
        }
        return NumberUtils.concat("CornerRadius.elliptical(", formatFloat(Float.intBitsToFloat(xBits)), ", ",
                formatFloat(Float.intBitsToFloat(yBits)), ")");
    }

    public static final boolean isEqualLong(final long l, final long l2) {
        return l == l2;
    }

    /**
     * Compares the seven limbs from the top down and stops at the first difference.
     */
    public static final boolean isEqualLimbs(final int[] xx, final int[] yy) {
        int j = 6;
        while (j >= 0) {
            if (xx[j] != yy[j]) {
                return false;
            }
            j += -1;
        }
        return true;
    }

    /**
     * Unsigned comparison of seven-limb numbers, starting at the most significant limb. Adding
     * Integer.MIN_VALUE flips the sign bit, so the signed order of the shifted values equals the
     * unsigned order of the originals. Example: 0xFFFFFFFF becomes 0x7FFFFFFF and 1 becomes
     * 0x80000001, so 0xFFFFFFFF ranks higher. Equal numbers return true.
     */
    public static final boolean isGreaterOrEqualUnsigned(final int[] xx, final int[] yy) {
        int j = 6;
        while (j >= 0) {
            final int i2 = xx[j] + -2147483648;
            final int i3 = yy[j] + -2147483648;
            if (i2 < i3) {
                return false;
            }
            if (i2 > i3) {
                return true;
            }
            j += -1;
        }
        return true;
    }

    /**
     * Returns index unchanged when key is null, when the map is empty, or when key already sits at
     * index. Otherwise it searches for key and returns its position, keeping index when the search
     * gives -1.
     */
    public static final int indexOfOrDefault(
            final int index,
            final KeyIndexMap map,
            final Object key
    ) {
        if (key != null && map.size() != 0 && (index >= map.size() || !key.equals(map.keyAt(index)))) {
            final int found = map.indexOf(key);
            if (found != -1) {
                return found;
            }
        }
        return index;
    }

    /**
     * Remembers an AppResources wrapper for the current Resources. A new wrapper is made only when
     * the Resources instance changes or the slot is empty; otherwise the remembered wrapper is
     * returned.
     */
    public static final AppResources rememberResources(final UiComposer composer) {
        final Resources resources = (Resources) composer.consume(AndroidLocals.resources);
        final boolean changed = composer.changedInstance(resources);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == ComposerEmpty.EMPTY) {
            rememberedValue = new AppResources(resources);
            composer.updateRememberedValue(rememberedValue);
        }
        return (AppResources) rememberedValue;
    }

    /**
     * Zero elevation returns the modifier unchanged, so no graphics layer is added. Any other
     * value adds a graphics layer carrying that shadow elevation.
     */
    public static final UiModifier withShadowElevation(final UiModifier modifier, final float elevation) {
        if (elevation == 0.0F) {
            return modifier;
        }
        return GraphicsLayers.graphicsLayer(modifier, 0.0F, 0.0F, 0.0F, 0.0F, elevation, 0L, null, false, 0L, 0L, 1048319);
    }

    /**
     * Only orientations 0 and 1 are valid, and each yields an OrientationStrategy with that value.
     * Any other value is rejected as invalid.
     */
    public static final AppUtils createOrientation(
            final StringChecks y,
            final int n3
    ) {
        if (n3 != 0) {
            if (n3 == 1) {
                return new OrientationStrategy(y, 1);
            }
            ErrorLog.illegalArgument("invalid orientation");
            return null;
        }
        return new OrientationStrategy(y, 0);
    }

    /**
     * The masks split the value into the bits at multiples of three, plus bit 31, and the two bits
     * above each of them. Within each group of three, the lowest bit passes through unchanged. The
     * middle bit becomes the OR of the middle and top bits, and the top bit becomes their AND.
     */
    public static final int spreadBits(final int value) {
        final int lowBits = 0x12492492 & value;
        final int highBits = 0x24924924 & value;
        return value & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits;
    }

    /**
     * Converts a value in the given unit to milliseconds, saturating at 2^62 - 1. Only millisecond
     * through day units have multipliers; finer units are rejected. The bit lengths of value and
     * multiplier bound the product. A sum below 63 keeps it under 2^62; exactly 63 still fits a
     * long but is compared with the cap; more saturates. Example: 3 hours sums 2 + 22 = 24 bits
     * and gives 10,800,000.
     */
    public static final long toMillisSaturated(final long value, final kotlin.time.DurationUnit unit) {
        final int ordinal = unit.ordinal();
        final long multiplier;
        if (ordinal == 2) {
            multiplier = 1L;
        } else if (ordinal == 3) {
            multiplier = 1000L;
        } else if (ordinal == 4) {
            multiplier = 60000L;
        } else if (ordinal == 5) {
            multiplier = 3600000L;
        } else if (ordinal == 6) {
            multiplier = 86400000L;
        } else {
            Failures.illegalArgument("Wrong unit for millisMultiplier: ", unit);
            return 0L;
        }
        // A value of zero and a value of one skip the multiplication. One returns the multiplier
        // itself when it is not above the cap.
        if (value == 0L) {
            return 0L;
        }
        if (value == 1L) {
            if (multiplier <= 4611686018427387903L) {
                return multiplier;
            }
        } else if (multiplier == 1L) {
            if (value <= 4611686018427387903L) {
                return value;
            }
        } else {
            final int bits = 128 - Long.numberOfLeadingZeros(value) - Long.numberOfLeadingZeros(multiplier);
            if (bits < 63) {
                return value * multiplier;
            }
            if (bits <= 63) {
                final long product = value * multiplier;
                if (product <= 4611686018427387903L) {
                    return product;
                }
            }
        }
        return 4611686018427387903L;
    }

    /**
     * Picks a style through the enum switch map. A null kind maps to -1 and, like any unlisted
     * case, returns firstStyle.
     */
    public static final StyleValue styleFor(final StyleKind kind) {
        switch (kind == null ? -1 : w65.$SwitchMap$unnamed$s65[kind.ordinal()]) {
            case 1: {
                final StyleValue value = StyleValues.fourthStyle;
                value.getClass();
                return value;
            }
            case 2: {
                final StyleValue value = StyleValues.firstStyle;
                value.getClass();
                return value;
            }
            case 3: {
                final StyleValue value = StyleValues.secondStyle;
                value.getClass();
                return value;
            }
            case 4: {
                final StyleValue value = StyleValues.thirdStyle;
                value.getClass();
                return value;
            }
            case 5: {
                final StyleValue value = StyleValues.fifthStyle;
                value.getClass();
                return value;
            }
            case 6: {
                final StyleValue value = StyleValues.sixthStyle;
                value.getClass();
                return value;
            }
            default: {
                final StyleValue value = StyleValues.firstStyle;
                value.getClass();
                return value;
            }
        }
    }

    /**
     * Rebuilds the Path inside target from vector path commands and returns target. The path is
     * rewound first, keeping even-odd fill when it was set and using winding otherwise. The loop
     * tracks the current point, the start of the current subpath for close, and the last control
     * point, which smooth curve and quad commands reflect.
     */
    public static final PathWrapper toPath(final List commands, final PathWrapper target) {
        final Path path = target.path;
        final Path.FillType fillType = path.getFillType();
        final Path.FillType evenOdd = Path.FillType.EVEN_ODD;
        final boolean isEvenOdd = fillType == evenOdd;
        path.rewind();
        path.setFillType(isEvenOdd ? evenOdd : Path.FillType.WINDING);
        // previous starts as the first command, or as CloseNode when the list is empty. After each
        // round it holds the command that was just handled.
        PathCommand previous;
        if (commands.isEmpty()) {
            previous = CloseNode.INSTANCE;
        } else {
            previous = (PathCommand) commands.get(0);
        }
        final int size = commands.size();
        float controlX = 0.0F;
        float controlY = 0.0F;
        float currentX = 0.0F;
        float currentY = 0.0F;
        float segmentStartX = 0.0F;
        float segmentStartY = 0.0F;
        for (int index = 0; index < size; index++) {
            final PathCommand command = (PathCommand) commands.get(index);
            // Close returns to the subpath start, so both the current point and the control point
            // are reset there.
            if (command instanceof CloseNode) {
                path.close();
                controlX = segmentStartX;
                currentX = controlX;
                controlY = segmentStartY;
                currentY = controlY;
            } else if (command instanceof RelativeMoveNode) {
                final RelativeMoveNode node = (RelativeMoveNode) command;
                currentX += node.dx;
                currentY += node.dy;
                path.rMoveTo(node.dx, node.dy);
                segmentStartX = currentX;
                segmentStartY = currentY;
            } else if (command instanceof MoveNode) {
                final MoveNode node = (MoveNode) command;
                currentX = node.x;
                currentY = node.y;
                path.moveTo(currentX, currentY);
                segmentStartY = currentY;
                segmentStartX = currentX;
            } else if (command instanceof RelativeLineNode) {
                final RelativeLineNode node = (RelativeLineNode) command;
                path.rLineTo(node.dx, node.dy);
                currentX += node.dx;
                currentY += node.dy;
            } else if (command instanceof LineNode) {
                final LineNode node = (LineNode) command;
                currentY = node.y;
                currentX = node.x;
                path.lineTo(currentX, currentY);
            } else if (command instanceof RelativeHorizontalNode) {
                final float dx = ((RelativeHorizontalNode) command).dx;
                path.rLineTo(dx, 0.0F);
                currentX += dx;
            } else if (command instanceof HorizontalNode) {
                currentX = ((HorizontalNode) command).x;
                path.lineTo(currentX, currentY);
            } else if (command instanceof RelativeVerticalNode) {
                final float dy = ((RelativeVerticalNode) command).dy;
                path.rLineTo(0.0F, dy);
                currentY += dy;
            } else if (command instanceof VerticalNode) {
                currentY = ((VerticalNode) command).y;
                path.lineTo(currentX, currentY);
            } else if (command instanceof RelativeCurveNode) {
                final RelativeCurveNode node = (RelativeCurveNode) command;
                path.rCubicTo(node.dx1, node.dy1, node.dx2, node.dy2, node.dx3, node.dy3);
                controlX = node.dx2 + currentX;
                controlY = node.dy2 + currentY;
                currentX += node.dx3;
                currentY += node.dy3;
            } else if (command instanceof CurveNode) {
                final CurveNode node = (CurveNode) command;
                path.cubicTo(node.x1, node.y1, node.x2, node.y2, node.x3, node.y3);
                controlX = node.x2;
                controlY = node.y2;
                currentX = node.x3;
                currentY = node.y3;
            } else if (command instanceof RelativeCurveTo) {
                float reflectX;
                float reflectY;
                if (previous.isCurve) {
                    reflectY = currentY - controlY;
                    reflectX = currentX - controlX;
                } else {
                    reflectX = 0.0F;
                    reflectY = 0.0F;
                }
                final RelativeCurveTo node = (RelativeCurveTo) command;
                path.rCubicTo(reflectX, reflectY, node.dx1, node.dy1, node.dx2, node.dy2);
                controlX = node.dx1 + currentX;
                controlY = node.dy1 + currentY;
                currentX += node.dx2;
                currentY += node.dy2;
            } else if (command instanceof ReflectiveCurveSegment) {
                // Smooth absolute curve: the mirrored control point 2 * current - control is
                // computed into currentX and currentY. Those serve as the first control point for
                // cubicTo and are then set to the new end point.
                if (previous.isCurve) {
                    currentX = currentX * 2.0F - controlX;
                    currentY = 2.0F * currentY - controlY;
                }
                final ReflectiveCurveSegment node = (ReflectiveCurveSegment) command;
                path.cubicTo(currentX, currentY, node.x1, node.y1, node.x2, node.y2);
                controlX = node.x1;
                controlY = node.y1;
                currentX = node.x2;
                currentY = node.y2;
            } else if (command instanceof RelativeQuadNode) {
                final RelativeQuadNode node = (RelativeQuadNode) command;
                final float dy2 = node.dy2;
                final float dx2 = node.dx2;
                final float dy1 = node.dy1;
                final float dx1 = node.dx1;
                path.rQuadTo(dx1, dy1, dx2, dy2);
                controlX = dx1 + currentX;
                controlY = dy1 + currentY;
                currentX += dx2;
                currentY += dy2;
            } else if (command instanceof QuadNode) {
                final QuadNode node = (QuadNode) command;
                currentY = node.y2;
                currentX = node.x2;
                controlY = node.y1;
                controlX = node.x1;
                path.quadTo(controlX, controlY, currentX, currentY);
            } else if (command instanceof RelativeReflectiveQuadNode) {
                float reflectX;
                float reflectY;
                if (previous.isQuad) {
                    reflectX = currentX - controlX;
                    reflectY = currentY - controlY;
                } else {
                    reflectX = 0.0F;
                    reflectY = 0.0F;
                }
                final RelativeReflectiveQuadNode node = (RelativeReflectiveQuadNode) command;
                final float dy = node.dy;
                final float dx = node.dx;
                path.rQuadTo(reflectX, reflectY, dx, dy);
                controlX = reflectX + currentX;
                controlY = reflectY + currentY;
                currentX += dx;
                currentY += dy;
            } else if (command instanceof ReflectiveQuadNode) {
                if (previous.isQuad) {
                    currentX = currentX * 2.0F - controlX;
                    currentY = 2.0F * currentY - controlY;
                }
                final ReflectiveQuadNode node = (ReflectiveQuadNode) command;
                final float y = node.y;
                final float x = node.x;
                path.quadTo(currentX, currentY, x, y);
                controlY = currentY;
                currentY = y;
                controlX = currentX;
                currentX = x;
            } else if (command instanceof RelativeArcNode) {
                final RelativeArcNode node = (RelativeArcNode) command;
                controlX = node.arcStartDx + currentX;
                controlY = node.arcStartDy + currentY;
                drawArc(target, currentX, currentY, controlX, controlY, node.horizontalRadius, node.verticalRadius,
                        node.theta, node.isMoreThanHalf, node.isPositiveArc);
                currentX = controlX;
                currentY = controlY;
            } else {
                // An unknown command type reaches noWhenBranchMatched and returns null, leaving
                // the path partly built.
                if (!(command instanceof ArcNode)) {
                    ErrorLog.noWhenBranchMatched();
                    return null;
                }
                final ArcNode node = (ArcNode) command;
                controlY = node.arcStartY;
                controlX = node.arcStartX;
                drawArc(target, currentX, currentY, controlX, controlY, node.horizontalRadius, node.verticalRadius,
                        node.theta, node.isMoreThanHalf, node.isPositiveArc);
                currentY = controlY;
                currentX = controlX;
            }
            previous = command;
        }
        return target;
    }

    /** Appends an elliptical arc as a sequence of cubic Bezier segments. */
    public static final void drawArc(final PathWrapper target, double x0, double y0, final double x1, final double y1,
            final double a, final double b, final double theta, final boolean isMoreThanHalf,
            final boolean isPositiveArc) {
        // theta is the ellipse rotation in degrees, converted here to radians for the rotations
        // below.
        final double thetaRad = theta / 180.0 * 3.141592653589793;
        final double cosTheta = Math.cos(thetaRad);
        final double sinTheta = Math.sin(thetaRad);
        // Both end points are rotated by -theta and divided by the radii, which turns the ellipse
        // into a unit circle. The center is found in that space and mapped back afterwards.
        final double x0p = (y0 * sinTheta + x0 * cosTheta) / a;
        final double y0p = (y0 * cosTheta + -x0 * sinTheta) / b;
        final double x1p = (y1 * sinTheta + x1 * cosTheta) / a;
        final double y1p = (y1 * cosTheta + -x1 * sinTheta) / b;
        final double dx = x0p - x1p;
        final double dy = y0p - y1p;
        final double xm = (x0p + x1p) / 2.0;
        final double ym = (y0p + y1p) / 2.0;
        final double dsq = dy * dy + dx * dx;
        // Equal end points, where dsq is 0, draw nothing.
        if (dsq != 0.0) {
            // A unit circle can pass through both points only when dsq is at most 4. A negative
            // disc means the radii are too small, so both are scaled by sqrt(dsq) / 1.99999,
            // slightly more than half the normalized chord, and the arc is drawn again. Dividing
            // by just under 2 makes the retry see dsq slightly below 4, so its disc is positive.
            final double disc = 1.0 / dsq - 0.25;
            if (disc < 0.0) {
                final double adjust = (float) (Math.sqrt(dsq) / 1.99999);
                drawArc(target, x0, y0, x1, y1, a * adjust, b * adjust, theta, isMoreThanHalf, isPositiveArc);
                return;
            }
            // The center lies on the perpendicular bisector of the chord, offset from the midpoint
            // by root times the chord turned 90 degrees. The two flags choose which of the two
            // candidate centers is used.
            final double root = Math.sqrt(disc);
            final double sdx = dx * root;
            final double sdy = root * dy;
            double cx;
            double cy;
            if (isMoreThanHalf == isPositiveArc) {
                cx = xm - sdy;
                cy = ym + sdx;
            } else {
                cx = xm + sdy;
                cy = ym - sdx;
            }
            // eta1 is the start angle on the unit circle and sweep is the angle to the end. When
            // the sign of sweep disagrees with the requested direction, a full turn is added or
            // subtracted: a sweep of -pi/2 for a positive arc becomes 3pi/2.
            double eta1 = Math.atan2(y0p - cy, x0p - cx);
            double sweep = Math.atan2(y1p - cy, x1p - cx) - eta1;
            if (isPositiveArc != sweep >= 0.0) {
                if (sweep > 0.0) {
                    sweep -= 6.283185307179586;
                } else {
                    sweep += 6.283185307179586;
                }
            }
            // The center is scaled by the radii and rotated back by theta into path coordinates.
            final double cxScaled = cx * a;
            final double cyScaled = cy * b;
            final double centerX = cxScaled * cosTheta - cyScaled * sinTheta;
            final double centerY = cyScaled * cosTheta + cxScaled * sinTheta;
            // Each cubic segment covers at most a quarter of pi, so a sweep of pi/2 gives 2
            // segments and a sweep of pi gives 4.
            final int segments = (int) Math.ceil(Math.abs(sweep * 4.0 / 3.141592653589793));
            final double cosTheta1 = Math.cos(thetaRad);
            final double sinTheta1 = Math.sin(thetaRad);
            final double cosEta1 = Math.cos(eta1);
            final double sinEta1 = Math.sin(eta1);
            final double negA = -a;
            final double negACos = negA * cosTheta1;
            final double bSin = b * sinTheta1;
            final double negASin = negA * sinTheta1;
            final double bCos = b * cosTheta1;
            final double step = sweep / segments;
            // ep1 is the derivative of the ellipse point at eta1, the tangent direction used for
            // the first control point.
            double ep1x = negACos * sinEta1 - bSin * cosEta1;
            int segment = 0;
            double ep1y = cosEta1 * bCos + sinEta1 * negASin;
            while (segment < segments) {
                final double eta2 = eta1 + step;
                final double sinEta2 = Math.sin(eta2);
                final double cosEta2 = Math.cos(eta2);
                // e2 is the ellipse point at the segment's end angle and ep2 is its tangent. The
                // control points lie alpha times the tangent away from each end.
                final double e2x = a * cosTheta1 * cosEta2 + centerX - bSin * sinEta2;
                final double e2y = bCos * sinEta2 + (a * sinTheta1 * cosEta2 + centerY);
                final double ep2x = negACos * sinEta2 - bSin * cosEta2;
                final double ep2y = cosEta2 * bCos + sinEta2 * negASin;
                final double delta = eta2 - eta1;
                final double tan = Math.tan(delta / 2.0);
                final double sinDelta = Math.sin(delta);
                // alpha sets the control arm length so that the cubic closely follows the
                // elliptical arc over the segment angle delta.
                final double alpha = (Math.sqrt(tan * 3.0 * tan + 4.0) - 1.0) * sinDelta / 3.0;
                target.path.cubicTo((float) (ep1x * alpha + x0), (float) (ep1y * alpha + y0), (float) (e2x - alpha * ep2x),
                        (float) (e2y - alpha * ep2y), (float) e2x, (float) e2y);
                // The segment end becomes the next start, so consecutive segments join without
                // gaps. The first segment starts at the x0 and y0 passed in.
                x0 = e2x;
                segment++;
                eta1 = eta2;
                ep1y = ep2y;
                ep1x = ep2x;
                y0 = e2y;
            }
        }
    }

    /**
     * Expands a Kotlin type toward its runtime representation. An inline class becomes its
     * underlying type and a type parameter becomes its representative upper bound, each expanded
     * again recursively. Other types are returned unchanged. visited collects the type
     * constructors seen during this expansion; meeting one again returns null, which ends cycles.
     */
    public static final kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker computeExpandedTypeInner(kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker type, final HashSet visited) {
        final kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext context = kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext.INSTANCE;
        final kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker constructor = context.typeConstructor(type);
        if (visited.add(constructor)) {
            final kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker typeParameter = context.getTypeParameterClassifier(constructor);
            if (typeParameter == null) {
                // Only a KotlinType can supply an underlying type. Any other marker is reported as
                // unsupported and yields null.
                if (context.isInlineClass(constructor)) {
                    type.getClass();
                    kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker underlying;
                    if (type instanceof kotlin.reflect.jvm.internal.impl.types.KotlinType) {
                        underlying = kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt.unsubstitutedUnderlyingType((kotlin.reflect.jvm.internal.impl.types.KotlinType) type);
                    } else {
                        final StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                .append(type).append(", ");
                        final Class typeClass = type.getClass();
                        ErrorLog.unsupported(builder.append(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(typeClass)).toString());
                        underlying = null;
                    }
                    if (underlying == null) {
                        return null;
                    }
                    final kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker expanded = computeExpandedTypeInner(underlying, visited);
                    if (expanded == null) {
                        return null;
                    }
                    // A non-null inline type is replaced by its expansion. A nullable one is
                    // replaced by the expansion made nullable only when that expansion is neither
                    // nullable already nor primitive; otherwise the nullable inline type itself is
                    // returned.
                    if (!context.isNullableType(type)) {
                        return expanded;
                    }
                    if (!context.isNullableType(expanded)
                            && (!(expanded instanceof kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker) || !context.isPrimitiveType((kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker) expanded))) {
                        type = context.makeNullable(expanded);
                    }
                }
                return type;
            }
            // For a type parameter, the upper bound is expanded. A null result there, from a cycle
            // or an unsupported type, becomes the overall result.
            final kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker upperBound = context.getRepresentativeUpperBound(typeParameter);
            final kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker expanded = computeExpandedTypeInner(upperBound, visited);
            if (expanded != null) {
                final boolean upperBoundPrimitiveOrInline = context.isInlineClass(context.typeConstructor(upperBound))
                        || upperBound instanceof kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker && context.isPrimitiveType((kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker) upperBound);
                // When a nullable type parameter has a bound that is an inline class or primitive,
                // and its expansion is primitive, the bound itself is returned made nullable
                // rather than a nullable primitive.
                if (expanded instanceof kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker && context.isPrimitiveType((kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker) expanded)
                        && context.isNullableType(type) && upperBoundPrimitiveOrInline) {
                    return context.makeNullable(upperBound);
                }
                // Otherwise, a parameter marked nullable makes a non-null expansion nullable; in
                // all remaining cases the expansion is returned as is.
                if (!context.isNullableType(expanded) && type instanceof kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
                        && context.isMarkedNullable((kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker) type)) {
                    return context.makeNullable(expanded);
                }
                return expanded;
            }
        }
        return null;
    }

    /**
     * Decodes a JSON array of Base64 strings into byte arrays using Base64.DEFAULT flags. A JSON
     * null entry is rejected.
     */
    public static final byte[][] fromJsonArray(final JSONArray jsonArray) throws JSONException {
        final int length = jsonArray.length();
        final byte[][] array = new byte[length][];
        for (int i = 0; i < length; ++i) {
            if (jsonArray.isNull(i)) {
                ErrorLog.illegalArgument("null entries not allowed");
                return null;
            }
            array[i] = Base64.decode(jsonArray.getString(i), 0);
        }
        return array;
    }

    /**
     * Encodes each byte array as Base64 with NO_WRAP, so no line breaks enter the JSON strings. A
     * null array becomes JSON null.
     */
    public static final JSONArray toJsonArray(final byte[][] array) {
        final JSONArray jsonArray = new JSONArray();
        for (final byte[] item : array) {
            if (item == null) {
                jsonArray.put(JSONObject.NULL);
            } else {
                jsonArray.put(Base64.encodeToString(item, 2));
            }
        }
        return jsonArray;
    }

    /**
     * Reads the Kotlin metadata header from a class's declared annotations. The reader is reset,
     * each relevant annotation is routed to a visitor that fills its fields, and the collected
     * kind, version and data become a ClassHeader. Returns null when no header kind or version was
     * found, or when a kind that needs data has none.
     */
    public static final KotlinClassHolder readMetadata(final Class<?> clazz) {
        final MetadataHeaderReader reader = new MetadataHeaderReader();
        reader.metadataVersion = null;
        reader.extraString = null;
        reader.extraInt = 0;
        reader.data = null;
        reader.strings = null;
        reader.incompatibleData = null;
        reader.headerKind = null;
        reader.serializedIrFields = null;
        final Annotation[] declaredAnnotations = clazz.getDeclaredAnnotations();
        declaredAnnotations.getClass();
        for (final Annotation annotation : declaredAnnotations) {
            annotation.getClass();
            final Class annotationClass = kotlin.jvm.JvmClassMappingKt.getJavaClass(kotlin.jvm.JvmClassMappingKt.getAnnotationClass(annotation));
            final ClassId classId = ReflectClassIds.classIdOf(annotationClass);
            final FqName fqName = classId.asSingleFqName();
            ArgumentVisitor visitor;
            // The Metadata annotation and the serialized IR annotation each get their own visitor.
            // Other annotations are matched against the old header kinds only when that lookup is
            // enabled and no kind has been found yet, so the first matching old annotation wins.
            if (fqName.equals(JvmAnnotationNames.METADATA)) {
                visitor = new HeaderArgumentVisitor(reader, (byte) 0);
            } else if (fqName.equals(JvmAnnotationNames.SERIALIZED_IR)) {
                visitor = new SerializedIrVisitor(reader);
            } else if (!MetadataHeaderReader.IGNORE_OLD_METADATA && reader.headerKind == null) {
                final HeaderKind kind = (HeaderKind) MetadataHeaderReader.HEADER_KINDS.get(classId);
                if (kind != null) {
                    reader.headerKind = kind;
                    visitor = new HeaderArgumentVisitor(reader, (byte) 1);
                } else {
                    visitor = null;
                }
            } else {
                visitor = null;
            }
            if (visitor != null) {
                ReflectClassStructure.processAnnotation(visitor, annotation, annotationClass);
            }
        }
        final MetadataVersion current = MetadataVersion.INSTANCE;
        ClassHeader header;
        readHeader:
        {
            if (reader.headerKind != null && reader.metadataVersion != null) {
                final MetadataVersion version = new MetadataVersion(reader.metadataVersion, (reader.extraInt & 8) != 0);
                // For an incompatible version, the data is moved to incompatibleData and data is
                // cleared, so the header records the data without offering it as readable.
                if (!version.isCompatible(current)) {
                    reader.incompatibleData = reader.data;
                    reader.data = null;
                } else {
                    // these kinds are unusable without their data
                    final HeaderKind kind = reader.headerKind;
                    if ((kind == HeaderKind.CLASS || kind == HeaderKind.FILE_FACADE
                            || kind == HeaderKind.MULTIFILE_CLASS_PART) && reader.data == null) {
                        header = null;
                        break readHeader;
                    }
                }
                final String[] irFields = reader.serializedIrFields;
                if (irFields != null) {
                    kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.BitEncoding.decodeBytes(irFields);
                }
                header = new ClassHeader(reader.headerKind, version, reader.data, reader.incompatibleData,
                        reader.strings, reader.extraString, reader.extraInt);
            } else {
                header = null;
            }
        }
        // Without a header the class carries no usable Kotlin metadata, so no holder is made.
        if (header == null) {
            return null;
        }
        return new KotlinClassHolder(clazz, header);
    }

    /** Whether text is an IPv4 address in dotted form (four numbers 0-255) or an IPv6 literal. */
    public static boolean isIpAddress(String text) {
        if (text.indexOf(':') >= 0) {
            // Only hex digits, ':' and '.' may appear, which rejects zone suffixes such as %eth0
            // and bracketed forms before parsing.
            if (!text.matches("[0-9A-Fa-f:.]+")) return false;
            try {
                // A literal with a colon is parsed, never looked up.
                return java.net.InetAddress.getByName(text) instanceof java.net.Inet6Address;
            } catch (java.net.UnknownHostException e) {
                return false;
            }
        }
        String[] parts = text.split("\\.", -1);
        if (parts.length != 4) return false;
        for (String part : parts) {
            if (part.isEmpty() || part.length() > 3 || !part.matches("[0-9]+") || Integer.parseInt(part) > 255) return false;
        }
        return true;
    }

    /** Whether text is a host name: dot-separated labels of letters, digits and inner hyphens, up to 253 characters. */
    public static boolean isHostname(String text) {
        // The 253-char limit applies to the whole name; each label must then match the pattern.
        if (text.isEmpty() || text.length() > 253) return false;
        // split with -1 keeps empty labels, so a leading, trailing or doubled dot produces an
        // empty label that the pattern rejects. The pattern allows 1 to 63 chars that start and
        // end with a letter or digit and have hyphens only inside.
        for (String label : text.split("\\.", -1)) {
            if (!label.matches("[A-Za-z0-9](?:[A-Za-z0-9-]{0,61}[A-Za-z0-9])?")) return false;
        }
        return true;
    }
}
