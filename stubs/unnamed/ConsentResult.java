// Stand-in for androidx.activity's ActivityResult under the tree's name: the result code and data an activity started for its result gave back.
package unnamed;

import android.content.Intent;

public final class ConsentResult {
    public final int resultCode;
    public final Intent data;

    public ConsentResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
