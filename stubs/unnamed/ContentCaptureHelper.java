// Stand-in: a view's content capture session (API 29).
package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class ContentCaptureHelper {
    private ContentCaptureHelper() {
    }

    public static ContentCaptureSession session(View view) {
        return view.getContentCaptureSession();
    }
}
