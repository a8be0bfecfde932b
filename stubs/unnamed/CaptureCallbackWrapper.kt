// Stand-in for the UI library's scroll capture callback: captures the requested area of a scrolling node into the session and returns the area it drew.
package unnamed

import android.view.ScrollCaptureSession

interface CaptureCallbackWrapper {
    suspend fun capture(session: ScrollCaptureSession, area: Bounds): Bounds
}
