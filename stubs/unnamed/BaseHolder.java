package unnamed;

/** Stand-in for the base interface of LayoutHolder (a marker). */
public interface BaseHolder {
}
