/*
 * Reports a failed IntentSender launch back through a launcher when run. It builds an Intent that
 * carries the SendIntentException and dispatches it with the stored request code and result code
 * 0.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

public final class ActivityResultSender implements Runnable
{
    public final ComposeHelpers.ActivityLauncher launcher;
    public final int requestCode;
    public final IntentSender.SendIntentException exception;

    public ActivityResultSender(final ComposeHelpers.ActivityLauncher launcher, final int requestCode, final IntentSender.SendIntentException exception) {
        this.launcher = launcher;
        this.requestCode = requestCode;
        this.exception = exception;
    }

    public final void run() {
        final Intent putExtra = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", this.exception);
        // Result code 0 is the value of Activity.RESULT_CANCELED, so the receiver sees a cancelled
        // result whose extras hold the exception.
        this.launcher.dispatch(this.requestCode, 0, putExtra);
    }
}
