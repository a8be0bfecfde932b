/*
 * Routes one bound function reference to one of many handlers. The Byte kind picks a branch, and
 * that branch casts the bound receiver to the type it needs and casts the single argument to its
 * input type. Most branches forward the argument to a view model or state holder, such as events,
 * sort choices, search queries or setting toggles, and then return Unit. Kind 0 parses a JSON
 * response into ParsedInfo or null. Kind 20 turns a key event into committed text or an editing
 * command and returns whether it was handled. Between calls, state lives only in the receivers,
 * such as the pending dead-key accent used by kind 20.
 */
package unnamed

import android.view.KeyCharacterMap
import android.view.KeyEvent
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement

/** Bound function reference; [kind] selects which target it forwards to. */
class FunctionReferenceDispatcher public constructor(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int,
    val kind: Byte
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    /**
     * Branches on kind. If the receiver or argument has a runtime type that does not match the
     * branch's cast, a ClassCastException is thrown. Any kind not listed, including negative Byte
     * values, falls into the final else branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {

            0 -> {
                val json = p1 as JsonElement
                // The cast to Response? lets a null decode result through, and this branch turns
                // it into a null return.
                val response = (receiver as ResponseParser).decodeJson(json, Response.serializer()) as Response?
                if (response != null) {
                    val cursor = response.cursor
                    // An empty cursor is handled like a missing response and returns null. A
                    // non-empty cursor with hasMore and hidden both null gives ParsedInfo(cursor,
                    // false, false).
                    if (cursor.length != 0) {
                        return ParsedInfo(
                            cursor,
                            response.hasMore ?: false,
                            response.hidden ?: false
                        )
                    }
                }
                return null
            }


            1 -> {
                val p1 = p1 as StreamEvent
                val receiver = receiver as StreamRelay
                // Each stream event type updates the relay in its own way. Any other StreamEvent
                // subtype is ignored, and Unit is still returned.
                if (p1 is StreamItem) {
                    receiver.state.current = p1.value as StreamValue
                } else if (p1 is StreamFailure) {
                    // A failure reports FailureReason.DEFAULT to the relay, not details taken from
                    // the failure event.
                    receiver.fail(FailureReason.DEFAULT)
                } else if (p1 is StreamClosed || p1 is StreamCancelled) {
                    // Clearing the current value and notifying the downstream subscriber both
                    // happen under the relay's monitor, so code locking the same relay sees both
                    // or neither. The subscriber must implement CompletionListener, or the cast
                    // throws.
                    synchronized(receiver) {
                        receiver.state.current = null
                        (receiver.downstream.subscriber as CompletionListener).onComplete()
                    }
                }
                return Unit
            }


            2 -> {
                // Forwards the screen event unchanged; the view model decides what it does.
                val p1 = p1 as ScreenEvent
                (receiver as EventViewModel).onEvent(p1)
                return Unit
            }


            3 -> {
                val p1 = p1 as ScreenEvent
                (receiver as SortedListViewModel).onEvent(p1)
                return Unit
            }


            4 -> {
                val option = p1 as ListSort
                val receiver = receiver as SortedListViewModel
                // The sort is stored by enum name under the sort key before the list is re-sorted,
                // so saved state always holds the latest choice.
                receiver.savedState.set("sort", option.name)
                receiver.listState.sort(option)
                return Unit
            }


            5 -> {
                val p1 = p1 as List<*>
                val receiver = receiver as SortedListState
                // Same as kind 23. The cast to List<ServerLocation> is unchecked for the elements,
                // so a wrong element type fails only where it is used.
                receiver.rowsOnScreen(p1 as List<ServerLocation>)
                return Unit
            }


            6 -> {
                val p1 = p1 as ScreenEvent
                (receiver as CategoryListViewModel).onEvent(p1)
                return Unit
            }


            7 -> {
                val option = p1 as CategorySort
                val receiver = receiver as CategoryListViewModel
                // Same pattern as kind 4, applied to the category list with CategorySort.
                receiver.savedState.set("sort", option.name)
                receiver.listState.sort(option)
                return Unit
            }


            8 -> {
                val query = p1 as String
                val receiver = receiver as SearchViewModel
                // Writes the same query to three places: the view model's query, saved state under
                // the query key, and the search state's query. Kind 24 does the same.
                receiver.query.value = query
                receiver.savedState.set("query", query)
                receiver.searchState.query.value = query
                return Unit
            }


            9 -> {
                val p1 = p1 as SessionAction
                (receiver as SessionViewModel).onAction(p1)
                return Unit
            }


            10 -> {
                val p1 = p1 as Boolean
                ((receiver as SessionViewModel).bus.events as Channel<Any?>)
                    .trySend(SettingEvent(BooleanSetting(p1), SettingChange(0, p1)))
                return Unit
            }


            11 -> {
                val p1 = p1 as SessionCommand
                (receiver as SessionViewModel).onCommand(p1)
                return Unit
            }


            12 -> {
                val p1 = p1 as String
                (receiver as TextInputViewModel).onTextChange(p1)
                return Unit
            }


            13 -> {
                val p1 = p1 as String
                (receiver as InputFieldViewModel).onInput(p1)
                return Unit
            }


            14 -> {
                val p1 = p1 as String
                (receiver as InputFieldViewModel).onInput(p1)
                return Unit
            }


            15 -> {
                val query = p1 as String
                val receiver = receiver as FilterViewModel
                // update applies the copy in a compare-and-set loop on the state flow, so only
                // query changes, even if other fields are updated at the same time.
                receiver.uiState.update { state ->
                    state.copy(query = query)
                }
                return Unit
            }


            16 -> {
                val p1 = p1 as ItemRequest
                // Unlike most branches, this one returns whatever the resolver returns instead of
                // Unit.
                return (receiver as ItemRequestResolver).resolve(p1)
            }


            17 -> {
                // The argument is passed without a cast, and the mapper's result is returned as
                // is.
                return (receiver as EventToDataMapper).mapToData(p1)
            }


            18 -> {
                // The raw packed value goes to both the callback and the launched coroutine.
                val position = (p1 as PackedPosition).packedValue
                val receiver = receiver as PressableNode
                // Looks up the press handler provided to this node. Without one, no coroutine is
                // launched and the press has no effect.
                val handler = NodeLocals.currentValueOf(receiver, PressLocals.LocalPressHandler) as PressHandler?
                if (handler != null) {
                    val callback = PressCallback(receiver, position)
                    // The press work runs in the node's own coroutine scope, so invoke returns
                    // before it finishes.
                    receiver.coroutineScope.launch(block = PressLambda(receiver, position, handler, callback, null))
                }
                return Unit
            }


            19 -> {
                // The cast to a one-argument function is unchecked for parameter and return types;
                // the listener is added as given.
                val p1 = p1 as (Any?) -> Any?
                (receiver as ListenerHost).listeners.add(p1)
                return Unit
            }


            20 -> {
                // First tries to produce printable text from the event, then maps the key to an
                // editing command through layered tables. Returns true only if something consumed
                // the event.
                val nativeEvent = (p1 as ComposeKeyEvent).nativeKeyEvent
                val receiver = receiver as TextKeyInput
                val selectionState = receiver.selectionState
                val editable = receiver.editable
                // Starts true. Every path that neither commits text nor runs a command sets it to
                // false.
                var handled = true
                val commit: CommitTextCommand?
                if (nativeEvent.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(nativeEvent.unicodeChar)) {
                    // The combiner keeps a pending dead-key accent between events, so the order of
                    // key events matters.
                    val combiner = receiver.deadKeyCombiner
                    val unicodeChar = nativeEvent.unicodeChar
                    val codePoint: Int?
                    if ((KeyCharacterMap.COMBINING_ACCENT and unicodeChar) != 0) {
                        // dead key: remember the accent and combine it with the next key
                        combiner.deadKeyCode = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                        // A dead key on its own commits nothing and waits for the next key.
                        codePoint = null
                    } else {
                        val deadKeyCode = combiner.deadKeyCode
                        if (deadKeyCode != null) {
                            // The pending accent is used once and cleared whether or not it
                            // combines.
                            combiner.deadKeyCode = null
                            val deadChar = KeyCharacterMap.getDeadChar(deadKeyCode, unicodeChar)
                            // getDeadChar returns 0 when the accent and the key have no combined
                            // character. In that case the plain key character is committed and the
                            // accent is dropped. For example, an acute accent followed by e gives
                            // é.
                            val combined: Int? = if (deadChar == 0) null else deadChar
                            codePoint = combined ?: unicodeChar
                        } else {
                            codePoint = unicodeChar
                        }
                    }
                    if (codePoint != null) {
                        // appendCodePoint writes one or two UTF-16 chars, so characters outside
                        // the basic plane are kept whole.
                        val text = StringBuilder().appendCodePoint(codePoint).toString()
                        commit = CommitTextCommand(text, 1)
                    } else {
                        commit = null
                    }
                } else {
                    commit = null
                }
                if (commit != null) {
                    // Text is committed only into an editable field. For a read-only field the
                    // event is reported as not handled.
                    if (editable) {
                        receiver.applyCommands(KeyMappings.listOfSingle(commit))
                        // Clears selectionState.cachedX after the commit, so a value from before
                        // the edit is not kept.
                        selectionState.cachedX = null
                    } else {
                        handled = false
                    }
                } else if (KeyEventTypes.typeOf(nativeEvent) == 2) {
                    val platformMapping = PlatformKeyMappings.active
                    // Commands are resolved in layers, and each layer is checked only if the one
                    // before gave null: this arrow layer, then backspace and enter, then word and
                    // paragraph moves, then the base table. Modifier values are compared as whole
                    // numbers, so an extra modifier makes a key miss a layer's branch.
                    val modifiers = KeyModifiers.flagsOf(nativeEvent)
                    var command: KeyCommand?
                    if (modifiers == 9) {
                        val key = KeyCodes.keyOf(nativeEvent.keyCode)
                        command = if (Keys.equal(key, Keys.LEFT)) {
                            KeyCommand.SELECT_LINE_LEFT
                        } else if (Keys.equal(key, Keys.RIGHT)) {
                            KeyCommand.SELECT_LINE_RIGHT
                        } else if (Keys.equal(key, Keys.UP)) {
                            KeyCommand.SELECT_HOME
                        } else if (Keys.equal(key, Keys.DOWN)) {
                            KeyCommand.SELECT_END
                        } else {
                            null
                        }
                    } else if (modifiers == 1) {
                        val key = KeyCodes.keyOf(nativeEvent.keyCode)
                        command = if (Keys.equal(key, Keys.LEFT)) {
                            KeyCommand.LINE_LEFT
                        } else if (Keys.equal(key, Keys.RIGHT)) {
                            KeyCommand.LINE_RIGHT
                        } else if (Keys.equal(key, Keys.UP)) {
                            KeyCommand.HOME
                        } else if (Keys.equal(key, Keys.DOWN)) {
                            KeyCommand.END
                        } else if (Keys.equal(key, Keys.BACKSPACE)) {
                            KeyCommand.DELETE_FROM_LINE_START
                        } else {
                            null
                        }
                    } else {
                        command = null
                    }
                    if (command == null) {
                        // Traced example: backspace with modifier value 1 became
                        // DELETE_FROM_LINE_START in the first layer and never gets here. With
                        // value 4 it matches no layer at all and ends unhandled.
                        val defaultMapping = KeyMappings.defaultMapping
                        val deletePrevChar = KeyCommand.DELETE_PREV_CHAR
                        val commonModifiers = KeyModifiers.flagsOf(nativeEvent)
                        val key = KeyCodes.keyOf(nativeEvent.keyCode)
                        if (Keys.equal(key, Keys.BACKSPACE)) {
                            command = if (commonModifiers == 0 || commonModifiers == 8 || commonModifiers == 12) {
                                deletePrevChar
                            } else if (commonModifiers == 2 || commonModifiers == 10) {
                                KeyCommand.DELETE_PREV_WORD
                            } else {
                                null
                            }
                        } else if ((Keys.equal(key, Keys.ENTER) || Keys.equal(key, Keys.NUMPAD_ENTER))
                            && (commonModifiers == 0 || commonModifiers == 8 || commonModifiers == 2 || commonModifiers == 10)
                        ) {
                            command = KeyCommand.NEW_LINE
                        } else {
                            command = null
                        }
                        if (command == null) {
                            val wordModifiers = KeyModifiers.flagsOf(nativeEvent)
                            if (wordModifiers == 10) {
                                val wordKey = KeyCodes.keyOf(nativeEvent.keyCode)
                                command = if (Keys.equal(wordKey, Keys.LEFT) || Keys.equal(wordKey, Keys.NUMPAD_LEFT)) {
                                    KeyCommand.SELECT_LEFT_WORD
                                } else if (Keys.equal(wordKey, Keys.RIGHT) || Keys.equal(wordKey, Keys.NUMPAD_RIGHT)) {
                                    KeyCommand.SELECT_RIGHT_WORD
                                } else if (Keys.equal(wordKey, Keys.UP) || Keys.equal(wordKey, Keys.NUMPAD_UP)) {
                                    KeyCommand.SELECT_PREV_PARAGRAPH
                                } else if (Keys.equal(wordKey, Keys.DOWN) || Keys.equal(wordKey, Keys.NUMPAD_DOWN)) {
                                    KeyCommand.SELECT_NEXT_PARAGRAPH
                                } else {
                                    null
                                }
                            } else if (wordModifiers == 2) {
                                val wordKey = KeyCodes.keyOf(nativeEvent.keyCode)
                                command = if (Keys.equal(wordKey, Keys.LEFT) || Keys.equal(wordKey, Keys.NUMPAD_LEFT)) {
                                    KeyCommand.LEFT_WORD
                                } else if (Keys.equal(wordKey, Keys.RIGHT) || Keys.equal(wordKey, Keys.NUMPAD_RIGHT)) {
                                    KeyCommand.RIGHT_WORD
                                } else if (Keys.equal(wordKey, Keys.UP) || Keys.equal(wordKey, Keys.NUMPAD_UP)) {
                                    KeyCommand.PREV_PARAGRAPH
                                } else if (Keys.equal(wordKey, Keys.DOWN) || Keys.equal(wordKey, Keys.NUMPAD_DOWN)) {
                                    KeyCommand.NEXT_PARAGRAPH
                                } else if (Keys.equal(wordKey, Keys.H)) {
                                    // H with modifier value 2 maps to the same command as a plain
                                    // backspace.
                                    deletePrevChar
                                } else if (Keys.equal(wordKey, Keys.DELETE)) {
                                    KeyCommand.DELETE_NEXT_WORD
                                } else if (Keys.equal(wordKey, Keys.BACKSLASH)) {
                                    KeyCommand.DESELECT
                                } else {
                                    null
                                }
                            } else if (wordModifiers == 8) {
                                val wordKey = KeyCodes.keyOf(nativeEvent.keyCode)
                                command = if (Keys.equal(wordKey, Keys.MOVE_HOME) || Keys.equal(wordKey, Keys.NUMPAD_HOME)) {
                                    KeyCommand.SELECT_LINE_START
                                } else if (Keys.equal(wordKey, Keys.MOVE_END) || Keys.equal(wordKey, Keys.NUMPAD_END)) {
                                    KeyCommand.SELECT_LINE_END
                                } else {
                                    null
                                }
                            } else if (wordModifiers == 1 && Keys.equal(KeyCodes.keyOf(nativeEvent.keyCode), Keys.DELETE)) {
                                // Delete with modifier value 1 deletes to the line end. Other keys
                                // with value 1 that the first layer did not map stay null.
                                command = KeyCommand.DELETE_TO_LINE_END
                            } else {
                                command = null
                            }
                            if (command == null) {
                                val baseMapping = defaultMapping.base
                                // Base layer: command is preset to COPY, and any branch that does
                                // not reassign it keeps COPY. This is how C, Insert or numpad
                                // Insert with modifier value 2, and the copy key with no modifier,
                                // end as COPY.
                                command = KeyCommand.COPY
                                val cut = KeyCommand.CUT
                                val redo = KeyCommand.REDO
                                val paste = KeyCommand.PASTE
                                val baseModifiers = KeyModifiers.flagsOf(nativeEvent)
                                // Modifier value 10 is handled at the end of this layer, where
                                // only Z maps, to REDO.
                                if (baseModifiers != 10) {
                                    if (baseModifiers == 2) {
                                        val baseKey = KeyCodes.keyOf(nativeEvent.keyCode)
                                        // C, Insert and numpad Insert keep COPY
                                        if (!Keys.equal(baseKey, Keys.C) && !Keys.equal(baseKey, Keys.INSERT) && !Keys.equal(baseKey, Keys.NUMPAD_INSERT)) {
                                            command = if (Keys.equal(baseKey, Keys.V)) {
                                                paste
                                            } else if (Keys.equal(baseKey, Keys.X)) {
                                                cut
                                            } else if (Keys.equal(baseKey, Keys.A)) {
                                                KeyCommand.SELECT_ALL
                                            } else if (Keys.equal(baseKey, Keys.Y)) {
                                                redo
                                            } else if (Keys.equal(baseKey, Keys.Z)) {
                                                KeyCommand.UNDO
                                            } else {
                                                null
                                            }
                                        }
                                    } else if (baseModifiers == 8) {
                                        val baseKey = KeyCodes.keyOf(nativeEvent.keyCode)
                                        command = if (Keys.equal(baseKey, Keys.LEFT) || Keys.equal(baseKey, Keys.NUMPAD_LEFT)) {
                                            KeyCommand.SELECT_LEFT_CHAR
                                        } else if (Keys.equal(baseKey, Keys.RIGHT) || Keys.equal(baseKey, Keys.NUMPAD_RIGHT)) {
                                            KeyCommand.SELECT_RIGHT_CHAR
                                        } else if (Keys.equal(baseKey, Keys.UP) || Keys.equal(baseKey, Keys.NUMPAD_UP)) {
                                            KeyCommand.SELECT_UP
                                        } else if (Keys.equal(baseKey, Keys.DOWN) || Keys.equal(baseKey, Keys.NUMPAD_DOWN)) {
                                            KeyCommand.SELECT_DOWN
                                        } else if (Keys.equal(baseKey, Keys.PAGE_UP) || Keys.equal(baseKey, Keys.NUMPAD_PAGE_UP)) {
                                            KeyCommand.SELECT_PAGE_UP
                                        } else if (Keys.equal(baseKey, Keys.PAGE_DOWN) || Keys.equal(baseKey, Keys.NUMPAD_PAGE_DOWN)) {
                                            KeyCommand.SELECT_PAGE_DOWN
                                        } else if (Keys.equal(baseKey, Keys.MOVE_HOME) || Keys.equal(baseKey, Keys.NUMPAD_HOME)) {
                                            KeyCommand.SELECT_LINE_START
                                        } else if (Keys.equal(baseKey, Keys.MOVE_END) || Keys.equal(baseKey, Keys.NUMPAD_END)) {
                                            KeyCommand.SELECT_LINE_END
                                        } else if (!Keys.equal(baseKey, Keys.INSERT) && !Keys.equal(baseKey, Keys.NUMPAD_INSERT)) {
                                            null
                                        } else {
                                            paste
                                        }
                                    } else if (baseModifiers != 0) {
                                        // Any other modifier value has no base mapping.
                                        command = null
                                    } else {
                                        val baseKey = KeyCodes.keyOf(nativeEvent.keyCode)
                                        if (Keys.equal(baseKey, Keys.LEFT) || Keys.equal(baseKey, Keys.NUMPAD_LEFT)) {
                                            command = KeyCommand.LEFT_CHAR
                                        } else if (Keys.equal(baseKey, Keys.RIGHT) || Keys.equal(baseKey, Keys.NUMPAD_RIGHT)) {
                                            command = KeyCommand.RIGHT_CHAR
                                        } else if (Keys.equal(baseKey, Keys.UP) || Keys.equal(baseKey, Keys.NUMPAD_UP)) {
                                            command = KeyCommand.UP
                                        } else if (Keys.equal(baseKey, Keys.DOWN) || Keys.equal(baseKey, Keys.NUMPAD_DOWN)) {
                                            command = KeyCommand.DOWN
                                        } else if (Keys.equal(baseKey, Keys.CENTER)) {
                                            command = KeyCommand.CENTER
                                        } else if (Keys.equal(baseKey, Keys.PAGE_UP) || Keys.equal(baseKey, Keys.NUMPAD_PAGE_UP)) {
                                            command = KeyCommand.PAGE_UP
                                        } else if (Keys.equal(baseKey, Keys.PAGE_DOWN) || Keys.equal(baseKey, Keys.NUMPAD_PAGE_DOWN)) {
                                            command = KeyCommand.PAGE_DOWN
                                        } else if (Keys.equal(baseKey, Keys.MOVE_HOME) || Keys.equal(baseKey, Keys.NUMPAD_HOME)) {
                                            command = KeyCommand.LINE_START
                                        } else if (Keys.equal(baseKey, Keys.MOVE_END) || Keys.equal(baseKey, Keys.NUMPAD_END)) {
                                            command = KeyCommand.LINE_END
                                        } else if (Keys.equal(baseKey, Keys.ENTER) || Keys.equal(baseKey, Keys.NUMPAD_ENTER)) {
                                            command = KeyCommand.NEW_LINE
                                        } else if (Keys.equal(baseKey, Keys.BACKSPACE)) {
                                            command = KeyCommand.DELETE_PREV_CHAR
                                        } else if (Keys.equal(baseKey, Keys.DELETE)) {
                                            command = KeyCommand.DELETE_NEXT_CHAR
                                        } else if (Keys.equal(baseKey, Keys.PASTE)) {
                                            command = paste
                                        } else if (Keys.equal(baseKey, Keys.CUT)) {
                                            command = cut
                                        } else if (!Keys.equal(baseKey, Keys.COPY)) {
                                            // the copy key keeps COPY
                                            command = if (Keys.equal(baseKey, Keys.TAB)) KeyCommand.TAB else null
                                        }
                                    }
                                } else if (!Keys.equal(KeyCodes.keyOf(nativeEvent.keyCode), Keys.Z)) {
                                    command = null
                                } else {
                                    command = redo
                                }
                            }
                        }
                    }
                    // Commands that edit text run only in an editable field; navigation and
                    // selection commands also run in a read-only one. A null command or a blocked
                    // edit leaves the event unhandled.
                    if (command != null && (!command.editsText || editable)) {
                        // consumed is passed into the action, which can change it. Its final value
                        // becomes the result.
                        val consumed = Ref.BooleanRef()
                        consumed.element = true
                        val action = TextInputLambda(command, receiver, consumed, 9)
                        val value = receiver.value
                        // The command works on a PreparedSelection built from the current value,
                        // offset mapping, layout result and selection state, not on the field
                        // directly.
                        val selection = PreparedSelection(value, receiver.offsetMapping, receiver.state.layoutResult(), selectionState)
                        action.invoke(selection)
                        // onValueChange is called only when the selection or the annotated text
                        // actually changed. A command that changes nothing notifies no one.
                        if (!TextRanges.equal(selection.selection, value.selection) || !Equality.areEqual(selection.annotatedString, value.annotatedString)) {
                            receiver.onValueChange.invoke(EditorValue.copy(value, selection.annotatedString, selection.selection, 0))
                        }
                        // Set after every command that runs, whether or not it changed the value.
                        receiver.history.forceNextSnapshot = true
                        handled = consumed.element
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
                return handled
            }


            21 -> {
                val event = p1 as SelectionEvent
                val receiver = receiver as SelectionViewModel
                // Stores the event's item as the selected value.
                receiver.selected.value = event.item
                return Unit
            }


            22 -> {
                val p1 = p1 as TaskRequest
                val receiver = receiver as TaskViewModel
                // Starts the task with a new TaskLambda that captures the request. The number and
                // flag are passed through unchanged.
                receiver.runTask(2131886718, false, TaskLambda(receiver, p1, null, 0))
                return Unit
            }


            23 -> {
                val p1 = p1 as List<*>
                val receiver = receiver as SortedListState
                // Same as kind 5.
                receiver.rowsOnScreen(p1 as List<ServerLocation>)
                return Unit
            }


            24 -> {
                val p1 = p1 as String
                val receiver = receiver as SearchViewModel
                // Same as kind 8.
                receiver.query.value = p1
                receiver.savedState.set("query", p1)
                receiver.searchState.query.value = p1
                return Unit
            }


            25 -> {
                val p1 = p1 as ScreenEvent
                (receiver as OverviewViewModel).onEvent(p1)
                return Unit
            }


            26 -> {
                val p1 = p1 as SessionAction
                (receiver as SessionViewModel).onAction(p1)
                return Unit
            }


            27 -> {
                val p1 = p1 as Boolean
                ((receiver as SessionViewModel).bus.events as Channel<Any?>)
                    .trySend(SettingEvent(BooleanSetting(p1), SettingChange(0, p1)))
                return Unit
            }


            28 -> {
                val p1 = p1 as Boolean
                val kr = receiver as SettingsController
                // Applies setting change 10 with the flag and a message built from it; true gives
                // "kill switch: true".
                kr.applyChange(SettingChange(10, p1), "kill switch: $p1")
                return Unit
            }


            else -> {
                // Reached by kind 29 and by every other kind not listed, all handled as the
                // start-on-boot setting change 11.
                val p1 = p1 as Boolean
                val kr = receiver as SettingsController
                kr.applyChange(SettingChange(11, p1), "start on boot: $p1")
                return Unit
            }
        }
    }
}
