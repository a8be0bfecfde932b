/*
 * Builds a permission-request intent whose extra holds the one name as a single-element array, and
 * turns the returned intent into a Boolean from its first grant result.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/** Asks for one runtime permission (its name is the input); the answer is whether it was granted. */
public class RequestContract {
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    public final Intent createIntent(Context context, Object input) {
        return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, new String[]{(String) input});
    }

    public final Object parseResult(int resultCode, Intent data) {
        // resultCode -1 is Activity.RESULT_OK, so a cancelled request or a missing intent means
        // not granted.
        if (data == null || resultCode != -1) {
            return Boolean.FALSE;
        }
        int[] results = data.getIntArrayExtra(EXTRA_GRANT_RESULTS);
        // A missing or empty results array also gives false; only results[0] equal to
        // PERMISSION_GRANTED gives true.
        return results != null && results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED;
    }
}
