package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.ArrayDeque;
import java.util.ArrayList;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Stand-in for Compose's AndroidUiDispatcher: runs tasks on the main looper, and frame callbacks
 * on the next Choreographer frame; FrameCallbackDispatcher (the tree's) is its callback.
 */
public final class UiDispatcher extends CoroutineDispatcher {
    /**
     * Unlike Compose's AndroidUiDispatcher, which also exposes a frameClock for withFrameNanos,
     * this stub has no frame clock and offers only its task queue and frame callbacks.
     */
    public final Choreographer choreographer;
    public final Handler handler;
    public final Object lock = new Object();
    public final ArrayDeque<Runnable> toRun = new ArrayDeque<>();
    public ArrayList frameCallbacks = new ArrayList();
    public ArrayList spareFrameCallbacks = new ArrayList();
    public boolean scheduled;
    public boolean frameScheduled;
    private final FrameCallbackDispatcher callback = new FrameCallbackDispatcher(this);

    public UiDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
    }

    public UiDispatcher() {
        this(Choreographer.getInstance(), new Handler(Looper.getMainLooper()));
    }

    /** Runs every queued task. */
    public void dispatchPending() {
        while (true) {
            Runnable next;
            synchronized (this.lock) {
                next = this.toRun.poll();
                if (next == null) {
                    this.scheduled = false;
                    return;
                }
            }
            next.run();
        }
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        synchronized (this.lock) {
            this.toRun.addLast(block);
            if (!this.scheduled) {
                this.scheduled = true;
                this.handler.post(this.callback);
                if (!this.frameScheduled) {
                    this.frameScheduled = true;
                    this.choreographer.postFrameCallback(this.callback);
                }
            }
        }
    }

    /** Runs the callback on the next frame. */
    public void postFrameCallback(Choreographer.FrameCallback frameCallback) {
        synchronized (this.lock) {
            this.frameCallbacks.add(frameCallback);
            if (!this.frameScheduled) {
                this.frameScheduled = true;
                this.choreographer.postFrameCallback(this.callback);
            }
        }
    }
}
