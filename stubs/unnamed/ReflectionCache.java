// Stand-in for Compose UI's AndroidComposeView under its merged name (FocusKeyHandler and SubtreeVisitor hold one as
// their owner). So far only its companion's platform reflection handles, looked up once and kept
// (View.getAccessibilityViewId, android.os.SystemProperties and its getBoolean); the owner's members are UIKIT's to add.
package unnamed;

import java.lang.reflect.Method;

public class ReflectionCache extends android.view.ViewGroup {
    public static Method accessibilityIdMethod;
    public static Class systemPropertiesClass;
    public static Method getBooleanMethod;

    /** The owner's focus owner (FocusOwnerImpl); the stand-in owner keeps the one it is given. */
    public FocusHost focusOwner;

    public FocusHost getFocusOwner() {
        return this.focusOwner;
    }

    /** Work to run once the current applied changes end (the owner's end-apply-changes listeners). */
    public final ListenerList scheduledWork = new ListenerList();

    // ---- the owner as the platform view it is (AndroidComposeView is a ViewGroup) ----

    public ReflectionCache(android.content.Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    /** The owner's view: itself. */
    public android.view.View getView() {
        return this;
    }

    /** The focused rect an embedded view search starts from: the focused descendant's bounds in this view; null when this view
     *  holds the focus itself (the stand-in's focus owner has no focused target with a rect) or nothing is focused. */
    public Rect2 getEmbeddedViewFocusRect() {
        if (isFocused()) {
            return null;
        }
        android.view.View focused = findFocus();
        if (focused == null) {
            return null;
        }
        android.graphics.Rect bounds = new android.graphics.Rect();
        focused.getFocusedRect(bounds);
        offsetDescendantRectToMyCoords(focused, bounds);
        return new Rect2(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    /** Plays the navigation sound of a focus move (FocusMove, repeat flag); moves with no platform direction play none. */
    public kotlin.jvm.functions.Function2 getPlayNavigationSoundEffect$ui() {
        return (direction, isRepeat) -> {
            Integer platformDirection = FocusSearch.toLegacyDirection(((FocusMove) direction).value);
            if (platformDirection != null) {
                int sound = android.os.Build.VERSION.SDK_INT >= 34
                        ? android.view.SoundEffectConstants.getConstantForFocusDirection(platformDirection, (Boolean) isRepeat)
                        : android.view.SoundEffectConstants.getContantForFocusDirection(platformDirection);
                playSoundEffect(sound);
            }
            return kotlin.Unit.INSTANCE;
        };
    }
}
