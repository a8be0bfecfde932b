// Stand-in for Compose's OverscrollEffect (a lazy list parameter handed on as is).
package unnamed;

public interface OverscrollEffect {
}
