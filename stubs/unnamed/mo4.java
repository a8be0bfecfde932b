// Stand-in: Compose's snapshot mutable state under an obfuscated name (see MutableStateImpl).
package unnamed;

public class mo4 extends MutableStateImpl<Object> {
    public mo4(Object value, MutationPolicy policy) {
        super(value, policy);
    }
}
