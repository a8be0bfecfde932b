package unnamed;

import android.content.Context;

/** The graph's title as the phone's root and home show it (ConnectionScreens). */
public final class LocalizedStringKt {
    private LocalizedStringKt() {
    }

    /** The app's name as the system lists it (the manifest's label, in the device's language). */
    public static String stringResource(Consent consent, Composer composer) {
        Context context = ((CountryGraphRepository) consent).app;
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
