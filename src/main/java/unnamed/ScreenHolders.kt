package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** A screen model's shown errors: the message's dismiss (ActionLambda kind 5) clears them. */
class ErrorHolder {
    @JvmField
    val errorState: MutableList<Any?> = java.util.concurrent.CopyOnWriteArrayList()
}

/** A setup flow's actions: its next button moves [steps] on (ActionInvoker kind 19). */
class SetupActions {
    @JvmField
    val steps = SetupSteps()
}

/** Which step of a setup shows, from 0. */
class SetupSteps {
    private val index = MutableStateFlow(0)
    val current: StateFlow<Int> = index.asStateFlow()

    fun advance() = index.update { it + 1 }
}

/**
 * The modal's session-deleted event as FlowCollectorTask kind 5 emits it: kinds 1 to 7 follow the
 * modal delegate's order (event, status, update, extend, delete, request answer, authenticate answer).
 */
typealias NoticeModel = SessionDeleteEvent

/**
 * What the bottom of a prompt page shows (LayoutContentLambda kind 0): the action buttons, a blank
 * space, or the bottom action under an optional message. Not the pager's PageState.
 */
sealed interface PromptPageState

/** The page offers its two action buttons. */
class ActionPageState : PromptPageState

object BlankPageState : PromptPageState

object IdlePageState : PromptPageState

/** The bottom action with [message] above it. */
class MessagePageState(@JvmField val message: String) : PromptPageState

/** A prompt page's texts as its header shows them (PageSections.header). */
interface PageContent
