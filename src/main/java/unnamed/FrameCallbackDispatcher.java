/*
 * Serves as both the Choreographer frame callback and the Handler runnable for one UiDispatcher,
 * and each entry first dispatches the owner's pending work. A frame swaps out and runs the queued
 * frame callbacks; a handler run drops the frame registration when nothing is queued.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameCallbackDispatcher implements Choreographer.FrameCallback, Runnable {
    public final UiDispatcher owner;

    public FrameCallbackDispatcher(UiDispatcher owner) {
        this.owner = owner;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        UiDispatcher dispatcher = this.owner;
        // Once a frame arrives, the posted runnable would only repeat dispatchPending, so it is
        // cancelled first.
        dispatcher.handler.removeCallbacks(this);
        dispatcher.dispatchPending();
        UiDispatcher current = this.owner;
        ArrayList arrayList;
        synchronized (current.lock) {
            if (!current.frameScheduled) {
                return;
            }
            current.frameScheduled = false;
            // swap the buffers so the callbacks run outside the lock
            arrayList = current.frameCallbacks;
            current.frameCallbacks = current.spareFrameCallbacks;
            current.spareFrameCallbacks = arrayList;
        }
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((Choreographer.FrameCallback) arrayList.get(i)).doFrame(frameTimeNanos);
        }
        // Clearing here leaves this list empty when it becomes the spare at the next swap;
        // callbacks added during the loop land in the other list and wait for the next frame.
        arrayList.clear();
    }

    @Override // java.lang.Runnable
    public final void run() {
        UiDispatcher dispatcher = this.owner;
        dispatcher.dispatchPending();
        UiDispatcher current = this.owner;
        synchronized (current.lock) {
            // The Choreographer registration is dropped only when no frame callbacks are queued;
            // otherwise the frame still comes to run them.
            if (current.frameCallbacks.isEmpty()) {
                current.choreographer.removeFrameCallback(this);
                current.frameScheduled = false;
            }
        }
    }
}
