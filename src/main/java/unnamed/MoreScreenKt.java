package unnamed;

import android.app.Activity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The TV "more" screen (TvDestinationContent case 5) and the waiting screen (case 4). */
public final class MoreScreenKt {
    private MoreScreenKt() {
    }

    /** What the app is waiting for (title, the graph's loading title), with back. */
    public static void gatewayCatcherLoadingScreen(CountryGraphRepository repository, String title, Function1 onBack, Composer composer, int changed) {
        composer.startReplaceGroup(-1922386101);
        TvParts.column(composer);
        TvParts.back(onBack, composer);
        NodeEmitter.text(composer, title != null ? title : Strings.get(2131886718, composer), null);
        composer.end(true);
        composer.end(false);
    }

    /**
     * The app and its version (ContentLambda4 kind 0: back, the title, the build, its rows of signing in and the
     * "more" settings); signing in (by a code, onSignIn) while signed out; the "more" settings (onSettings).
     */
    public static void moreScreen(CountryGraphRepository repository, VersionInfo versionInfo, boolean signedIn, Function1 onSignIn,
            Function0 onSettings, Composer composer, int changed) {
        composer.startReplaceGroup(-1386232531);
        TvParts.column(composer);
        Activity activity = (Activity) composer.consume(AndroidLocals.CONTEXT);
        new ContentLambda4(new AppInfo(versionInfo.code), !signedIn, onSignIn, onSettings, () -> {
            activity.onBackPressed();
            return Unit.INSTANCE;
        }, Strings.get(2131886114, composer)).invoke(ColumnScopeInstance.INSTANCE, composer, 0);
        NodeEmitter.text(composer, Strings.format(2131886118, new Object[]{"3.0.1", String.valueOf(versionInfo.code)}, composer), null);
        if (!signedIn) {
            composer.startReplaceGroup(-1386232000);
            TvParts.button(Strings.get(2131886782, composer), () -> onSignIn.invoke(""), composer);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1386232001);
            composer.end(false);
        }
        TvParts.button(Strings.get(2131886332, composer), onSettings, composer);
        composer.end(true);
        composer.end(false);
    }
}
