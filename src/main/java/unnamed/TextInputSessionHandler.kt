/*
 * Drives text input for a node. startInput and stopInput both go through launchSession, which
 * starts a coroutine on the node's scope, while the other overrides act on the current session and
 * return early when there is none. updateState stores layout data in the session's locked state
 * and flushes it once input has started or a restart is pending. onInputUpdated clears that data
 * and informs the input method manager with either a selection update, a per-connection state
 * update or a full input restart.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Keeps the active input session in sync with the platform input method manager and launches a new
 * session job for every start or stop request.
 */
class TextInputSessionHandler : TextInputHandlerBase() {
  var session: ActiveSession? = null
  /**
   * launchSession reassigns this on every call, and it is null when the node was detached; dispose
   * cancels only the job currently stored.
   */
  var sessionJob: Job? = null

  var eventFlow: MutableSharedFlow<Unit>? = null

  /** Returns the cached event flow, creating it on first use when the feature flag is on. */
  fun obtainEventFlow(): MutableSharedFlow<Unit>? {
    eventFlow?.let { return it }
    // When the flag is off nothing is cached, so a later call can still create the flow once the
    // flag turns on.
    if (!Flags.EventFlowEnabled) return null
    return MutableSharedFlow<Unit>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST,
      )
      .also { eventFlow = it }
  }

  override fun startInput(
    value: TextFieldValue,
    imeOptions: ImeConfig,
    editProcessor: TaggedCallback,
    inputCommandProcessorHolder: SessionCallback,
  ) {
    launchSession(
      SessionLaunchAction(
        value,
        this,
        imeOptions,
        editProcessor,
        inputCommandProcessorHolder,
      )
    )
  }

  override fun stopInput() {
    launchSession(null)
  }

  override fun dispose() {
    sessionJob?.cancel()
    sessionJob = null
    // This may create the flow just to reset it, and after the reset, new collectors get no
    // replayed event.
    obtainEventFlow()?.resetReplayCache()
  }

  override fun updateState(
    value: TextFieldValue,
    offsetMapping: OffsetMapping,
    editProcessor: EditProcessor,
    inputCallback: TaggedInvoker,
    focusedRect: Rect2,
    compositionCursorRect: Rect2,
  ) {
    val session = session ?: return
    session.state.apply {
      // The fields are written and the flush runs under a single hold of the lock, so the flush
      // uses the values from this call together.
      synchronized(lock) {
        this.value = value
        this.offsetMapping = offsetMapping
        this.editor = editProcessor
        this.cursorRect = focusedRect
        this.compositionRect = compositionCursorRect
        if (started || pendingRestart) {
          flush()
        }
      }
    }
  }

  override fun onInputUpdated(old: TextFieldValue?, new: TextFieldValue) {
    val session = session ?: return
    // This must be computed before session.value is overwritten, because it compares the previous
    // session value with new.
    val changed =
      session.value.selection != new.selection || session.value.composition != new.composition
    session.value = new
    // Connections whose get() returns null are skipped.
    session.connections.forEach { it.get()?.let { it.value = new } }
    session.state.apply {
      synchronized(lock) {
        // After this, no layout data is held until the next updateState call supplies it again.
        this.value = null
        this.offsetMapping = null
        this.editor = null
        this.cursorRect = null
        this.compositionRect = null
      }
    }
    fun restartRequired() {
      val sink = session.routeSink
      sink.inputMethodManager().restartInput(sink.hostView as View)
    }

    fun updateInputState() {
      session.connections.forEach {
        it.get()?.takeIf { it.isActive }?.let { conn ->
          val value = session.value
          val sink = session.routeSink
          conn.value = value
          // Extracted text is sent only to connections that asked for it, and only to connections
          // that are active.
          if (conn.extractedTextRequested) {
            val et = value.toExtractedText()
            sink.inputMethodManager().updateExtractedText(sink.hostView as View, conn.token, et)
          }
          // A missing composition is reported as -1 for both its start and end.
          value.composition.let {
            sink.inputMethodManager()
              .updateSelection(
                sink.hostView as View,
                value.selection.start,
                value.selection.end,
                if (it != null) it.start else -1,
                if (it != null) it.end else -1,
              )
          }
        }
      }
    }

    when {
      // Same value: only report the selection when it or the composition moved.
      old == new ->
        if (changed) {
          val sink = session.routeSink
          val composition = session.value.composition
          sink.inputMethodManager()
            .updateSelection(
              sink.hostView as View,
              new.selection.start,
              new.selection.end,
              if (composition != null) composition.start else -1,
              if (composition != null) composition.end else -1,
            )
        }
      // A text change, or a composition change while the selection stays the same, triggers a full
      // restart. For example, text abc becoming abd restarts input, but the same text with only
      // the selection moved, or a null old value, falls through to updateInputState.
      old != null &&
        (old.annotatedString.text != new.annotatedString.text ||
          old.selection == new.selection && old.composition != new.composition) -> restartRequired()
      else -> updateInputState()
    }
  }

  override fun onRectChanged(rect: Rect2) {
    val session = session ?: return
    // Float edges round to the nearest pixel, so a left edge of 10.5 becomes 11 and a top edge of
    // 3.4 becomes 3.
    session.cursorRect =
      with(rect) {
        Rect(
          left.roundToInt(),
          top.roundToInt(),
          right.roundToInt(),
          bottom.roundToInt(),
        )
      }

    // The view is asked to bring the cursor rectangle on screen only while the session has no
    // connections.
    if (session.connections.isEmpty()) {
      val cursorRect = session.cursorRect
      if (cursorRect != null) {
        session.view.requestRectangleOnScreen(Rect(cursorRect))
      }
    }
  }

  fun launchSession(launch: SessionLaunchAction?) {
    // Without a node nothing is launched and sessionJob keeps its previous value.
    val node = node ?: return

    val action = CoroutineTask(
      launch,
      this@TextInputSessionHandler,
      node,
      null,
      21,
    )

    // When the node is detached, sessionJob becomes null and the built action is never run.
    sessionJob =
      if (node.isAttached) {
        // UNDISPATCHED runs the block at once on the calling thread until it first suspends.
        node.coroutineScope.launch(
          start = CoroutineStart.UNDISPATCHED,
          block = ServerLookupCall(node, action) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
        )
      } else null
  }
}
