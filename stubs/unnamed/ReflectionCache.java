// Stand-in for Compose UI's AndroidComposeView under its merged name (FocusKeyHandler and SubtreeVisitor hold one as
// their owner). So far only its companion's platform reflection handles, looked up once and kept
// (View.getAccessibilityViewId, android.os.SystemProperties and its getBoolean); the owner's members are UIKIT's to add.
package unnamed;

import java.lang.reflect.Method;

public class ReflectionCache {
    public static Method accessibilityIdMethod;
    public static Class systemPropertiesClass;
    public static Method getBooleanMethod;
}
