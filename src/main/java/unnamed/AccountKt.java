package unnamed;

import java.util.List;

import io.fenvetra.dvpn.core.data.account.GroupDevice;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The TV account screen (TvDestinationContent case 8, signed in). */
public final class AccountKt {
    private AccountKt() {
    }

    /**
     * The account's name, its devices (each signed out of the account by signOutDevice), the "more"
     * screen (onGroups), signing out and deleting the account; a question asked before one of them
     * runs (confirmed or not), the note of the task under way, and a text asked to be copied (closed
     * by clearCopy). onDevice (the sign-in by code, NavigationAction kind 14) is not drawn: this
     * screen shows only while signed in, and signed in that page closes at once.
     */
    public static void accountScreen(CountryGraphRepository repository, AccountState account, AccountScreenState state, Function1 onDevice,
            Function0 onGroups, Function0 signOut, Function0 deleteAccount, Function1 signOutDevice, String copyText, Function0 clearCopy,
            Composer composer, int changed) {
        composer.startReplaceGroup(-1066812539);
        TvParts.column(composer);
        NodeEmitter.text(composer, Strings.get(2131886790, composer), null);
        if (account.account != null) {
            NodeEmitter.text(composer, account.account.displayName(), null);
        }
        List devices = account.getDevices().getList();
        for (int i = 0; i < devices.size(); i++) {
            GroupDevice device = (GroupDevice) devices.get(i);
            composer.startMovableGroup(i, device.getId());
            NodeEmitter.open(composer, ListItems.ROW, EmptyModifier.INSTANCE);
            NodeEmitter.text(composer, device.getName(), null);
            Graphics.button(Strings.get(R.string.account_sign_out_device, composer), () -> signOutDevice.invoke(device), null, true, composer);
            composer.end(true);
            composer.end(false);
        }
        TvParts.button(Strings.get(2131886777, composer), onGroups, composer);
        TvParts.button(Strings.get(R.string.account_sign_out, composer), signOut, composer);
        TvParts.button(Strings.get(R.string.account_delete, composer), deleteAccount, composer);
        AccountPrompt prompt = state.prompt;
        if (prompt != null) {
            composer.startReplaceGroup(-1066812000);
            NodeEmitter.text(composer, Strings.get(prompt.textRes, composer), null);
            TvParts.button(Strings.get(2131886579, composer), () -> prompt.answer.invoke(true), composer);
            TvParts.button(Strings.get(2131886250, composer), () -> prompt.answer.invoke(false), composer);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1066812001);
            composer.end(false);
        }
        if (state.working != null) {
            NodeEmitter.text(composer, Strings.get(state.working, composer), null);
        }
        if (copyText != null) {
            NodeEmitter.text(composer, copyText, null);
            TvParts.button(Strings.get(2131886174, composer), clearCopy, composer);
        }
        composer.end(true);
        composer.end(false);
    }
}
