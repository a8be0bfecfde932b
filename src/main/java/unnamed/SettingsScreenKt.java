package unnamed;

import android.content.res.Resources;
import java.util.Scanner;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The TV "more" settings (TvDestinationContent case 6) and their pages (case 7: about, support, licences). */
public final class SettingsScreenKt {
    static final int[] PAGES = {2131886114, 2131886876, 2131886113};

    private SettingsScreenKt() {
    }

    /** Back, then a row per page (onPage opens it with its number). */
    public static void moreSettingsScreen(Consent host, Function1 onBack, Function1 onPage, Composer composer, int changed) {
        composer.startReplaceGroup(1660512645);
        TvParts.column(composer);
        TvParts.back(onBack, composer);
        for (int i = 0; i < PAGES.length; i++) {
            int page = i;
            composer.startMovableGroup(i, i);
            TvParts.button(Strings.get(PAGES[i], composer), () -> onPage.invoke(page), composer);
            composer.end(false);
        }
        composer.end(true);
        composer.end(false);
    }

    /**
     * A page: 0 about the app (ContentLambda4 kind 2; its licences row shows page 2 here, and back returns to
     * the about page), 1 support (how to reach it), 2 the licences (res/raw/licenses: name, version, licence);
     * with back.
     */
    public static void settingsScreen(Consent host, int page, Function1 onBack, Composer composer, int changed) {
        composer.startReplaceGroup(-160217811);
        MutableState shown = remembered(page, composer);
        MutableState link = remembered(null, composer);
        int current = (Integer) shown.getValue();
        TvParts.column(composer);
        TvParts.back(current == page ? onBack : v -> {
            shown.setValue(page);
            return Unit.INSTANCE;
        }, composer);
        composer.startReplaceGroup(current);
        if (current == 0) {
            AppInfo appInfo = new AppInfo(((AppState) ((CountryGraphRepository) host).appState()).getVersionInfo().code);
            new ContentLambda4((ThemeColors) composer.consume(LocalConfig.KEY), appInfo, () -> {
                shown.setValue(2);
                return Unit.INSTANCE;
            }, true, new ServiceCleaner(), link).invoke(ColumnScopeInstance.INSTANCE, composer, 0);
            // A link row's link, to open on another device.
            if (link.getValue() != null) {
                NodeEmitter.text(composer, (String) ((Pair) link.getValue()).getSecond(), null);
            }
        } else {
            NodeEmitter.text(composer, Strings.get(PAGES[Math.max(0, Math.min(current, PAGES.length - 1))], composer), null);
        }
        if (current == 1) {
            NodeEmitter.text(composer, Strings.get(2131886875, composer), null);
            NodeEmitter.text(composer, Strings.get(2131886874, composer), null);
            NodeEmitter.text(composer, Strings.get(2131886770, composer), null);
        } else if (current == 2) {
            Resources resources = (Resources) composer.consume(AndroidLocals.RESOURCES);
            Scanner lines = new Scanner(resources.openRawResource(R.raw.licenses));
            while (lines.hasNextLine()) {
                String[] fields = lines.nextLine().split("\t");
                NodeEmitter.text(composer, fields[0] + " " + fields[1] + ": " + fields[2], null);
            }
            lines.close();
        }
        composer.end(false);
        composer.end(true);
        composer.end(false);
    }

    /** A state that the composition remembers, made with the initial value on its first pass (the sign-in view uses it too). */
    static MutableStateImpl remembered(Object initial, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerEmpty.EMPTY) {
            state = StateFactory.mutableStateOf(initial);
            composer.updateRememberedValue(state);
        }
        return (MutableStateImpl) state;
    }
}
