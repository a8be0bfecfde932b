/*
 * Forces the EntryKind and StateKind enum classes to initialize, then builds the shared DEFAULT
 * TaggedHandler with tag 2. The work runs once, when this class is first initialized.
 */
package unnamed;

public abstract class EnumRegistry {
    public static final TaggedHandler DEFAULT;
    static {
        // Touches every constant of both enums before building the default handler.
        EntryKind[] md = EntryKind.values();
        for (int x = 0, i = md.length; x < i; ++x) {
            EntryKind dm = md[x];
            dm.getClass();
        }
        StateKind[] st = StateKind.values();
        for (int j = 0, k = st.length; j < k; ++j) {
            StateKind dm = st[j];
            dm.getClass();
        }
        TaggedHandler kt = new TaggedHandler((byte) 2);
        DEFAULT = kt;
    }
}
