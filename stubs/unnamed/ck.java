// Stand-in for Compose's OverscrollEffect under its obfuscated name (a lazy list parameter handed on as is).
package unnamed;

public interface ck {
}
