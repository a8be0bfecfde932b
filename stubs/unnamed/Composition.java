package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

/**
 * Stand-in for a Compose composition with its recomposer: composes its content into a root
 * LayoutNode; a write to a state that it read posts a new pass from the root to the main looper.
 */
public final class Composition {
    static final ThreadLocal<Composition> CURRENT = new ThreadLocal<>();

    public final LayoutNode root = new LayoutNode();
    final Composer.Group rootGroup = new Composer.Group(0, null, false);
    private final Function2 content;
    private final CompositionLocalMap locals;
    private final Composer composer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean scheduled;
    private boolean composing;
    private boolean disposed;
    private final Runnable recompose = new Runnable() {
        @Override
        public void run() {
            Composition.this.scheduled = false;
            compose();
        }
    };

    public Composition(Function2 content, CompositionLocalMap locals) {
        this(content, locals, Dispatchers.getMain());
    }

    public Composition(Function2 content, CompositionLocalMap locals, CoroutineContext effectContext) {
        this.content = content;
        this.locals = locals;
        this.composer = new eh2(this, effectContext);
        this.root.kind = "Root";
    }

    public Composer getComposer() {
        return this.composer;
    }

    /** One pass from the root: the content runs, then remembered values are told and side effects run. */
    public void compose() {
        if (this.disposed) {
            return;
        }
        Composer c = this.composer;
        Composition previous = CURRENT.get();
        CURRENT.set(this);
        this.composing = true;
        try {
            c.startRoot(this.rootGroup, this.locals);
            this.content.invoke(c, 1);
            c.endRoot();
        } finally {
            this.composing = false;
            CURRENT.set(previous);
        }
        java.util.ArrayList<LayoutNode> nodes = new java.util.ArrayList<>();
        Composer.collectNodes(this.rootGroup, nodes);
        this.root.setChildren(nodes);
        applyChanges(c);
    }

    private static void applyChanges(Composer c) {
        Object[] forgotten = c.forgotten.toArray();
        c.forgotten.clear();
        for (int i = forgotten.length - 1; i >= 0; i--) {
            ((RememberObserver) forgotten[i]).onForgotten();
        }
        Object[] remembered = c.remembered.toArray();
        c.remembered.clear();
        for (Object value : remembered) {
            ((RememberObserver) value).onRemembered();
        }
        Object[] effects = c.sideEffects.toArray();
        c.sideEffects.clear();
        for (Object effect : effects) {
            ((kotlin.jvm.functions.Function0) effect).invoke();
        }
    }

    /** Schedules a pass on the main looper (safe from any thread). */
    public void invalidate() {
        synchronized (this) {
            if (this.scheduled || this.disposed) {
                return;
            }
            this.scheduled = true;
        }
        this.handler.post(this.recompose);
    }

    /** Drops every group: remembered values are forgotten, effects cancelled. */
    public void dispose() {
        if (this.disposed) {
            return;
        }
        this.disposed = true;
        this.handler.removeCallbacks(this.recompose);
        this.composer.startRoot(this.rootGroup, this.locals);
        this.composer.endRoot();
        this.root.setChildren(new java.util.ArrayList<>());
        applyChanges(this.composer);
    }

    public boolean isDisposed() {
        return this.disposed;
    }
}
