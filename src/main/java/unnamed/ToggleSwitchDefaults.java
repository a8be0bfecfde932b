/*
 * Draws a labelled toggle button in a composer-driven UI, deriving colours, borders, scales and an
 * indicator from the theme's colour scheme and content colours. Each parameter gets a bit slot in
 * dirty, filled from the caller's changed bits or by asking the composer, and the combined flags
 * decide whether the body runs or the group is skipped. Either way the group is closed, and if a
 * restart scope exists, a ToggleSwitchRestarter is stored so the function can be re-invoked.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public abstract class ToggleSwitchDefaults {
    /**
     * Holds BorderSpec.NONE; toggleSwitch passes it for every border slot except the second, which
     * the primary style replaces, and the last outline.
     */
    public static final BorderSpec defaultColors = BorderSpec.NONE;
    /** The same empty border under the name WalletUiUtils reads. */
    public static final BorderSpec none = BorderSpec.NONE;

    public static final void toggleSwitch(String text, Function0 onCheckedChange, Modifier2 modifier, ToggleStyle style, ToggleDensity density, boolean checked, Composer composer, int changed, int defaults) {
        composer.startGroup(-1176652395);
        // When the caller's changed bits for text (mask 6) are empty, the composer compares it: a
        // changed text adds 4, an unchanged one 2; otherwise the caller's bits are kept as they
        // are.
        int dirty = (changed & 6) == 0 ? (composer.changedObject(text) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onCheckedChange) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier2 currentModifier;
        // An omitted modifier sets both bits of its slot (384) without any comparison, and is
        // swapped for BaseModifier.INSTANCE only once the body runs.
        if (modifierDefault != 0) {
            dirty |= 384;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            if ((changed & 384) == 0) {
                dirty |= composer.changedObject(currentModifier) ? 256 : 128;
            }
        }
        int styleDefault = defaults & 8;
        if (styleDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changedInt(style == null ? -1 : style.ordinal()) ? 2048 : 1024;
        }
        int densityDefault = defaults & 16;
        if (densityDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.changedInt(density != null ? density.ordinal() : -1) ? 16384 : 8192;
        }
        int checkedDefault = defaults & 32;
        if (checkedDefault != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= composer.changedBoolean(checked) ? 131072 : 65536;
        }
        int flags = dirty | 1572864;
        ToggleStyle currentStyle;
        ToggleDensity currentDensity;
        // The body runs when composer.shouldRun agrees, given bit 0 of flags and whether the
        // masked flags differ from 599186; otherwise skipGroup keeps the caller's values.
        if (composer.shouldRun(flags & 1, (599187 & flags) != 599186)) {
            if (modifierDefault != 0) {
                currentModifier = BaseModifier.INSTANCE;
            }
            // Defaults are style Tonal, density null and checked true; a null style passed without
            // its default bit makes the ordinal switches below throw NullPointerException.
            currentStyle = styleDefault != 0 ? ToggleStyle.Tonal : style;
            currentDensity = densityDefault != 0 ? null : density;
            if (checkedDefault != 0) {
                checked = true;
            }
            ToggleColorScheme colorScheme = (ToggleColorScheme) composer.currentValue(ThemeLocals.COLOR_SCHEME);
            ContentColors contentColors = (ContentColors) composer.currentValue(ContentColorLocals.CURRENT);
            boolean isPrimary = currentStyle == ToggleStyle.Primary;
            Pair idlePair;
            // Idle colours by style ordinal: 0 puts onPrimary on primary, 1 muted content on
            // surface, 2 inverse content on a clear container and 3 accent content on surface; any
            // other ordinal reports noBranchMatched and returns.
            switch (currentStyle.ordinal()) {
                case 0:
                    idlePair = new Pair(new ColorValue(colorScheme.primary), new ColorValue(colorScheme.onPrimary));
                    break;
                case 1:
                    idlePair = new Pair(new ColorValue(colorScheme.surface), new ColorValue(contentColors.muted()));
                    break;
                case 2:
                    idlePair = new Pair(new ColorValue(ColorValue.CLEAR), new ColorValue(contentColors.inverse()));
                    break;
                case 3:
                    idlePair = new Pair(new ColorValue(colorScheme.surface), new ColorValue(contentColors.accent()));
                    break;
                default:
                    Errors.noBranchMatched();
                    return;
            }
            long idleContainerColor = ((ColorValue) idlePair.getFirst()).value;
            long idleContentColor = ((ColorValue) idlePair.getSecond()).value;
            Pair checkedPair;
            // Checked colours share one secondary and onSecondary pair for ordinals 1 and 2, while
            // ordinal 3 takes the content colours' container pair.
            switch (currentStyle.ordinal()) {
                case 0:
                    checkedPair = new Pair(new ColorValue(colorScheme.primary), new ColorValue(colorScheme.onPrimary));
                    break;
                case 1:
                case 2:
                    checkedPair = new Pair(new ColorValue(colorScheme.secondary), new ColorValue(colorScheme.onSecondary));
                    break;
                case 3:
                    checkedPair = new Pair(new ColorValue(contentColors.container()), new ColorValue(contentColors.onContainer()));
                    break;
                default:
                    Errors.noBranchMatched();
                    return;
            }
            long checkedContainerColor = ((ColorValue) checkedPair.getFirst()).value;
            long checkedContentColor = ((ColorValue) checkedPair.getSecond()).value;
            Pair pressedPair;
            // Pressed colours match the checked ones, except that ordinal 0 uses primaryDim for
            // its container.
            switch (currentStyle.ordinal()) {
                case 0:
                    pressedPair = new Pair(new ColorValue(colorScheme.primaryDim), new ColorValue(colorScheme.onPrimary));
                    break;
                case 1:
                case 2:
                    pressedPair = new Pair(new ColorValue(colorScheme.secondary), new ColorValue(colorScheme.onSecondary));
                    break;
                case 3:
                    pressedPair = new Pair(new ColorValue(contentColors.container()), new ColorValue(contentColors.onContainer()));
                    break;
                default:
                    Errors.noBranchMatched();
                    return;
            }
            long pressedContainerColor = ((ColorValue) pressedPair.getFirst()).value;
            long pressedContentColor = ((ColorValue) pressedPair.getSecond()).value;
            Object noneBorder = BorderSpec.NONE;
            float accentWidth = ToggleDimens.ACCENT_WIDTH;
            StrokeSpec primaryStroke = Strokes.of(2.5f, colorScheme.outline);
            ShapeSpec shape = Shapes.ROUNDED;
            BorderSpec primaryBorder = new BorderSpec(primaryStroke, 5.0f, shape);
            // The primary style gets a minimum height of 48, every other style 40.
            Modifier2 sizedModifier = SizeModifiers.withMinHeight(currentModifier, isPrimary ? 48.0f : 40.0f, 0.0f, 2);
            ShapeSet shapes = new ShapeSet(shape, shape, shape, shape, shape);
            ColorSet colors = ToggleStyling.colors(idleContainerColor, idleContentColor, checkedContainerColor, checkedContentColor, pressedContainerColor, pressedContentColor, ColorValue.withAlpha(0.38f, colorScheme.disabled), contentColors.muted(), composer, 100663296, 0);
            ScaleSet scales = ToggleStyling.scales(1.1f, 1.1f, 9);
            BorderSpec noBorder = defaultColors;
            // Only the primary style gets a border in the checked slot, built from a 2.5
            // outline-coloured stroke with 5.0 and the rounded shape; other styles use the empty
            // border.
            BorderSpec checkedBorder = isPrimary ? primaryBorder : noBorder;
            long outlineColor = colorScheme.outline;
            float outlineWidth = ToggleDimens.OUTLINE_WIDTH;
            StrokeSpec outlineStroke = Strokes.of(outlineWidth, outlineColor);
            BorderSet borders = ToggleStyling.borders(noBorder, checkedBorder, noBorder, noBorder, new BorderSpec(outlineStroke, outlineWidth, shape), composer, 0);
            IndicatorSpec indicator;
            // The primary style uses the accent width and colour from ToggleDimens; other styles
            // use a 20.0 indicator in the scheme's indicator colour.
            if (isPrimary) {
                Object defaultIndicator = IndicatorSpec.DEFAULT;
                long accentColor = ToggleDimens.ACCENT_COLOR;
                float indicatorWidth = ToggleDimens.ACCENT_WIDTH;
                indicator = new IndicatorSpec(indicatorWidth, accentColor);
            } else {
                long indicatorColor = colorScheme.indicator;
                indicator = new IndicatorSpec(20.0f, indicatorColor);
            }
            // The shifted flags move the onCheckedChange slot (bits 4-5) down to bits 1-2 and the
            // checked slot (bits 17-18) down to bits 11-12, handing the caller's change knowledge
            // on to toggleButton.
            ToggleButtons.toggleButton(onCheckedChange, sizedModifier, checked, shapes, colors, scales, borders, ToggleStyling.indicator(indicator), null,
                    ComposableLambdas.lambdaOf(1696814196, new ToggleContent(checked, currentStyle, currentDensity, isPrimary, text), composer), composer,
                    flags >> 3 & 14 | flags >> 6 & 7168, flags >> 18 & 14 | 48, 20);
        } else {
            composer.skipGroup();
            currentStyle = style;
            currentDensity = density;
        }
        RestartScope scope = composer.endGroup();
        if (scope != null) {
            // The restarter gets the values in effect (resolved on the run path, as passed on the
            // skip path) together with the original changed and defaults masks.
            scope.restartBlock = new ToggleSwitchRestarter(text, onCheckedChange, currentModifier, currentStyle, currentDensity, checked, changed, defaults);
        }
    }
}
