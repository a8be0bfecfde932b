package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/** Stand-in for a merged holder of small helpers: a throwable's text for logs, JSON arrays of strings. */
public final class Throwables {
    private Throwables() {
    }

    /** The text a log line gives a throwable: its class and message. */
    public static String describe(Throwable thrown) {
        return String.valueOf(thrown);
    }

    /** The strings of a JSON array. */
    public static ArrayList toList(JSONArray array) {
        ArrayList list = new ArrayList(array.length());
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    /** The strings of a JSON array given as text. */
    public static ArrayList parseStringList(String json) throws JSONException {
        return toList(new JSONArray(json));
    }

    /** The account item (account state, enabled, sign-in launcher): the account's email when signed in, clickable while enabled to start the launcher. */
    public static void accountItem(AccountState state, boolean enabled, kotlin.jvm.functions.Function1 launcher, Composer composer, int changed) {
        NodeEmitter.open(composer, new MeasurePolicy("AccountItem"), EmptyModifier.INSTANCE.then(new ClickableElement(() -> launcher.invoke(null), enabled)));
        Account account = state.account;
        if (account != null && account.getEmail() != null) {
            NodeEmitter.text(composer, account.getEmail(), null);
        }
        composer.end(true);
    }
}
