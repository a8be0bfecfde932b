/*
 * Draws a map card with up to three location pins and the lines between them, using Jetpack
 * Compose composer calls. MapPinsContent resolves defaults for its optional pins, style, insets
 * and content. It then builds remembered pin lists from the protection state and emits one layout
 * node. That node holds three stacked spacer layers: land and lines, an optional pulse, and the
 * pins. After those layers the caller's content is composed. A single mutable pinCenters state is
 * shared by the semantics action, the layout policy, the line drawer and the pin drawer.
 * drawPinGradient and computePinOffset are plain helpers for a glowing pin disc and a label
 * position packed into a long.
 */
package unnamed;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function1;

public abstract class MapPinComposables {
    /**
     * Holds one property reference, for the mapPinCenters semantics property whose getter returns
     * a List, registered in the static block.
     */
    public static final KProperty[] mapPinProperties;
    /**
     * Key named "MapPinCenters", filled in by the static block.
     */
    public static final RegistryKey mapPinCentersKey;
    public static final float pinPadding;
    public static final float pinRadius;
    public static final float mapHeight;
    public static final float labelHeight;

    /**
     * Emits a spacer whose layer and drawing are driven by a looping 0-to-1 animation in
     * pulseColor. When reduceMotion is true no animation is created, and the layer action receives
     * null instead. Each parameter sets its own bit group in dirty: 4 means changed and 2 means
     * unchanged for pulseColor, 32 or 16 for reduceMotion.
     */
    public static final void drawMapPulse(long pulseColor, boolean reduceMotion, ComposeModifier composeModifier, ComposerImpl composerImpl, int changedFlags) {
        composerImpl.startRestartGroup(-814674570);
        int dirty = changedFlags | (composerImpl.changed(pulseColor) ? 4 : 2) | (composerImpl.changed(reduceMotion) ? 32 : 16);
        // Runs the body only when the combined flags show something may have changed; otherwise
        // the previous output is kept by skipping to the group end.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            PulseAnimationState pulseAnimationState;
            // Each branch opens its own replace group with a distinct key, so switching
            // reduceMotion swaps slot content instead of misaligning later remembered values.
            if (reduceMotion) {
                composerImpl.startReplaceGroup(890200440);
                composerImpl.end(false);
                pulseAnimationState = null;
            } else {
                composerImpl.startReplaceGroup(890235098);
                EffectHost effectHost = TransitionAnimations.rememberTransition("map pulse", composerImpl, 0);
                // An 1800-unit tween with a cubic easing curve through (0, 0) and (0.58, 1),
                // wrapped in a loop spec so the value keeps restarting from 0.
                TweenSpec durationSpec = AnimationSpecs.tween(1800, 2, new EasingCurve(0.0f, 0.0f, 0.58f, 1.0f));
                pulseAnimationState = TransitionAnimations.animateFloat(effectHost, 0.0f, 1.0f, new LoopAnimationSpec(durationSpec), "map pulse", composerImpl, 29112, 0);
                composerImpl.end(false);
            }
            // The layer action is rebuilt only when the animation state object differs or the slot
            // is empty on first composition.
            boolean changed = composerImpl.changed(pulseAnimationState);
            Object rememberedValue = composerImpl.rememberedValue();
            Sentinel sentinel = ComposerDefaults.EMPTY;
            if (changed || rememberedValue == sentinel) {
                rememberedValue = new ActionDispatcher(pulseAnimationState, (byte) 25);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ComposeModifier layeredModifier = ModifierChain.withLayer(composeModifier, (Function1) rememberedValue);
            boolean colorChanged = true;
            // (dirty & 14) == 4 means the color's bit group reports a change, so the draw action
            // is rebuilt with the new color.
            if ((dirty & 14) != 4) {
                colorChanged = false;
            }
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (colorChanged || rememberedValue2 == sentinel) {
                rememberedValue2 = new ColorDrawAction((byte) 9, pulseColor);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Spacers.spacer(composerImpl, ModifierChain.withDrawing(layeredModifier, (Function1) rememberedValue2));
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart scope gets a lambda that calls this function again with the same arguments,
        // so it can be recomposed on its own.
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CompositionLambda(pulseColor, reduceMotion, (Modifier2) composeModifier, changedFlags);
        }
    }

    /**
     * Composes the whole pinned map and invokes content inside a box scope afterwards. Bits 4, 8,
     * 16, 32, 64 and 128 of defaultFlags mark the your, entry and exit pins, the style, the insets
     * and the content as omitted. Each argument owns a bit group in dirty that later decides which
     * remembered objects are rebuilt.
     */
    public static final void MapPinsContent(ProtectionStatus state, ComposeModifier composeModifier, GeoPoint yourPin, GeoPoint entryPin, GeoPoint exitPin, LayoutConfig pinStyle, Insets insets, Function3 content, ComposerImpl composerImpl, int changedFlags, int defaultFlags) {
        Sentinel empty = ComposerDefaults.EMPTY;
        composerImpl.startRestartGroup(-1774461687);
        int dirty;
        // A bit group already set by the caller in changedFlags is trusted as is; only an empty
        // group is filled by asking the composer whether the value changed.
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(state.ordinal()) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composerImpl.changed(composeModifier) ? 32 : 16;
        }
        int yourDefault = defaultFlags & 4;
        GeoPoint yourSlot;
        // For an omitted pin the group is forced to its static pattern, so the argument is never
        // compared against its previous value.
        if (yourDefault != 0) {
            dirty |= 384;
            yourSlot = yourPin;
        } else if ((changedFlags & 384) == 0) {
            yourSlot = yourPin;
            dirty |= composerImpl.changed(yourPin) ? 256 : 128;
        } else {
            yourSlot = yourPin;
        }
        int entryDefault = defaultFlags & 8;
        GeoPoint entrySlot;
        if (entryDefault != 0) {
            dirty |= 3072;
            entrySlot = entryPin;
        } else if ((changedFlags & 3072) == 0) {
            entrySlot = entryPin;
            dirty |= composerImpl.changed(entryPin) ? 2048 : 1024;
        } else {
            entrySlot = entryPin;
        }
        int exitDefault = defaultFlags & 16;
        GeoPoint exitSlot;
        if (exitDefault != 0) {
            dirty |= 24576;
            exitSlot = exitPin;
        } else if ((changedFlags & 24576) == 0) {
            exitSlot = exitPin;
            dirty |= composerImpl.changed(exitPin) ? 16384 : 8192;
        } else {
            exitSlot = exitPin;
        }
        if ((changedFlags & 196608) == 0) {
            // The style is only compared when it was actually passed; a defaulted style always
            // takes the unchanged marker 65536.
            dirty |= (defaultFlags & 32) == 0 && composerImpl.changed(pinStyle) ? 131072 : 65536;
        }
        int insetsDefault = defaultFlags & 64;
        Insets insetsValue;
        if (insetsDefault != 0) {
            dirty |= 1572864;
            insetsValue = insets;
        } else {
            insetsValue = insets;
            if ((changedFlags & 1572864) == 0) {
                dirty |= composerImpl.changed(insets) ? 1048576 : 524288;
            }
        }
        int contentDefault = defaultFlags & 128;
        if (contentDefault != 0) {
            dirty |= 12582912;
        } else if ((changedFlags & 12582912) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 8388608 : 4194304;
        }
        Function3 contentValue;
        LayoutConfig styleValue;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 4793491) != 4793490)) {
            composerImpl.startDefaults();
            // When the caller's flags allow it and defaults are still valid, the passed values are
            // kept and default evaluation is skipped. The style's bit group is cleared if the
            // style was defaulted.
            if ((changedFlags & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaultFlags & 32) != 0) {
                    // Clearing the style's bit group means later style checks fall back to asking
                    // the composer.
                    dirty &= -458753;
                }
                styleValue = pinStyle;
                contentValue = content;
            } else {
                // Omitted pins become null; the null pins are later dropped from every pin list.
                if (yourDefault != 0) {
                    yourSlot = null;
                }
                if (entryDefault != 0) {
                    entrySlot = null;
                }
                if (exitDefault != 0) {
                    exitSlot = null;
                }
                if ((defaultFlags & 32) != 0) {
                    styleValue = PinStyle.DEFAULT;
                    dirty &= -458753;
                } else {
                    styleValue = pinStyle;
                }
                if (insetsDefault != 0) {
                    // Default insets come from paddingValues(0.0f, 3).
                    insetsValue = ArrayUtils.paddingValues(0.0f, 3);
                }
                if (contentDefault != 0) {
                    contentValue = DefaultContent.NONE;
                } else {
                    contentValue = content;
                }
            }
            composerImpl.endDefaults();
            // Map colors, the reduce-motion setting, the layout direction and Resources are read
            // from composition locals; rtl is true only for Rtl direction.
            MapColors colors = (MapColors) composerImpl.consume(ThemeLocals.LOCAL_MAP_COLORS);
            boolean reduceMotion = (Boolean) composerImpl.consume(MotionLocals.LOCAL_REDUCE_MOTION);
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(UiLocals.LOCAL_LAYOUT_DIRECTION);
            boolean rtl;
            if (layoutDirection == LayoutDirection.Rtl) {
                rtl = true;
            } else {
                rtl = false;
            }
            Resources resources = (Resources) composerImpl.consume(AndroidLocals.LOCAL_RESOURCES);
            // The engine starts as SubstanceLimits.engine and is replaced by whatever the
            // ResourceLoader producer publishes. The producer itself is rebuilt whenever the
            // Resources instance changes.
            SharedEngine initialEngine = SubstanceLimits.engine;
            boolean resourcesChanged = composerImpl.changedInstance(resources);
            Object rememberedValue = composerImpl.rememberedValue();
            if (resourcesChanged || rememberedValue == empty) {
                rememberedValue = new ResourceLoader(resources, null, (byte) 20);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            SharedEngine engine = (SharedEngine) StateProducers.produceState(initialEngine, resources, (Function2) rememberedValue, composerImpl, 0).getValue();
            int yourChanged = dirty & 896;
            int entryChanged = dirty & 7168;
            int exitChanged = 57344 & dirty;
            // slotsChanged is 1 if any of the three pin groups reports a change, so the plain pin
            // list is recomputed only then.
            int slotsChanged = (yourChanged == 256 ? 1 : 0) | (entryChanged == 2048 ? 1 : 0) | (exitChanged == 16384 ? 1 : 0);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (slotsChanged != 0 || rememberedValue2 == empty) {
                // Null pins are dropped, so slots holds 0 to 3 points in the order your, entry,
                // exit.
                rememberedValue2 = ListBuilder.listOfNotNull(new GeoPoint[]{yourSlot, entrySlot, exitSlot});
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            List slots = (List) rememberedValue2;
            int stateChanged = dirty & 14;
            // The tagged list also depends on state, because the state chooses each pin's kind and
            // the list order.
            int taggedChanged = (stateChanged == 4 ? 1 : 0) | (yourChanged == 256 ? 1 : 0) | (entryChanged == 2048 ? 1 : 0) | (exitChanged == 16384 ? 1 : 0);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (taggedChanged != 0 || rememberedValue3 == empty) {
                PinKind targetKind;
                if (state == ProtectionStatus.Failed) {
                    targetKind = PinKind.TargetFailed;
                } else {
                    targetKind = PinKind.Target;
                }
                // Ordinals 0 and 1 give YouExposed, 2 gives YouExposedPlain, and 3 and 4 give You.
                // Any other ordinal ends composition here through noWhenBranchMatched and returns
                // without closing the open groups.
                int ordinal = state.ordinal();
                PinKind yourKind;
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3 && ordinal != 4) {
                            Errors.noWhenBranchMatched();
                            return;
                        }
                        yourKind = PinKind.You;
                    } else {
                        yourKind = PinKind.YouExposedPlain;
                    }
                } else {
                    yourKind = PinKind.YouExposed;
                }
                // In the Protected state entry and exit keep their own kinds in the order your,
                // entry, exit. Every other state tags entry and exit with targetKind, which is
                // TargetFailed only for Failed, and reverses the order to exit, entry, your.
                if (state == ProtectionStatus.Protected) {
                    TaggedPin yourHolder = yourSlot != null ? new TaggedPin(yourSlot, yourKind) : null;
                    TaggedPin entryHolder = entrySlot != null ? new TaggedPin(entrySlot, PinKind.Entry) : null;
                    TaggedPin exitHolder;
                    if (exitSlot != null) {
                        exitHolder = new TaggedPin(exitSlot, PinKind.Exit);
                    } else {
                        exitHolder = null;
                    }
                    rememberedValue3 = ListBuilder.listOfNotNull(new TaggedPin[]{yourHolder, entryHolder, exitHolder});
                } else {
                    rememberedValue3 = ListBuilder.listOfNotNull(new TaggedPin[]{exitSlot != null ? new TaggedPin(exitSlot, targetKind) : null, entrySlot != null ? new TaggedPin(entrySlot, targetKind) : null,
                            yourSlot != null ? new TaggedPin(yourSlot, yourKind) : null});
                }
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            List taggedPins = (List) rememberedValue3;
            // Only pulse while a connection is being set up; prefer the exit pin over the entry pin
            GeoPoint pulseSlot;
            if (state != ProtectionStatus.Connecting && state != ProtectionStatus.Reconnecting) {
                pulseSlot = null;
            } else if (exitSlot == null) {
                pulseSlot = entrySlot;
            } else {
                pulseSlot = exitSlot;
            }
            // leftPadding and rightPadding take the layout direction, so left and right are
            // physical sides resolved from the insets.
            float left = insetsValue.leftPadding(layoutDirection);
            float right = insetsValue.rightPadding(layoutDirection);
            float top = insetsValue.topPadding();
            float bottom = insetsValue.bottomPadding();
            // Remembered once with no keys and starting as null, pinCenters is the same state
            // object for the lifetime of this call site and is handed to every consumer below.
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = StateHolderFactory.mutableStateOf(null);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            MutableValue pinCenters = (MutableValue) rememberedValue4;
            // The semantics action is keyed only on taggedPins and exposes them together with
            // pinCenters on the clipped modifier.
            ComposeModifier clippedModifier = ModifierExtensions.clipped(composeModifier);
            boolean taggedPinsChanged = composerImpl.changedInstance(taggedPins);
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (taggedPinsChanged || rememberedValue5 == empty) {
                rememberedValue5 = new CentersSemanticsAction(pinCenters, taggedPins, (byte) 14);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            ComposeModifier semanticsModifier = Semantics.semantics(clippedModifier, false, (Function1) rememberedValue5);
            boolean paddingChanged = composerImpl.changed(left) | composerImpl.changed(top) | composerImpl.changed(right) | composerImpl.changed(bottom) | composerImpl.changedInstance(taggedPins);
            // Style counts as changed when its group is still undecided and the composer reports a
            // change, or when its group already carries the changed marker 131072.
            int styleFlags = (dirty & 458752) ^ 196608;
            boolean styleChanged;
            if ((styleFlags <= 131072 || !composerImpl.changed(styleValue)) && (dirty & 196608) != 131072) {
                styleChanged = false;
            } else {
                styleChanged = true;
            }
            // The layout policy receives the paddings, both pin lists, the style, rtl, pinCenters,
            // each pin and the pulse target, so a change in any of them rebuilds it.
            boolean policyChanged = paddingChanged | styleChanged | exitChanged == 16384 | entryChanged == 2048 | yourChanged == 256 | composerImpl.changedInstance(slots) | composerImpl.changed(rtl) | composerImpl.changed(pulseSlot);
            Object rememberedValue6 = composerImpl.rememberedValue();
            if (policyChanged || rememberedValue6 == empty) {
                rememberedValue6 = new PinUpdate(left, top, right, bottom, slots, taggedPins, styleValue, rtl, pinCenters, exitSlot, entrySlot, yourSlot, pulseSlot);
                composerImpl.updateRememberedValue(rememberedValue6);
            }
            LayoutPolicy layoutPolicy = (LayoutPolicy) rememberedValue6;
            // Supplies the composer's compound key hash, narrowed to an int, to the node along
            // with the current composition locals.
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValues localValues = composerImpl.currentCompositionLocalMap();
            ComposeModifier materialized = Materializer.materialize(composerImpl, semanticsModifier);
            NodeFactory nodeFactory = LayoutNodes.nodeFactory;
            // A node is created only while inserting; on recomposition the existing node is
            // reused. The policy, locals, key hash and modifier are then set on it in this order.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(StateKeys.SET_POLICY, composerImpl, layoutPolicy);
            Updaters.set(StateKeys.SET_LOCALS, composerImpl, localValues);
            Integer keyHashValue = keyHash;
            Updaters.set(StateKeys.SET_KEY_HASH, composerImpl, keyHashValue);
            Updaters.finishUpdate(composerImpl);
            Updaters.set(StateKeys.SET_MODIFIER, composerImpl, materialized);
            // First layer: a spacer tagged Land that draws through LineSeriesDrawer. Its layer
            // action is remembered once with no keys.
            ComposeModifier landLayer = Layers.of(Layer.Land);
            Object rememberedValue7 = composerImpl.rememberedValue();
            if (rememberedValue7 == empty) {
                rememberedValue7 = new TypeConverters((byte) 19);
                composerImpl.updateRememberedValue(rememberedValue7);
            }
            ComposeModifier landModifier = ModifierChain.withLayer(landLayer, (Function1) rememberedValue7);
            // The line drawer depends on the slots, style, direction, all four paddings, state,
            // colors and engine, and is rebuilt when any of them change.
            boolean landChanged = composerImpl.changedInstance(slots) | (styleFlags > 131072 && composerImpl.changed(styleValue) || (dirty & 196608) == 131072) | composerImpl.changed(rtl) | composerImpl.changed(left)
                    | composerImpl.changed(right) | composerImpl.changed(top) | composerImpl.changed(bottom) | stateChanged == 4 | composerImpl.changed(colors) | composerImpl.changedInstance(engine);
            Object rememberedValue8 = composerImpl.rememberedValue();
            if (landChanged || rememberedValue8 == empty) {
                LineSeriesDrawer pinLine = new LineSeriesDrawer((StateHolder4) pinCenters, slots, styleValue, rtl, left, right, top, bottom, state, colors, engine);
                composerImpl.updateRememberedValue(pinLine);
                rememberedValue8 = pinLine;
            }
            Spacers.spacer(composerImpl, ModifierChain.withDrawing(landModifier, (Function1) rememberedValue8));
            // The two branches use different replace-group keys, so adding or removing the pulse
            // layer keeps later slots aligned. The pulse is drawn only while pulseSlot is
            // non-null.
            if (pulseSlot != null) {
                composerImpl.startReplaceGroup(947863386);
                drawMapPulse(colors.pulse, reduceMotion, Layers.of(Layer.Pulse), composerImpl, 384);
            } else {
                composerImpl.startReplaceGroup(-680936912);
            }
            composerImpl.end(false);
            // Last layer: a spacer tagged Pins that draws the tagged pins with the current colors
            // and the shared pinCenters.
            ComposeModifier pinsLayer = Layers.of(Layer.Pins);
            boolean pinsChanged = composerImpl.changedInstance(taggedPins) | composerImpl.changed(colors);
            Object rememberedValue9 = composerImpl.rememberedValue();
            if (pinsChanged || rememberedValue9 == empty) {
                TaggedCallback taggedCallback = new TaggedCallback(pinCenters, taggedPins, colors, (byte) 14);
                composerImpl.updateRememberedValue(taggedCallback);
                rememberedValue9 = taggedCallback;
            }
            Spacers.spacer(composerImpl, ModifierChain.withDrawing(pinsLayer, (Function1) rememberedValue9));
            // The content lambda receives the box scope. Its flags are built by shifting the
            // content's bit group down from dirty and adding 6.
            contentValue.invoke(BoxScopeInstance.INSTANCE, composerImpl, dirty >> 18 & 112 | 6);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
            styleValue = pinStyle;
            contentValue = content;
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the resolved pins, style, insets and content along with
            // the original flags, so a standalone recomposition repeats the same call.
            endRestartGroup.block = new PinsLambda(state, composeModifier, yourSlot, entrySlot, exitSlot, styleValue, insetsValue, contentValue, changedFlags, defaultFlags);
        }
    }

    /**
     * Draws one filled circle of radius outerRadius with a radial gradient in five stops. The
     * color is solid up to the ring's inner edge, fades to half alpha at radius and to 0.16 alpha
     * at the outer ring edge, then to transparent. For example, radius 20 and ringWidth 8 give
     * halfWidth 4 and outerRadius 28. The stops then fall at 0, 16/28≈0.57, 20/28≈0.71, 24/28≈0.86
     * and 1.
     */
    public static final void drawPinGradient(DrawTarget drawTarget, long center, float radius, float ringWidth, long color) {
        float halfWidth = ringWidth / 2.0f;
        float outerRadius = 2.0f * halfWidth + radius;
        StopHolder[] stops = new StopHolder[5];
        stops[0] = new StopHolder(Float.valueOf(0.0f), new ColorValues(color));
        float innerEdge = radius - halfWidth;
        // When the ring is wider than the radius the inner edge would be negative, so it is
        // clamped to 0 to keep the stop offsets ascending from 0.
        float innerOffset = innerEdge < 0.0f ? 0.0f : innerEdge;
        stops[1] = new StopHolder(Float.valueOf(innerOffset / outerRadius), new ColorValues(color));
        stops[2] = new StopHolder(Float.valueOf(radius / outerRadius), new ColorValues(ColorValues.copy(ColorValues.alpha(color) * 0.5f, color)));
        stops[3] = new StopHolder(Float.valueOf((radius + halfWidth) / outerRadius), new ColorValues(ColorValues.copy(ColorValues.alpha(color) * 0.16f, color)));
        stops[4] = new StopHolder(Float.valueOf(1.0f), new ColorValues(ColorValues.copy(0.0f, color)));
        // The stops are split into parallel color and offset lists of equal length, in the same
        // order, as the gradient expects.
        ArrayList colors = new ArrayList<>(5);
        for (int index = 0; index < 5; index++) {
            colors.add((ColorValues) stops[index].color);
        }
        ArrayList offsets = new ArrayList<>(5);
        for (int index = 0; index < 5; index++) {
            offsets.add(Float.valueOf(((Number) stops[index].offset).floatValue()));
        }
        drawTarget.drawCircle(new GradientSpec(colors, offsets, center, outerRadius), outerRadius, center);
    }

    /**
     * Returns the top-left corner of a width by height box placed next to anchor, with both
     * coordinates packed as raw float bits. x sits in the high 32 bits and y in the low 32 bits,
     * the same layout anchor is read with. The first anchor constant puts the box centered above,
     * the second centered below, and the third beside it, vertically centered. Any other constant
     * returns 0.
     */
    public static final long computePinOffset(long anchor, PinAnchor pinAnchor, float gap, int width, int height, boolean rtl, float minX, float maxX) {
        int ordinal = pinAnchor.ordinal();
        long xBits;
        int yBits;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    Errors.noWhenBranchMatched();
                    return 0L;
                }
                int xRaw = (int) (anchor >> 32);
                float x = Float.intBitsToFloat(xRaw);
                float preferredX;
                float fallbackX;
                // The side anchor prefers the right of the point in left-to-right and the left in
                // right-to-left, each gap away. For example, with x 100, gap 8, width 50 and maxX
                // 150 in LTR, preferred is 108. Since 108+50 exceeds 150, the box goes to
                // 100-8-50=42.
                if (rtl) {
                    preferredX = x - gap - width;
                    fallbackX = Float.intBitsToFloat(xRaw) + gap;
                } else {
                    preferredX = x + gap;
                    fallbackX = Float.intBitsToFloat(xRaw) - gap - width;
                }
                // Flip to the other side when the preferred position leaves the allowed range
                float resultX = (rtl ? !(preferredX < minX) : !(width + preferredX > maxX)) ? preferredX : fallbackX;
                float resultY = Float.intBitsToFloat((int) (anchor & 0xffffffffL)) - height / 2.0f;
                xBits = Float.floatToRawIntBits(resultX);
                yBits = Float.floatToRawIntBits(resultY);
            } else {
                float resultX = Float.intBitsToFloat((int) (anchor >> 32)) - width / 2.0f;
                float resultY = Float.intBitsToFloat((int) (anchor & 0xffffffffL)) + gap;
                xBits = Float.floatToRawIntBits(resultX);
                yBits = Float.floatToRawIntBits(resultY);
            }
        } else {
            float resultX = Float.intBitsToFloat((int) (anchor >> 32)) - width / 2.0f;
            // Above: the box's bottom edge ends gap above the anchor, hence subtracting both gap
            // and height.
            float resultY = Float.intBitsToFloat((int) (anchor & 0xffffffffL)) - gap - height;
            xBits = Float.floatToRawIntBits(resultX);
            yBits = Float.floatToRawIntBits(resultY);
        }
        // yBits is an int, so it is masked after widening to stop a negative float's sign bits
        // from overwriting the x half.
        return xBits << 32 | yBits & 0xffffffffL;
    }

    static {
        // Registers the mapPinCenters property reference with its getter signature. The four
        // constants 8, 20, 160 and 40 are set here as plain floats.
        mapPinProperties = new KProperty[]{new MapPinCentersProperty(MapPinComposables.class, "mapPinCenters",
                "getMapPinCenters(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Ljava/util/List;")};
        mapPinCentersKey = new RegistryKey("MapPinCenters");
        pinPadding = 8.0f;
        pinRadius = 20.0f;
        mapHeight = 160.0f;
        labelHeight = 40.0f;
    }
}
