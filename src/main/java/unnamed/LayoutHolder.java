package unnamed;

/**
 * Marker type. It declares nothing beyond BaseHolder.
 */
public interface LayoutHolder extends BaseHolder {
}
