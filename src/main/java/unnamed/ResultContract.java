package unnamed;

import android.content.Context;
import android.content.Intent;

/** Starts the given intent for its result (the VPN consent); the answer is the activity's result. */
public class ResultContract {
    public final Intent createIntent(Context context, Object input) {
        return (Intent) input;
    }

    public final Object parseResult(int resultCode, Intent data) {
        return new ConsentResult(resultCode, data);
    }
}
