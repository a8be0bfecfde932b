// Stand-in for the UI library's static composition-local value: a value that never changes.
package unnamed;

public final class StaticStateValue implements StateValue {
    public final Object value;

    public StaticStateValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }
}
