// Stand-in: the layout direction as a text renderer cache keys it (LayoutDirection implements it).
package unnamed;

public interface RenderDirection {
}
