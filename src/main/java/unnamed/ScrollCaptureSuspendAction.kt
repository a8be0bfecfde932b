/*
 * Suspends while the capture callback handles the session for the given rectangle, passed as
 * Bounds, and then gives the resulting area to the consumer as a Rect.
 */
package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import java.util.function.Consumer

class ScrollCaptureSuspendAction(
    val captureCallback: CaptureCallbackWrapper,
    val captureSession: ScrollCaptureSession,
    val captureRect: Rect,
    val resultConsumer: Consumer<Rect>
) {

    suspend fun execute() {
        val result = captureCallback.capture(
            captureSession,
            Bounds(
                captureRect.left,
                captureRect.top,
                captureRect.right,
                captureRect.bottom
            )
        )
        resultConsumer.accept(IpNetworkParser.toRect(result))
    }
}
