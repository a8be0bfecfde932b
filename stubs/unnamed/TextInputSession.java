// Stand-in for Compose's TextInputSession: a is the input service it was opened on (a.b holds the service's current session), b the platform input that is told the focused rectangle.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class TextInputSession {
    public final Service a;
    public final PlatformInput b;

    public TextInputSession(Service a, PlatformInput b) {
        this.a = a;
        this.b = b;
    }

    public static final class Service {
        public final AtomicReference b = new AtomicReference();
    }

    public interface PlatformInput {
        void h(Rect focusedRect);
    }
}
