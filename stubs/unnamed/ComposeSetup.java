// Stand-in for outside code that the SHELL area calls: ComposeSetup, with the members its callers use.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the Android host of a composition (ComponentActivity.setContent with its
 * ComposeView): composes the content with the host's locals, keeps the composition with the
 * activity and disposes it when the activity is destroyed. For tests and the start command it
 * shows the node tree as text (dump) and acts on it (tap, type).
 */
public final class ComposeSetup {
    private static final WeakHashMap<Activity, Composition> COMPOSITIONS = new WeakHashMap<>();

    private ComposeSetup() {
    }

    public static void setContent(Activity activity, Function2 content) {
        Composition old = COMPOSITIONS.remove(activity);
        if (old != null) {
            old.dispose();
        } else {
            activity.registerActivityLifecycleCallbacks(new Disposer());
        }
        Composition composition = new Composition(content, hostLocals(activity));
        COMPOSITIONS.put(activity, composition);
        activity.setContentView(new HostView(activity, composition));
        composition.compose();
    }

    /** The composition that setContent made for the activity, or null. */
    public static Composition compositionOf(Activity activity) {
        return COMPOSITIONS.get(activity);
    }

    /** The composer of the composition that runs on this thread (for content given as a plain lambda). */
    public static Composer currentComposer() {
        Composition composition = Composition.CURRENT.get();
        return composition != null ? composition.getComposer() : null;
    }

    /** The locals that the host provides. */
    static CompositionLocalMap hostLocals(Activity activity) {
        Configuration configuration = activity.getResources().getConfiguration();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        LayoutDirection direction = configuration.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr;
        return CompositionLocalMap.EMPTY.with(new Object[]{
                AndroidLocals.CONTEXT.provides(activity),
                AndroidLocals.CONFIGURATION.provides(configuration),
                AndroidLocals.RESOURCES.provides(activity.getResources()),
                AndroidLocals.DENSITY.provides(new DensityImpl(metrics.density, configuration.fontScale)),
                AndroidLocals.LAYOUT_DIRECTION.provides(direction),
                AndroidLocals.LIFECYCLE_OWNER.provides(activity),
                AndroidLocals.VIEW_MODEL_STORE_OWNER.provides(activity),
                UiLocals.windowInfo.provides(new WindowInfoImpl(true)),
        });
    }

    // ---- showing and acting on the screen ----

    public static String dump(Activity activity) {
        Composition composition = COMPOSITIONS.get(activity);
        if (composition == null) {
            return null;
        }
        StringBuilder out = new StringBuilder();
        dump(composition.root, 0, out);
        return out.toString();
    }

    private static void dump(LayoutNode node, int depth, StringBuilder out) {
        for (int i = 0; i < depth; i++) {
            out.append("  ");
        }
        out.append(node.kind);
        NodeSemantics s = semantics(node);
        if (s.text != null) {
            out.append(" text=\"").append(s.text).append('"');
        }
        if (s.description != null) {
            out.append(" desc=\"").append(s.description).append('"');
        }
        if (s.onValueChange != null) {
            out.append(" field");
            if (s.fieldLabel != null) {
                out.append(" label=\"").append(s.fieldLabel).append('"');
            }
            out.append(" value=\"").append(s.fieldValue).append('"');
        }
        if (s.onClick != null) {
            out.append(" clickable");
        }
        if (s.checked != null) {
            out.append(" checked=").append(s.checked);
        }
        if (s.tag != null) {
            out.append(" tag=").append(s.tag);
        }
        out.append('\n');
        for (LayoutNode child : node.getChildren()) {
            dump(child, depth + 1, out);
        }
    }

    /** What the node's elements tell, outermost first (a later element fills only what is still unset). */
    public static NodeSemantics semantics(LayoutNode node) {
        NodeSemantics s = new NodeSemantics();
        for (Object element : node.elements()) {
            if (element instanceof NodeSemantics.Source) {
                ((NodeSemantics.Source) element).describe(s);
            } else if (element instanceof ModifierNodeElement && ((ModifierNodeElement<?>) element).node() instanceof NodeSemantics.Source) {
                ((NodeSemantics.Source) ((ModifierNodeElement<?>) element).node()).describe(s);
            }
        }
        return s;
    }

    /** Clicks the node whose text or description is the text (or the nearest clickable node around it). */
    public static boolean tap(Activity activity, String text) {
        Composition composition = COMPOSITIONS.get(activity);
        if (composition == null) {
            return false;
        }
        ArrayList<LayoutNode> path = new ArrayList<>();
        if (!find(composition.root, text, path)) {
            return false;
        }
        for (int i = path.size() - 1; i >= 0; i--) {
            Function0 onClick = semantics(path.get(i)).onClick;
            if (onClick != null) {
                onClick.invoke();
                return true;
            }
        }
        return false;
    }

    private static boolean find(LayoutNode node, String text, List<LayoutNode> path) {
        path.add(node);
        NodeSemantics s = semantics(node);
        if (text.equals(s.text) || text.equals(s.description) || text.equals(s.tag)) {
            return true;
        }
        for (LayoutNode child : node.getChildren()) {
            if (find(child, text, path)) {
                return true;
            }
        }
        path.remove(path.size() - 1);
        return false;
    }

    /** Types text into the field whose label, description, placeholder or current text is field. */
    public static boolean type(Activity activity, String text, String field) {
        Composition composition = COMPOSITIONS.get(activity);
        if (composition == null) {
            return false;
        }
        LayoutNode target = findField(composition.root, field);
        if (target == null) {
            return false;
        }
        semantics(target).onValueChange.invoke(text);
        return true;
    }

    private static LayoutNode findField(LayoutNode node, String field) {
        NodeSemantics s = semantics(node);
        if (s.onValueChange != null && (field.equals(s.fieldLabel) || field.equals(s.fieldValue) || field.equals(s.text)
                || field.equals(s.description) || shows(node, field))) {
            return node;
        }
        for (LayoutNode child : node.getChildren()) {
            LayoutNode found = findField(child, field);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean shows(LayoutNode node, String text) {
        for (LayoutNode child : node.getChildren()) {
            NodeSemantics s = semantics(child);
            if (text.equals(s.text) || text.equals(s.description) || shows(child, text)) {
                return true;
            }
        }
        return false;
    }

    /** The content view: a plain view that holds the composition. */
    static final class HostView extends View {
        final Composition composition;

        HostView(Context context, Composition composition) {
            super(context);
            this.composition = composition;
        }
    }

    /** Disposes the activity's composition when the activity is destroyed. */
    static final class Disposer implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityDestroyed(Activity activity) {
            Composition composition = COMPOSITIONS.remove(activity);
            if (composition != null) {
                composition.dispose();
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle state) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle state) {
        }
    }
}
