// Stand-in: the obfuscated interface of a lookup that may resolve a key to nothing (ComposeStrategy implements it).
package unnamed;

public interface ContentStrategy {
    Object resolveNull(LookupKey key);
}
