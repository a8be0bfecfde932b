/*
 * Modifier node that turns hardware key presses into focus moves on its owner view, falling back
 * to the platform FocusFinder for moves with codes 1 and 2. It also measures its one child at the
 * child's own size with a fixed focus callback, and turns bring-into-view requests into screen
 * rectangle requests on the owner. Key handling happens only in the pre-key pass, and onKeyEvent
 * and onFocusEvent do nothing.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;

public final class FocusKeyHandler extends ModifierNode implements KeyInputHandler, FocusEventHandler, ProvidableModifier, IntrinsicMeasurePolicy, BringIntoViewModifier {
    /**
     * Every focus move, navigation sound, platform focus search and screen rectangle request goes
     * through this owner.
     */
    public final ReflectionCache owner;
    /**
     * Built once per node, so measure passes the same callback instance to every layout call.
     */
    public final KeyEventCallback focusCallback = new KeyEventCallback(this, (byte) 7);

    public FocusKeyHandler(ReflectionCache owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onPreKeyEvent(KeyEvent event) {
        int[] directionTable = FocusSearch.directionTable;
        FocusMove direction;
        // The key is tested against the key sets in a fixed order, and the first match picks the
        // FocusMove code: Tab gives 1, Shift+Tab gives 2, a PAGE_DOWN or END key gives 5, and
        // ENTER, SPACE or ESCAPE gives 7. No match leaves direction null, and the method returns
        // false.
        long key = KeyCodeSets.keyEventCode(event);
        boolean isNext = KeyCodeSets.contains(key, KeyCodeSets.NEXT_KEYS);
        int directionId;
        if (isNext) {
            direction = new FocusMove(2);
        } else if (KeyCodeSets.contains(key, KeyCodeSets.UP_KEYS)) {
            direction = new FocusMove(1);
        } else if (KeyCodeSets.contains(key, KeyCodeSets.TAB_KEYS)) {
            if (event.isShiftPressed()) {
                directionId = 2;
            } else {
                directionId = 1;
            }
            direction = new FocusMove(directionId);
        } else if (KeyCodeSets.contains(key, KeyCodeSets.RIGHT_KEYS)) {
            direction = new FocusMove(4);
        } else if (KeyCodeSets.contains(key, KeyCodeSets.LEFT_KEYS)) {
            direction = new FocusMove(3);
        } else if (!KeyCodeSets.contains(key, KeyCodeSets.PAGE_DOWN_KEYS) && !KeyCodeSets.contains(key, KeyCodeSets.END_KEYS)) {
            if (!KeyCodeSets.contains(key, KeyCodeSets.PAGE_UP_KEYS) && !KeyCodeSets.contains(key, KeyCodeSets.HOME_KEYS)) {
                if (!KeyCodeSets.contains(key, KeyCodeSets.ENTER_KEYS) && !KeyCodeSets.contains(key, KeyCodeSets.SPACE_KEYS) && !KeyCodeSets.contains(key, KeyCodeSets.ESCAPE_KEYS)) {
                    if (!KeyCodeSets.contains(key, KeyCodeSets.PREV_KEYS) && !KeyCodeSets.contains(key, KeyCodeSets.DOWN_KEYS)) {
                        direction = null;
                    } else {
                        direction = new FocusMove(8);
                    }
                } else {
                    direction = new FocusMove(7);
                }
            } else {
                direction = new FocusMove(6);
            }
        } else {
            direction = new FocusMove(5);
        }
        if (direction != null) {
            byte code = direction.value;
            // A move is tried only when keyActionType returns 2; any other action falls through to
            // false.
            if (KeyCodeSets.keyActionType(event) == 2) {
                ReflectionCache owner = this.owner;
                ((FocusHostImpl) owner.getFocusOwner()).prepareFocusMove();
                Rect2 focusRect = owner.getEmbeddedViewFocusRect();
                FocusHost focusOwner = owner.getFocusOwner();
                KeyEventCallback onMoved = new KeyEventCallback(direction, (byte) 6);
                Boolean moveFocusInside = ((FocusHostImpl) focusOwner).moveFocusInside(code, focusRect, onMoved);
                // A null from moveFocusInside counts as handled, so the event is consumed without
                // a sound.
                if (moveFocusInside == null) {
                    return true;
                }
                if (moveFocusInside) {
                    // The navigation sound is told whether the key is auto-repeating, that is
                    // whether its repeat count is above zero.
                    owner.getPlayNavigationSoundEffect$ui().invoke(direction, event.getRepeatCount() > 0);
                    return true;
                }
                // When the in-tree move fails, only codes 1 and 2 go on to the platform search;
                // every other direction leaves the event unconsumed.
                if (code != 1 && code != 2) {
                    return false;
                }
                Integer fromFocusDirection = FocusSearch.toLegacyDirection(code);
                // If toLegacyDirection has no mapping for the code, 2 is passed to the platform
                // search.
                int intValue = fromFocusDirection != null ? fromFocusDirection.intValue() : 2;
                FocusFinder focusFinder = FocusFinder.getInstance();
                View rootView = owner.getRootView();
                // The platform search starts from the owner's own view under its root. If it finds
                // nothing, or the owner itself, focusSearchFailed decides the result; if it finds
                // another view, the method returns false and leaves that move to the platform.
                View findNextFocus = focusFinder.findNextFocus((ViewGroup) rootView, owner.getView(), intValue);
                if (findNextFocus == null || findNextFocus.equals(owner)) {
                    return ((FocusHostImpl) owner.getFocusOwner()).focusSearchFailed(code);
                }
            }
        }
        return false;
    }

    @Override
    public final void onFocusEvent(ValueConsumer consumer) {
    }

    @Override
    public final LayoutResult measure(LayoutMeasureScope scope, MeasurableItem measurable, long constraints) {
        LayoutMeasure placeable = measurable.measure(constraints);
        return scope.layout(placeable.width, placeable.height, EmptyMaps.EMPTY, this.focusCallback, new PlacementLambda(placeable, (byte) 0));
    }

    @Override
    public final boolean onKeyEvent(KeyEvent event) {
        return false;
    }

    @Override
    public final Object bringIntoView(PositionedNode node, LambdaRunner lambdaRunner, Continuation2 continuation) {
        long positionInRoot = node.positionInRoot(0L);
        Rect2 rect2 = (Rect2) lambdaRunner.invoke();
        if (rect2 != null) {
            rect2 = rect2.translate(positionInRoot);
        } else {
            rect2 = null;
        }
        // A null rect requests nothing. The method always returns Unit.
        if (rect2 != null) {
            // The false argument lets the owner scroll the rectangle into view without requiring
            // an immediate jump.
            this.owner.requestRectangleOnScreen(new Rect((int) rect2.left, (int) rect2.top, (int) rect2.right, (int) rect2.bottom), false);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object getKey() {
        return "androidx.compose.ui.layout.WindowInsetsRulers";
    }
}
