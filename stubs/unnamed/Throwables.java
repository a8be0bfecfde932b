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
}
