// Stand-in for the UI library's Measurable.layoutId: the id a child was tagged with (Modifier.layoutId), read from its parent data; null when untagged.
package unnamed;

public final class LayoutIds {
    private LayoutIds() {
    }

    public static Object getLayoutId(MeasurableChild child) {
        Object data = child.parentData();
        return data instanceof Tagged ? ((Tagged) data).layoutId() : null;
    }

    /** Parent data that carries a layout id. */
    public interface Tagged {
        Object layoutId();
    }
}
