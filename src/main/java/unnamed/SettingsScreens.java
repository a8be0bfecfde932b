/*
 * UI functions driven by the composer eh2. drawLabel and labelItem render text, and labelItem adds
 * padding and a focus highlight. The two settings screens load content from the app's assets and
 * pass a title, the navigation callbacks and a content block to ScreenScaffold.render. Each
 * function follows the same order: b0, then per-argument change bits folded into flags, then
 * either the body or U, and finally a restart block registered on the scope from t().
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class SettingsScreens {

    /**
     * The body style, copied with the sizes from DimensionUtils.m(12) and m(16) and with ad2.X;
     * labelItem uses it.
     */
    public static final ResolvedFamily labelStyle;

    static {
        ResolvedFamily baseStyle = AppTypography.bodyStyle;
        long size12 = DimensionUtils.m(12);
        long size16 = DimensionUtils.m(16);
        labelStyle = ResolvedFamily.a(baseStyle, 0L, size12, null, ad2.X, null, 0L, size16, null, null, 0, 16646109);
    }

    public static void drawLabel(Modifier2 modifier, eh2 composer, int changed) {
        composer.b0(-1425372362);
        // g adds 4 when it returns true and 2 otherwise, so the second argument to R is false only
        // when the low two bits are exactly 2.
        int flags = changed | (composer.g(modifier) ? 4 : 2);
        if (composer.R(flags & 1, (flags & 3) != 2)) {
            String title = FontResolver.B(2131886331, composer);
            ResolvedFamily style = AppTypography.headerStyle;

            long color = ((rn0) composer.k(un0.a)).i();
            
            ku6.b(title, y97.J(modifier, null, 3), color, 0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528);
        } else {
            composer.U();
        }
        RestartScope scope = composer.t();
        if (scope != null) {
            scope.d = new LabelRestartBlock(modifier, changed, (byte) 6);
        }
    }

    public static void labelItem(String text, boolean isSelected, Modifier2 modifier, eh2 composer, int changed) {
        composer.b0(-374904806);
        int flags = changed | (composer.g(text) ? 4 : 2) | (composer.h(isSelected) ? 32 : 16) | (composer.g(modifier) ? 256 : 128);
        // The mask 147 keeps bits 0, 1, 4 and 7. The result equals 146 only when bit 0 is clear
        // and text, isSelected and modifier each add their false value (2, 16 and 128). Any true
        // result leaves its bit clear unless changed sets it, and the body runs.
        if (composer.R(flags & 1, (flags & 147) != 146)) {
            Object m = composer.M();
            if (m == hr0.a) {
                // When the slot holds the hr0.a marker, nz4.d makes the interaction source;
                // otherwise the slot's value is reused, and the focus state is read from it.
                m = nz4.d(composer);
            }
            FlowSource interactionSource = (FlowSource) m;
            StateReader isFocused = ld.x(interactionSource, composer, 6);

            AppColors tokens = (AppColors) composer.k(AppThemeLocals.localColors);

            long contentColor = ((rn0) composer.k(un0.a)).i();
            
            float paddingStart = isSelected ? 16f : 0f;
            Modifier2 baseModifier = y97.J(u90.u0(modifier, 0f, paddingStart, 0f, 0f, 13).d(fe6.a), interactionSource, 1);

            Modifier2 chipModifier = EmptyModifier.INSTANCE;

            // Highlight the label with a background and border while it has focus
            if ((Boolean) isFocused.getValue()) {
                long borderColor = tokens.focusBackground;
                Shape mode = AppShapes.focusShape;
                
                // borderColor holds tokens.focusBackground, which y applies first; o then adds a
                // border of focusBorderWidth in tokens.focusBorder, both using focusShape.
                Modifier2 step1 = CollectionUtils2.y(chipModifier, borderColor, mode);
                
                Modifier2 step2 = ErrorScopes.o(step1, AppDimens.focusBorderWidth, tokens.focusBorder, mode);
                
                chipModifier = step2;
            }

            Modifier2 finalPadding = u90.r0(baseModifier.d(chipModifier), 12.0f, 6.0f);

            ku6.b(
                text,
                finalPadding,
                contentColor,
                0L, 0L, null, 0L,
                0,
                false,
                0, 0,
                null,
                labelStyle,
                composer,
                flags & 14,
                1572864,
                65528
            );
        } else {
            composer.U();
        }

        RestartScope scope = composer.t();
        if (scope != null) {
            scope.d = new LabelItemRestartBlock(text, isSelected, modifier, changed, (byte) 0);
        }
    }

    public static void settingsScreen(Consent consent, int titleResId, Function1 navigateBack, eh2 composer, int changed) {
        // Calling getClass on a null consent or navigateBack throws NullPointerException before
        // any composer call.
        consent.getClass();
        navigateBack.getClass();
        composer.b0(-137439860);
        int flags = changed | (composer.g(consent) ? 4 : 2) | (composer.e(titleResId) ? 32 : 16) | (composer.i(navigateBack) ? 256 : 128);
        if (composer.R(flags & 1, (flags & 147) != 146)) {
            Context context = (Context) composer.k(dj.b);
            AssetManager assetManager = context.getAssets();

            Integer idObj = titleResId;
            // The loader is rebuilt when the asset manager changes, when the title's bit pair
            // reports 32 (e returned true), or when the slot is empty.
            boolean dirty = composer.i(assetManager) | (flags & 112) == 32;
            Object loader = composer.M();
            if (dirty || loader == hr0.a) {
                loader = new mk3(assetManager, titleResId, null, (byte) 1);
                composer.k0(loader);
            }
            Function2 loaderFn = (Function2) loader;
            
            // Shifts the title's pair from bits 4-6 to bits 7-9, so 32 becomes 256, and then adds
            // 6.
            int loaderKey = (flags << 3) & 896;
            int combinedKey = loaderKey | 6;
            
            StateReader stateReader = FontResolver.w(LoadingResult.instance, assetManager, idObj, loaderFn, composer, combinedKey);

            Object m = composer.M();
            ServiceCleaner scope = m == hr0.a ? nz4.c(composer) : (ServiceCleaner) m;

            LoadResult state = (LoadResult) stateReader.getValue();
            LoadedResult loadedState = state instanceof LoadedResult ? (LoadedResult) state : null;
            // The title comes from the loaded item. While the state is not a LoadedResult, or its
            // title is null, resource 2131886332 is used instead.
            String title = loadedState != null ? loadedState.item.title : null;

            if (title == null) {
                title = LongHashUtil.f(composer, 1064295512, 2131886332, composer, false);
            } else {
                // This branch opens and closes a group with key 1064294861 through Z and r(false),
                // matching the fallback branch, which passes its own key to LongHashUtil.f.
                composer.Z(1064294861);
                composer.r(false);
            }

            Class stateClass = ((LoadResult) stateReader.getValue()).getClass();

            ContentRenderer contentRenderer = new ContentRenderer(loadedState, title, scope, stateReader, (byte) 0xB);
            sp0 scaffoldContent = cc4.U(-921326247, contentRenderer, composer);

            NavDestination destinationRoute = NavDestination.Settings;
            
            // (flags << 3) & 7168 moves navigateBack's pair from bits 7-9 to bits 10-12, so 256
            // becomes 2048; flags & 14 keeps consent's bits.
            int compositionFlags = ((flags & 14) | 0x186030 | ((flags << 3) & 7168));
            ScreenScaffold.render(consent, destinationRoute, title, navigateBack, scope, stateClass, scaffoldContent, composer, compositionFlags, 0);
        } else {
            composer.U();
        }

        RestartScope recomposer = composer.t();
        if (recomposer != null) {
            recomposer.d = new SettingsRestartBlocks(consent, titleResId, navigateBack, changed, (byte) 15);
        }
    }

    public static void settingsScreenWithActions(Consent consent, Function1 navigateBack, Function1 navigateTo, eh2 composer, int changed) {
        consent.getClass();
        navigateBack.getClass();
        navigateTo.getClass();
        composer.b0(-1512237750);

        int flags = changed | (composer.g(consent) ? 4 : 2) | (composer.i(navigateBack) ? 32 : 16) | (composer.i(navigateTo) ? 256 : 128);

        if (composer.R(flags & 1, (flags & 147) != 146)) {
            Context currentContext = (Context) composer.k(dj.b);
            AssetManager assetManager = currentContext.getAssets();
            
            boolean assetsChanged = composer.i(assetManager);
            Object loader = composer.M();
            // Only a new asset manager or an empty slot rebuilds the ok3 loader; unlike
            // settingsScreen, no resource id takes part.
            if (assetsChanged || loader == hr0.a) {
                loader = new ok3(assetManager, null, (byte) 1);
                composer.k0(loader);
            }
            Function2 keyFunction = (Function2) loader;
            StateHolder4 contentState = FontResolver.v(LoadingResult.instance, assetManager, keyFunction, composer, 6);
            Object m = composer.M();
            ServiceCleaner coroutineScope = m == hr0.a ? nz4.c(composer) : (ServiceCleaner) m;

            Object[] cacheKey = new Object[0];
            
            Object m2 = composer.M();
            // The SaveableInitialState instance is created once and then read back from the slot.
            if (m2 == hr0.a) {
                SaveableInitialState lambda = new SaveableInitialState((byte) 22);
                composer.k0(lambda);
                m2 = lambda;
            }

            Function0 lambdaFn = (Function0) m2;
            // x11.N receives an empty key array and the remembered factory, and returns the jo4
            // state that is handed to ScreenContent.
            jo4 lambdaState = (jo4) x11.N(cacheKey, lambdaFn, composer, 48);
                        
            LazyListState fabInfo = oi3.a(0, 3, composer);
            
            // The title is always resource 2131886332, the same string that settingsScreen falls
            // back to.
            String title = FontResolver.B(2131886332, composer);
            
            Class stateClass = ((LoadResult) contentState.getValue()).getClass();
            
            ScreenContent contentComposable = new ScreenContent(title, coroutineScope, fabInfo, lambdaState, navigateTo, contentState);
            sp0 contentBlock = cc4.U(1760562781, contentComposable, composer);

            NavDestination route = NavDestination.Settings;
            
            // Here navigateBack sits in bits 4-6, so a shift of 6 rather than 3 puts its pair at
            // bits 10-12, where settingsScreen puts it; 32 becomes 2048.
            int navFlags = 0x186030 | (flags & 14) | (flags << 6 & 7168);
            
            ScreenScaffold.render(consent, route, title, navigateBack, coroutineScope, stateClass, contentBlock, composer, navFlags, 0);
        } else {
            composer.U();
        }

        RestartScope endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposeScreenLambda(consent, navigateBack, navigateTo, changed, (byte) 24);
        }
    }
}
