// Stand-in: Compose's semantics property setters under an obfuscated holder (i role, j enabled, c onClick, g live region, h content description; a the delegated properties).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class e26 {
    public static final KProperty[] a = new KProperty[0];

    private e26() {
    }

    public static void i(SemanticsPropertyReceiver receiver, int role) {
        receiver.b("Role", role);
    }

    /** enabled = false sets Disabled. */
    public static void j(SemanticsPropertyReceiver receiver, boolean enabled) {
        if (!enabled) {
            receiver.b("Disabled", kotlin.Unit.INSTANCE);
        }
    }

    public static void c(SemanticsPropertyReceiver receiver, Function0 action) {
        if (receiver instanceof SemanticsConfig) {
            ((SemanticsConfig) receiver).onClick = action;
        }
        receiver.b("OnClick", action);
    }

    public static void g(SemanticsPropertyReceiver receiver, int mode) {
        receiver.b("LiveRegion", mode);
    }

    public static void h(SemanticsPropertyReceiver receiver, String description) {
        if (receiver instanceof SemanticsConfig) {
            ((SemanticsConfig) receiver).contentDescription = description;
        }
        receiver.b("ContentDescription", description);
    }

    /** h and i as merged code calls them on the receiver under its ValueConsumer name (the same SemanticsConfig). */
    public static void h(ValueConsumer receiver, String description) {
        h((SemanticsPropertyReceiver) receiver, description);
    }

    public static void i(ValueConsumer receiver, int role) {
        i((SemanticsPropertyReceiver) receiver, role);
    }

    /** The one-call semantics block DispatchFunction kinds 16/17 run: heading() (the node is a heading). */
    public static void b(SemanticsPropertyReceiver receiver) {
        receiver.b("Heading", kotlin.Unit.INSTANCE);
    }
}
