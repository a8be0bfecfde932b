package unnamed;

import kotlin.jvm.functions.Function1;

/** The TV "more" settings (ScreenContentLambda2 case 6) and their pages (case 7: about, support, licences). */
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

    /** A page: 0 about the app, 1 support (how to reach it), 2 the licences; with back. */
    public static void settingsScreen(Consent host, int page, Function1 onBack, Composer composer, int changed) {
        composer.startReplaceGroup(-160217811);
        TvParts.column(composer);
        TvParts.back(onBack, composer);
        NodeEmitter.text(composer, Strings.get(PAGES[Math.max(0, Math.min(page, PAGES.length - 1))], composer), null);
        if (page == 0) {
            NodeEmitter.text(composer, Strings.get(2131886111, composer), null);
            NodeEmitter.text(composer, Strings.get(2131886110, composer), null);
        } else if (page == 1) {
            NodeEmitter.text(composer, Strings.get(2131886875, composer), null);
            NodeEmitter.text(composer, Strings.get(2131886874, composer), null);
            NodeEmitter.text(composer, Strings.get(2131886770, composer), null);
        }
        composer.end(true);
        composer.end(false);
    }
}
